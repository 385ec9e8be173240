/*
 * On each chronometer tick, lowers the view's remaining seconds by one and shows the new value as
 * HH:MM:SS. At zero it stops the chronometer and reports onTimeUp to the view's listener.
 */
package io.codevo.wallet.cards.cardclose.view;

import android.widget.Chronometer;

public final class ChronometerTickListener implements Chronometer.OnChronometerTickListener {
	public final NorroRaSettingsCardImageView settingsView;

	public ChronometerTickListener(NorroRaSettingsCardImageView settingsView) {
		this.settingsView = settingsView;
	}

	@Override
	public final void onChronometerTick(Chronometer chronometer) {
		settingsView.remainingSeconds--;
		chronometer.setText(settingsView.formatTime());
		// Only an exact match fires, so the count must start at 1 or more and a listener must be
		// set by then.
		if (settingsView.remainingSeconds == 0) {
			settingsView.timer.stop();
			settingsView.listener.onTimeUp(settingsView.switchView, settingsView.section, settingsView.position);
		}
	}
}
