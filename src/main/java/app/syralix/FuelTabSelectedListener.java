/*
 * Passes the position of each tab selected in the wallet tab layout to the fragment's view model,
 * through its reset method.
 */
package app.syralix;

import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

public final class FuelTabSelectedListener implements WalletTabLayout.TabSelectionListener {

    public final ZalsaVikFragment fragment;
    public FuelTabSelectedListener(ZalsaVikFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionSelected(int position) {
        fragment.viewModel.reset(position);
    }

}
