/*
 * Handles the shake-to-pay switch. Each toggle is reported to the analytics SDK and then saved
 * through the settings view model, together with a revert action for failure and a save action for
 * success.
 */
package app.wallet.home;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.model.home.NotificationType;

public final class ShakeToPayListener implements CompoundButton.OnCheckedChangeListener {
    public final WorldPaySettingsFragment fragment;

    public ShakeToPayListener(WorldPaySettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
        fragment.viewModel.saveItem(NotificationType.SHAKE_TO_PAY, isChecked, new ShakeToPayRevertAction(this, isChecked), new ShakeToPaySaveAction(this, isChecked));
    }
}
