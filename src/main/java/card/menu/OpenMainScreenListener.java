/*
 * Confirm callback for a menu dialog that pushes a ThreeDsInfoFragment as a child screen of the
 * owning card menu fragment.
 */
package card.menu;

import io.codevo.wallet.common.util.DialogUtils;

import masterpass.ThreeDsInfoFragment;

public final class OpenMainScreenListener implements DialogUtils.ConfirmListener {
    public final CardMenuFragment owner;

    public OpenMainScreenListener(CardMenuFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        owner.pushChild(new ThreeDsInfoFragment());
    }
}
