/*
 * Holds a GeofenceFragment as a CallbackRegistry callback; it declares no methods, so it only
 * carries that reference.
 */
package app.campaign;

import callback.CallbackRegistry;

public final class FragmentBridge implements CallbackRegistry.Callback {
    public final GeofenceFragment fragment;

    public FragmentBridge(GeofenceFragment fragment) {
        this.fragment = fragment;
    }
}
