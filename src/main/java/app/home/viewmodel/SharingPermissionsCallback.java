/*
 * Passes the data-sharing permissions PDF response to SharingPermissionsViewModel.permissions on
 * success. On error it only prints the message to standard output, so permissions keeps its
 * previous value and observers get no update.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import io.codevo.wallet.model.common.datasharingpermissions.response.PdfFileResponse;

public final class SharingPermissionsCallback extends BaseCallback {

    public final SharingPermissionsViewModel holder;

    public SharingPermissionsCallback(final SharingPermissionsViewModel holder) {
        holder.super();
        this.holder = holder;
    }

    @Override
    public final void onSuccess(final Object response) {
        final PdfFileResponse permissions = (PdfFileResponse) response;
        this.holder.permissions.setValue(permissions);
    }

    @Override
    public final void onError(Throwable cause) {
        System.out.println(cause.getMessage());
    }

}
