/*
 * Stores whether the transaction section offers tabs and then recomputes the collapsible flag from
 * it; a failure counts as no tabs, so the collapsible part stays hidden.
 */
package transactions;

import io.codevo.wallet.pay.paydashboard.models.response.lasttransactions.WorldPayCheckTabsResponseModel;

import app.viewmodel3.BaseViewModel2;

public final class WorldPayTabsCallback extends BaseViewModel2.BaseCallback {

    public WorldPayTabsCallback(final TransactionsViewModel viewModel) {
        // BaseCallback is an inner class of the view model
        viewModel.super();
        this.viewModel = viewModel;
    }

    public final TransactionsViewModel viewModel;

    @Override
    public final void onSuccess(final Object _result) {
        final WorldPayCheckTabsResponseModel result =  (WorldPayCheckTabsResponseModel) _result;
        // Both branches store the reply's flag: true as returned, false as Boolean.FALSE.
        if (result.isShowTab()) {
            viewModel.showTab.setValue(result.isShowTab());
        }
        else {
            viewModel.showTab.setValue(Boolean.FALSE);
        }
        // Called after showTab is set, since the result reads it.
        viewModel.updateCollapsibleVisibility();
    }

    @Override
    public final void onError(final Throwable t) {
        viewModel.showTab.setValue(Boolean.FALSE);
        viewModel.updateCollapsibleVisibility();
    }
}
