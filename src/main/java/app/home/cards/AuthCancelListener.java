/*
 * When the card authorization confirm dialog is cancelled, unchecks the first switch silently,
 * reaching the fragment through the owning observer.
 */
package app.home.cards;

import io.codevo.wallet.common.util.DialogUtils;

public final class AuthCancelListener implements DialogUtils.CancelListener {

    public final AuthResultObserver owner;

    public AuthCancelListener(AuthResultObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel() {
        this.owner.owner.binding.firstSwitch.setCheckedSilent(false);
    }
}
