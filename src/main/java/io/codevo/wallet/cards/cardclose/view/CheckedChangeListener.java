/*
 * Forwards switch toggles from a NorroRaSettingsCardImageView to its SettingsListener, passing the
 * view's switch, section and position. Each change is first passed to AppConnectInternal's event
 * collection.
 */
package io.codevo.wallet.cards.cardclose.view;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final NorroRaSettingsCardImageView settingsView;

	public CheckedChangeListener(NorroRaSettingsCardImageView settingsView) {
		this.settingsView = settingsView;
	}

	@Override
	public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
		AppConnectInternal.collectOnCheckedChangeEvents(view, isChecked);
		// With no listener set, the toggle is only collected and nothing else happens.
		if (settingsView.listener != null) {
			settingsView.listener.onToggled(settingsView.switchView, settingsView.section, settingsView.position);
		}
	}
}
