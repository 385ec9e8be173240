/*
 * On cancel of the DialogUtils dialog, calls cancelLocationRequest on the filter view model of the
 * fragment that owns the given MapFragment Holder.
 */
package app.campaign;

import io.codevo.wallet.common.util.DialogUtils;

public final class PermissionCancelCallback implements DialogUtils.CancelListener {

    public final MapFragment.Holder outer;

    public PermissionCancelCallback(MapFragment.Holder mapFragmentHolder) {
        this.outer = mapFragmentHolder;
    }

    @Override
    public void onCancel() {
        outer.owner.filterViewModel.cancelLocationRequest();
    }
}
