package app.talviza;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class ToggleVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    private final TalviZaManualAssessmentFragment fragment;

    public ToggleVisibilityListener(final TalviZaManualAssessmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

        // Every check change is forwarded to AppConnectInternal before it is handled.
        AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
        if (isChecked) {
            // 0 is View.VISIBLE and 8 is View.GONE. Turning on shows the options and info and
            // resets BmsEtk to false.
            fragment.binding.bmsOptionsLayout.setVisibility(0);
            fragment.binding.bmsInfoView.setVisibility(0);
            fragment.viewModel.getBmsEtk().setValue(false);
        } else {
            fragment.binding.bmsOptionsLayout.setVisibility(8);
            fragment.binding.bmsInfoView.setVisibility(8);
            fragment.binding.bmsWarningView.setVisibility(8);
            // Turning off also hides the warning and clears both permission switches.
            fragment.binding.firstPermissionSwitch.setCheckedSilent(false);
            fragment.binding.secondPermissionSwitch.setCheckedSilent(false);
        }
        // The consumer credits BMS value always mirrors the switch.
        fragment.viewModel.getConsumerCreditsBMS().setValue(isChecked);

    }
}
