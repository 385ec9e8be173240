/*
 * Takes a successful reply for AttachmentViewModel, casts it to FileData, stores it in attachment
 * and only then sets saved to true.
 */
package app.cards.viewmodel;

import app.viewmodel3.BaseViewModel2;
import app.statement.FileData;

public final class AttachmentCallback extends BaseViewModel2.BaseCallback {

    public final AttachmentViewModel viewModel;

    public AttachmentCallback(AttachmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        FileData data = (FileData) response;
        viewModel.attachment.setValue(data);
        viewModel.saved.setValue(true);
    }
}
