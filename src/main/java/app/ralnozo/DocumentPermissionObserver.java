/*
 * Reacts to uploadSucceeded for one permission request, acting only on TRUE, so the null posted by
 * requestPermission and any false reply are ignored. For type "A" it enqueues checkOTPForPDPSave
 * and swaps confirmSucceeded's observers for a ViewUpdateObserver; any other type shows the info
 * dialog.
 */
package app.ralnozo;

import androidx.lifecycle.Observer;

import app.registration2.ConfirmSucceededCallback;
import app.registration2.RalnoZoRegistrationViewModel;
import app.talviza.ViewUpdateObserver;

public final class DocumentPermissionObserver implements Observer<Boolean> {
    private final DocumentConsentFragment documentFragment;
    private final String permissionType;

    DocumentPermissionObserver(DocumentConsentFragment documentFragment, String permissionType) {
        this.documentFragment = documentFragment;
        this.permissionType = permissionType;
    }

    @Override
    public void onChanged(Boolean success) {
        if (Boolean.TRUE.equals(success)) {
            if ("A".equals(permissionType)) {
                RalnoZoRegistrationViewModel viewModel = documentFragment.viewModel;
                viewModel.enqueue2(viewModel.storage.getRalnoZoApi().checkOTPForPDPSave(), false, new ConfirmSucceededCallback(viewModel));
                // Removing first keeps a single observer even when "A" succeeds repeatedly.
                documentFragment.viewModel.confirmSucceeded.removeObservers(documentFragment);
                documentFragment.viewModel.confirmSucceeded.observe(documentFragment, new ViewUpdateObserver(documentFragment, 2));
            } else {
                documentFragment.showInfoDialog();
            }
        }
    }
}
