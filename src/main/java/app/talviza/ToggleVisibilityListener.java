/*
 * Switch listener for the BMS consent. Turning it on shows the options and info views. Turning it
 * off hides the options, info and warning views and unchecks both permission switches through
 * setCheckedSilent. Either way the event is reported to AppConnectInternal and the new state is
 * stored in getConsumerCreditsBMS.
 */
package app.talviza;

import android.view.View;
import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class ToggleVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    private final TalviZaManualAssessmentFragment fragment;

    public ToggleVisibilityListener(final TalviZaManualAssessmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

        AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
        if (isChecked) {
            // Turning on shows the options and info and
            // resets BmsEtk to false.
            fragment.binding.bmsOptionsLayout.setVisibility(View.VISIBLE);
            fragment.binding.bmsInfoView.setVisibility(View.VISIBLE);
            fragment.viewModel.getBmsEtk().setValue(false);
        } else {
            fragment.binding.bmsOptionsLayout.setVisibility(View.GONE);
            fragment.binding.bmsInfoView.setVisibility(View.GONE);
            // The warning view is only hidden here and is never shown by this listener.
            fragment.binding.bmsWarningView.setVisibility(View.GONE);
            fragment.binding.firstPermissionSwitch.setCheckedSilent(false);
            fragment.binding.secondPermissionSwitch.setCheckedSilent(false);
        }
        fragment.viewModel.getConsumerCreditsBMS().setValue(isChecked);

    }
}
