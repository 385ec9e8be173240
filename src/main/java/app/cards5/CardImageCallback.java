/*
 * Handles a file reply for CardTransactionViewModel: the Base64 content is decoded to bytes, and
 * the file name, raw Base64 text, file extension and decoded bytes are put on the view model.
 */
package app.cards5;

import android.util.Base64;

import app.statement.FileData;
import app.viewmodel3.BaseViewModel2;

public final class CardImageCallback extends BaseViewModel2.BaseCallback {

    public final CardTransactionViewModel viewModel;

    public CardImageCallback(CardTransactionViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {

        FileData data = (FileData) result;
        byte[] imageBytes = Base64.decode(data.getPdfData(), Base64.DEFAULT);
        viewModel.name.setValue(data.getFileName());
        viewModel.imageBytes.setValue(imageBytes);
        viewModel.data.setValue(data.getPdfData());
        viewModel.code.setValue(data.getFileExtension());
        // Set last, so an observer of loaded finds the name, bytes, data and code already filled
        // when it reacts.
        viewModel.loaded.setValue(true);

    }
}
