/*
 * Stores a PdfStatementFile reply on CategoriesViewModel.response and sets hasMore to true. A null
 * reply changes nothing, so hasMore keeps its earlier value.
 */
package app.cards.viewmodel;

import io.codevo.wallet.model.cards.transaction.response.PdfStatementFile;

import app.viewmodel3.BaseViewModel2;

public final class MetaCallback extends BaseViewModel2.BaseCallback {
    public final CategoriesViewModel viewModel;

    public MetaCallback(CategoriesViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        PdfStatementFile data = (PdfStatementFile) response;
        if (data != null) {
            viewModel.response.setValue(data);
            viewModel.hasMore.setValue(true);
        }
    }
}
