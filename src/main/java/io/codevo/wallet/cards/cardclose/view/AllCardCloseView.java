/*
 * A layout that shows a countdown as HH:MM:SS in one text view. CardCloseTimer calls
 * showRemainingTime on every tick and, when it finishes, casts the adapter held here.
 */
package io.codevo.wallet.cards.cardclose.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.codevo.wallet.R;

public class AllCardCloseView extends LinearLayout {

	public static final int DEFAULT_VALUE = 0;

	public final TextView timeText;
	public CardCloseTimer timer;
	/**
	 * The last whole-second value computed; null until the first call.
	 */
	public Long seconds;
	public CardCloseAdapter adapter;

	public AllCardCloseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(2131493489, this);
		timeText = (TextView) findViewById(R.id.cardCloseTimeText);
	}

	/**
	 * Milliseconds are truncated to whole seconds: 3725999 ms gives 3725 s and the text 01:02:05.
	 * Below 1000 ms seconds is 0, so the last shown text stays. Hours are not wrapped at 24.
	 */
	public final void showRemainingTime(long millisUntilFinished) {
		seconds = millisUntilFinished / 1000;
		if (seconds > 0) {
			String formattedTime = String.format("%02d", ((seconds / 3600))) + ":"
					+ String.format("%02d", (seconds % 3600) / 60) + ":"
					+ String.format("%02d", ((seconds % 3600) % 60));
			timeText.setText(formattedTime);
		}
	}

	public void setAdapter(CardCloseAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * Declares no methods; it only types the adapter field.
	 */
	public interface CardCloseAdapter {}
}
