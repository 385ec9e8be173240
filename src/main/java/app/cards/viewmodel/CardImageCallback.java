/*
 * Decodes a transaction document delivered as Base64 and publishes it into CardDetailViewModel.
 * When the reply carries file data, the bytes, the encoded text and two file fields are set before
 * imageLoaded turns true, so its observers find them filled. A reply without file data changes
 * nothing.
 */
package app.cards.viewmodel;

import android.util.Base64;

import app.statement.FileData;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.TransactionDataResponse;

public final class CardImageCallback extends BaseViewModel2.BaseCallback<TransactionDataResponse> {

    public final CardDetailViewModel viewModel;

    public CardImageCallback(CardDetailViewModel cardDetailViewModel) {
        cardDetailViewModel.super();
        viewModel = cardDetailViewModel;
    }

    @Override
    public void onSuccess(TransactionDataResponse result) {
        FileData data = result.getDataResponseModel();
        if (data != null) {
            byte[] array = Base64.decode(data.getPdfData(), Base64.DEFAULT);
            // The file name goes into imageType and the file extension into imageId.
            viewModel.imageType.setValue(data.getFileName());
            viewModel.imageBytes.setValue(array);
            viewModel.imageBase64.setValue(data.getPdfData());
            viewModel.imageId.setValue(data.getFileExtension());
            viewModel.imageLoaded.setValue(true);

        }
    }
}
