/*
 * Callback that turns a FileData result into session state. It Base64-decodes the PDF payload,
 * then publishes the file name, the decoded bytes, the encoded string, the extension and a
 * logged-in flag to SessionViewModel.
 */
package app.cards.viewmodel;

import android.util.Base64;

import app.statement.FileData;
import app.viewmodel3.BaseViewModel2;

public final class TokenObserver extends BaseViewModel2.BaseCallback {
    public final SessionViewModel viewModel;

    public TokenObserver(SessionViewModel sessionViewModel) {
        // The callback is an inner class of the view model it reports to
        sessionViewModel.super();
        this.viewModel = sessionViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        FileData fileData = (FileData) obj;
        // Flag 0 is Base64.DEFAULT. Decoding runs before any setValue, so malformed input throws
        // IllegalArgumentException and leaves every field unchanged.
        byte[] bArrDecode = Base64.decode(fileData.getPdfData(), 0);
        SessionViewModel sessionViewModel = this.viewModel;
        sessionViewModel.tokenType.setValue(fileData.getFileName());
        sessionViewModel.tokenBytes.setValue(bArrDecode);
        sessionViewModel.token.setValue(fileData.getPdfData());
        sessionViewModel.tokenExpiry.setValue(fileData.getFileExtension());
        // This is set last, so observers of loggedIn see the other fields already updated.
        sessionViewModel.loggedIn.setValue(Boolean.TRUE);
    }
}
