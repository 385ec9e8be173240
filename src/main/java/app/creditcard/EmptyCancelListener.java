/*
 * Cancel listener with no action; SubmitDocumentsClickListener passes it so cancelling its confirm
 * dialog does nothing.
 */
package app.creditcard;

import io.codevo.wallet.common.util.DialogUtils;

public final class EmptyCancelListener implements DialogUtils.CancelListener {

    @Override
    public final void onCancel() {
        //empty implementation
    }
}
