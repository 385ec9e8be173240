package compat;

/**
 * The state check that WalletNotificationUtil (notification text) and the push history list
 * (campaign.list.ListAdapter, trigger.Trigger.fire) run before they bind: verify never returns
 * normally, it ends in IllegalStateException, on which the caller binds.
 */
public final class StateCheck {
    private StateCheck() {
    }

    public static void verify() {
        throw new IllegalStateException("state check");
    }
}
