package app.holder;

import wallet.tasks.WalletActivateTask.ActivationListener;

/**
 * A wallet activation listener bound to a listener holder.
 *
 */
public final class TokenListener implements ActivationListener<String> {

    /** The listener holder. */
    public final ListenerHolder holder;

    /**
     * @param holder The listener holder.
     */
    public TokenListener(ListenerHolder holder) {
        // Stores the given reference, so later changes to the holder's listener are seen through
        // it.
        this.holder = holder;
    }
}
