/*
 * Abstract binding holder for a card layout with a title, subtitle and value text and two icons;
 * it declares no view model and reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;
	public final LinearLayout container;
	public final TextView titleText;
	public final ImageView startIcon;
	public final ImageView endIcon;
	public final TextView subtitleText;
	public final TextView valueText;

	static {
		DEFAULT_VALUE = 0;
	}

	public InfoCardBinding(Object obj, View view, LinearLayout container, TextView titleText, ImageView startIcon, ImageView endIcon, TextView subtitleText, TextView valueText) {
		// With zero local-field slots there is nothing for change tracking to register through
		// this base.
		super(obj, view, 0);
		this.container = container;
		this.titleText = titleText;
		this.startIcon = startIcon;
		this.endIcon = endIcon;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
	}
}
