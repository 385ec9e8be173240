/*
 * A settings row with an icon, texts, an on/off switch and a countdown chronometer. The owner sets
 * section, position, remainingSeconds and a SettingsListener. CheckedChangeListener reports switch
 * changes. ChronometerTickListener counts remainingSeconds down through formatTime and reports
 * onTimeUp at zero. Both listeners are wired in the constructor and read this view's public fields
 * directly.
 */
package io.codevo.wallet.cards.cardclose.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import app.state.AppUtils;

public class NorroRaSettingsCardImageView extends LinearLayout {
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView statusText;
	public final ImageView iconImage;
	public final ImageView arrowImage;
	public final LinearLayout container;
	public final WalletSwitchView switchView;
	public final Chronometer timer;

	public static final int INITIAL_VALUE = 0;

	/**
	 * Section and position are passed back unchanged with each callback so the owner can tell
	 * which row fired.
	 */
	public int section;
	public int position;
	/**
	 * Unboxed by formatTime and the tick listener, so it must be set before the chronometer
	 * starts.
	 */
	public Long remainingSeconds;
	public SettingsListener listener;

	public NorroRaSettingsCardImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(2131493509, this);
		// Field names and view ids differ: titleText holds the timerText view and subtitleText
		// holds the titleText view.
		titleText = (TextView) findViewById(R.id.timerText);
		subtitleText = (TextView) findViewById(R.id.titleText);
		statusText = (TextView) findViewById(R.id.timerStatusText);
		iconImage = (ImageView) findViewById(R.id.settingsItemImage);
		arrowImage = (ImageView) findViewById(R.id.timerArrow);
		container = (LinearLayout) findViewById(R.id.contentContainer);
		switchView = (WalletSwitchView) findViewById(R.id.onOffSwitch);
		// The switch is checked before its listener is attached below, so this initial state is
		// never reported.
		switchView.setCheckedSilent(true);
		timer = (Chronometer) findViewById(R.id.timerChronometer);
		ImageView cardSumLoader = (ImageView) findViewById(R.id.cardSumLoader);
		// The loader icon is tinted with a colour resolved from the current theme.
		cardSumLoader.setColorFilter(AppUtils.resolveThemeColor(2130903291, getContext()));

		switchView.setOnCheckedChangeListener(new CheckedChangeListener(this));
		timer.setOnChronometerTickListener(new ChronometerTickListener(this));
	}

	/**
	 * Same split as AllCardCloseView: 59 gives 00:00:59 and 3661 gives 01:01:01.
	 */
	public final String formatTime() {
		return String.format("%02d", ((remainingSeconds / 3600))) + ":"
				+ String.format("%02d", (remainingSeconds % 3600) / 60) + ":"
				+ String.format("%02d", ((remainingSeconds % 3600) % 60));
	}

	/**
	 * Stores the SettingsListener that both inner listeners call.
	 */
	public void setAdapter(SettingsListener listener) {
		this.listener = listener;

	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setSection(int section) {
		this.section = section;
	}

	public interface SettingsListener {
		void onToggled(WalletSwitchView onOffSwitch, int section, int position);

		void onTimeUp(WalletSwitchView timeUp, int section, int position);
	}
}
