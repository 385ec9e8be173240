/*
 * Labelled value row that reads a title from the XML attributes, inflates its layout and shows
 * that title. The subtitle and value views stay public for callers to fill.
 */
package io.codevo.wallet.ralnozo.view;

import app.bootstrap.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.codevo.wallet.R;

public class RewardInformationView extends LinearLayout {

  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView valueView;

  public RewardInformationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    final TypedArray attributes = getContext().obtainStyledAttributes(attrs, StyleableIds.stepperStyleIds, 0, 0);

    String title;

    try{
      // Reads index 0 of the styleable array; getString returns null when the attribute is absent,
      // which leaves the title text empty.
      title = attributes.getString(0);
    } finally{
      // Recycling in finally returns the TypedArray even if reading throws, and it must not be
      // touched afterwards.
      attributes.recycle();
    }

    final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.reward_information_view, this);

    titleView = findViewById(R.id.titleText);
    subtitleView = findViewById(R.id.subtitleText);
    valueView = findViewById(R.id.valueText);

    titleView.setText(title);
  }
}
