/*
 * A legend row that inflates a layout holding an icon and a label, then reads a color and a text
 * from the XML attributes and applies them, so one color marks both the icon and its tinted
 * background.
 */
package io.codevo.wallet.common.view.chart;

import app.bootstrap.StyleableIds;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ColorDefinition
  extends LinearLayout
{
  public final ImageView iconView;
  public final TextView labelView;
  
  public ColorDefinition(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    LayoutInflater.from(context).inflate(2131492956, this, true);
    this.iconView = ((ImageView)findViewById(2131297058));
    this.labelView = ((TextView)findViewById(2131297059));
    // Index 1 of the styled attributes holds the color and index 0 the label; a missing label
    // gives null, which leaves the text empty.
    TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.frameStyleIds, 0, 0);
    int color = attributes.getColor(1, 2130903291);
    String label = attributes.getString(0);
    this.iconView.setColorFilter(color);
    this.iconView.setBackgroundTintList(ColorStateList.valueOf(color));
    this.labelView.setText(label);
    // Recycled only after both values are read, since a TypedArray must not be used after recycle.
    attributes.recycle();
  }
}
