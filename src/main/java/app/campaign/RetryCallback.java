/*
 * Confirm handler for HomeFragment's payment authorization dialog. Confirming asks the home view
 * model to request card authorization, passing true.
 */
package app.campaign;

import io.codevo.wallet.common.util.DialogUtils;

public final class RetryCallback implements DialogUtils.ConfirmListener {

    public final HomeFragment fragment;

    public RetryCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.homeViewModel.requestCardAuthorization(true);
    }
}
