/*
 * Callback that, on success, casts the response to DebitCardInfo and passes it to the owning
 * WalletSummaryViewModel's selectItem.
 */
package app.viewmodel2;

import app.viewmodel3.BaseViewModel2;
import card4.DebitCardInfo;

public final class WalletSummaryObserver extends BaseViewModel2.BaseCallback {
    public final WalletSummaryViewModel owner;

    public WalletSummaryObserver(WalletSummaryViewModel owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object o) {
        DebitCardInfo item = (DebitCardInfo) o;
        this.owner.selectItem(item);
    }
}
