/*
 * Inflates the header layout through a binding and sets its title text, icon, bottom divider and
 * title text style from styleable attributes. The border and text style are always applied,
 * falling back to the field defaults of no divider and large body typography, while text and icon
 * are set only when their attributes are present. Changing the text style also resets the title's
 * uniform autosize range to one derived from that style, so style and size limits stay in step.
 */
package io.codevo.wallet.common.view.banner;

import androidx.core.widget.AutoSizeableTextView;

import androidx.core.widget.TextViewCompat;

import app.bootstrap.StyleableIds;

import app.databinding.HeaderBinding;

import inflate.BindingInflater;

import io.codevo.wallet.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class WalletBannerView extends ConstraintLayout {

  /**
   * Kept in sync with the divider's visibility by setBottomBorderEnabled; also the fallback when
   * attribute index 3 is absent.
   */
  public Boolean bottomBorderEnabled = false;

  /**
   * Style resource currently applied to the title; also the fallback when attribute index 2 is
   * absent.
   */
  public Integer textStyle = R.style.W_Typography_Body_Large;

  public final HeaderBinding binding;

  public WalletBannerView(
      @NonNull final Context context,
      @Nullable final AttributeSet attrs) {
    super(context, attrs, 0);


    this.binding =
        BindingInflater.inflate(LayoutInflater.from(context), R.layout.header, this, true);

    final TypedArray styledAttributes = context.obtainStyledAttributes(
        attrs,
        StyleableIds.windowStyleIds,
        0,
        0);

    // Called even when the attribute is absent, so the divider's visibility always matches the
    // field after construction.
    this.setBottomBorderEnabled(
        styledAttributes.getBoolean(3, this.bottomBorderEnabled));
    this.setTextStyle(styledAttributes.getResourceId(2, this.textStyle));

    if (styledAttributes.hasValue(1)) {
      final String headerText = styledAttributes.getString(1);
      this.setText(headerText);
    }

    if (styledAttributes.hasValue(0)) {
      final Drawable headerImage = styledAttributes.getDrawable(0);
      this.setImage(headerImage);
    }

    styledAttributes.recycle();
  }

  /**
   * The Boolean is unboxed, so passing null throws a NullPointerException.
   */
  public void setBottomBorderEnabled(@NonNull final Boolean enabled) {
    this.bottomBorderEnabled = enabled;
    binding.divider.setVisibility(enabled ? View.VISIBLE : View.GONE);
  }

  public void setImage(@NonNull final Drawable image) {
    binding.iconView.setImageDrawable(image);
  }

  public void setText(@NonNull final String text) {
    binding.titleView.setText(text);
  }

  /**
   * The Integer is unboxed in the comparisons below, so null throws; the size range is in dip, for
   * example Body_Large gives 10 to 18, Body_Small 10 to 14 and any other style 15 to 27.
   */
  public void setTextStyle(@NonNull final Integer textStyle) {
    this.textStyle = textStyle;
    // set text appearance
    TextViewCompat.setTextAppearance(binding.titleView, textStyle);

    isInEditMode();

    // adjust autoSizeMaxTextSizeProp according to textStyle
    int autoSizeMinTextSize = 15;

    int autoSizeMaxTextSize = 27;
    // Identity of the style resource decides the range; a style that merely inherits from
    // Body_Large still gets the 15 to 27 range.
    if (R.style.W_Typography_Body_Large == textStyle) {

      autoSizeMaxTextSize = 18;
      autoSizeMinTextSize = 10;
    } else if (R.style.W_Typography_Body_Small == textStyle) {

      autoSizeMaxTextSize = 14;
      autoSizeMinTextSize = 10;
    }

    AppCompatTextView textView = binding.titleView;
    // From O_MR1 the compat helper is used. Below that, only a view implementing AutoSizeableTextView
    // gets autosizing; any other view keeps a fixed text size.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    } else if (textView instanceof AutoSizeableTextView) {
      ((AutoSizeableTextView) textView).setAutoSizeTextTypeWithDefaults(TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
    AppCompatTextView textView1 = binding.titleView;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      // After uniform autosizing is switched on above, this narrows it to the chosen range with a
      // step of 1 dip; every minimum here is below its maximum, as the call requires.
      TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView1,autoSizeMinTextSize, autoSizeMaxTextSize, 1, TypedValue.COMPLEX_UNIT_DIP);
    } else if (textView1 instanceof AutoSizeableTextView) {
      ((AutoSizeableTextView) textView1).setAutoSizeTextTypeUniformWithConfiguration(autoSizeMinTextSize, autoSizeMaxTextSize, 1,TypedValue.COMPLEX_UNIT_DIP);
    }
  }

}
