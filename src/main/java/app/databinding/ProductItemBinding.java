/*
 * Abstract binding for a product row with an icon and three text views; it declares setItem for a
 * CardProfile, which concrete subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cardinfo.CardProfile;

public abstract class ProductItemBinding extends ViewDataBinding {

	public final TextView titleView;
	public final TextView subtitleView;
	public final TextView valueView;
	public final ImageView iconView;
	public CardProfile item;

	/**
	 * The binding component comes last in this argument list but is still passed first to super.
	 */
	public ProductItemBinding(View root, ImageView iconView, TextView titleView, TextView subtitleView, TextView valueView, Object _bindingComponent) {
		super(_bindingComponent, root, 0);
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.valueView = valueView;
		this.iconView = iconView;
	}

	public abstract void setItem(CardProfile item);
}
