/*
 * Submits the limit request once the user confirms the dialog SubmitDocumentsClickListener shows
 * when internetAuthIndex is 1.
 */
package app.creditcard;

import io.codevo.wallet.common.util.DialogUtils;

public final class ConfirmSubmitCallback implements DialogUtils.ConfirmListener {

    public final ApplicationDocumentsFragment fragment;

    public ConfirmSubmitCallback(ApplicationDocumentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        fragment.viewModel.submitLimitRequest();
    }
}
