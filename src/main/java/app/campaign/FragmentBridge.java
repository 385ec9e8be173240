package app.campaign;

import callback.CallbackRegistry;

/**
 * Holds the home fragment for a CallbackRegistry callback; declares no methods.
 */
public final class FragmentBridge implements CallbackRegistry.Callback {
    public final CampaignHomeFragment fragment;

    public FragmentBridge(CampaignHomeFragment fragment) {
        this.fragment = fragment;
    }
}
