/*
 * Compound view that inflates its own layout and hands the validate button a
 * WorldMobileClickListener built with this view, so the click behaviour lives in that listener.
 */
package io.codevo.wallet.ralnozo.view;

import worldmobile.WorldMobileClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.button.WalletButton;

public class DecisionWorldMobileView extends LinearLayout {
  public DecisionWorldMobileView(Context context, AttributeSet attrs) {
    super(context, attrs);

    final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflating with this as root attaches the layout's children directly, so findViewById below
    // can find the button.
    inflater.inflate(R.layout.decision_world_mobile_view, this);

    final WalletButton button = findViewById(R.id.validateButton);
    button.setOnClickListener(new WorldMobileClickListener(this));
  }
}
