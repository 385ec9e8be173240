/*
 * Click handler for the buttons that GenericInfoFragment builds from its payload. It logs the
 * click and may block the first button until the checkbox rules pass. It then marks the view model
 * as submitting and sends one of two notification requests, chosen by the fragment's kind. Both
 * requests carry the button's route code to SubmitResultCallback.
 */
package app.info;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import api.services.ServiceManager2;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.model.login.usernotifications.model.request.NotificationCheckboxRequest;

public final class ButtonClickListener implements View.OnClickListener {
    public final GenericInfoFragment fragment;

    public ButtonClickListener(GenericInfoFragment genericInfoFragment) {
        this.fragment = genericInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        WalletButton walletButton = (WalletButton) view;
        GenericInfoFragment genericInfoFragment = this.fragment;
        genericInfoFragment.getClass();
        // Index 1 is the first, primary button. When the checkbox is required, this button is
        // ignored until canSubmit passes; other buttons are never blocked here.
        if (walletButton.getButtonIndex().intValue() == 1 && Boolean.TRUE.equals(genericInfoFragment.viewModel.checkboxRequired.getValue()) && !genericInfoFragment.viewModel.canSubmit()) {
            return;
        }
        // The tag holds the route code set when the button was built; -1 stands for no tag.
        int intValue = walletButton.getTag() != null ? ((Integer) walletButton.getTag()).intValue() : -1;
        genericInfoFragment.viewModel.submitting.setValue(Boolean.TRUE);
        // Kind ordinal 0 sends afterNotification. Ordinal 1 sends kvkkComplete with the switch's
        // confirmed value. Any other ordinal returns without a request.
        int ordinal = genericInfoFragment.kind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            NotificationCheckboxRequest notificationCheckboxRequest = new NotificationCheckboxRequest();
            notificationCheckboxRequest.setCheckboxConfirmed(genericInfoFragment.viewModel.getSwitchConfirmed().getValue());
            ServiceManager2.getInstance().getNotificationService().kvkkComplete(notificationCheckboxRequest).enqueue(new SubmitResultCallback(genericInfoFragment, Integer.valueOf(intValue)));
            return;
        }
        ServiceManager2.getInstance().getNotificationService().afterNotification().enqueue(new SubmitResultCallback(genericInfoFragment, Integer.valueOf(intValue)));
    }
}
