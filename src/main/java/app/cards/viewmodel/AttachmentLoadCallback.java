/*
 * Unpacks a loaded FileData into TransactionDetailViewModel. The Base64 PDF payload is decoded to
 * bytes, and the name, bytes, encoded text and extension are published as separate fields. Then
 * the info dialog is raised and loaded is set to true, last of all.
 */
package app.cards.viewmodel;

import android.util.Base64;

import app.viewmodel3.BaseViewModel2;
import app.statement.FileData;

public final class AttachmentLoadCallback extends BaseViewModel2.BaseCallback {
    public final TransactionDetailViewModel viewModel;

    public AttachmentLoadCallback(TransactionDetailViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        FileData data = (FileData) response;
        // Decoding runs first with default flags, so a malformed payload throws before any field
        // is changed.
        byte[] decoded = Base64.decode(data.getPdfData(), 0);
        viewModel.attachmentName.setValue(data.getFileName());
        viewModel.attachmentBytes.setValue(decoded);
        viewModel.attachmentData.setValue(data.getPdfData());
        viewModel.attachmentType.setValue(data.getFileExtension());
        // The attachment is offered once in a dialog (ResultTypeObserver kind 5) under its name.
        viewModel.infoMessage.setValue(data.getFileName());
        viewModel.infoDialogVisible.setValue(true);
        viewModel.loaded.setValue(true);
    }
}
