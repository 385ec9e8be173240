package card.menu;

import io.codevo.wallet.common.util.DialogUtils2;

import masterpass.ThreeDsInfoFragment;

public final class OpenMainScreenListener implements DialogUtils2.ConfirmListener {
    public final CardMenuFragment.Owner owner;

    public OpenMainScreenListener(CardMenuFragment.Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        // Each confirm pushes a new ThreeDsInfoFragment, so repeated confirms stack repeated
        // copies.
        owner.fragment.pushChild(new ThreeDsInfoFragment());
    }
}
