/*
 * Builds a vertical validation message: a small error-tinted warning icon sits above a padded text
 * bubble. The icon and text views are created in initViews, and setText writes to the text view.
 * Orientation is kept vertical because the setOrientation override ignores its argument.
 */
package io.codevo.wallet.common.view.validation;

import app.tasks2.DimensionUtils;

import androidx.core.graphics.drawable.DrawableCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import io.codevo.wallet.R;

import androidx.core.content.ContextCompat;

public class ValidationView extends LinearLayout {
  public AppCompatTextView textView;
  public AppCompatImageView iconView;

  public ValidationView(Context context) {
    super(context);
  }

  public ValidationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public final void initViews() {
    setOrientation(LinearLayout.VERTICAL);

    iconView = new AppCompatImageView(getContext(), null);
    final LinearLayout.LayoutParams iconParams =
        new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    // The icon height doubles as its top margin.
    final int iconMargin = iconParams.height =
        Math.round(DimensionUtils.dpToPx(getContext(), 5.0F));
    // The left margin of 15dp indents the icon from the bubble's edge; the right and bottom
    // margins are zero.
    iconParams.setMargins(
        Math.round(DimensionUtils.dpToPx(getContext(), 15.0F)),
        iconMargin, 0, 0);
    addView(iconView, iconParams);

    // mutate() gives this view its own drawable state, so the error tint does not spread to other
    // users of the shared warning icon.
    final Drawable mutableIcon =
        getContext().getResources().getDrawable(R.drawable.ic_warning_circle).mutate();
    DrawableCompat.setTint(mutableIcon, getContext().getResources().getColor(R.color.error));
    iconView.setImageDrawable(mutableIcon);

    textView = new AppCompatTextView(getContext(), null);
    addView(textView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT));
    textView.setBackgroundDrawable(
        ContextCompat.getDrawable(getContext(), R.drawable.round_yellow_bg));
    textView.setTextAppearance(getContext(), R.style.WalletSubHeadline2);
    // The bubble gets 10dp of padding left and right and 5dp top and bottom, converted to whole
    // pixels.
    final int verticalPadding =
        Math.round(DimensionUtils.dpToPx(getContext(), 5.0F));
    final int horizontalPadding =
        Math.round(DimensionUtils.dpToPx(getContext(), 10.0F));
    textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
  }

  public void setText(CharSequence text) {
    textView.setText(text);
  }

  /**
   * Any requested orientation, including HORIZONTAL from XML or from the initViews call, is
   * replaced with VERTICAL so the icon always stays above the text.
   */
  @Override public void setOrientation(int orientation) {
    super.setOrientation(LinearLayout.VERTICAL);
  }
}
