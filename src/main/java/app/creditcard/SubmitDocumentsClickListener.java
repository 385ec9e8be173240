/*
 * Records the click and, only if the view model validates, submits the limit request. When
 * internetAuthIndex is 1 the submit waits for a confirm dialog and runs through
 * ConfirmSubmitCallback; otherwise it runs at once. If validation fails, this click does nothing
 * more.
 */
package app.creditcard;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.util.DialogUtils;

/**
 * A {@link android.view.View.OnClickListener} which will submit the amount form.
 */
public final class SubmitDocumentsClickListener implements View.OnClickListener {

    public final ApplicationDocumentsFragment fragment;

    public SubmitDocumentsClickListener(ApplicationDocumentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        if (fragment.viewModel.validate()) {
            // Example: index 1 asks first; 0 or any other value submits directly.
            if (fragment.viewModel.internetAuthIndex == 1) {
                // The dialog text is the view model's selectedCardId. Cancelling goes to
                // EmptyCancelListener, so no request is sent.
                DialogUtils.showConfirmDialog(fragment.getContext(), fragment.getString(app.base.R.string.general_dialog_title), fragment.viewModel.selectedCardId,
                        fragment.getString(app.base.R.string.ok),
                        fragment.getString(app.base.R.string.cancel),
                        new ConfirmSubmitCallback(fragment),
                        new EmptyCancelListener());
            } else {
                fragment.viewModel.submitLimitRequest();
            }
        }
    }
}
