/*
 * Abstract binding holding title, subtitle and status text views, an icon and a
 * CreditCardStatement view model set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.card.CreditCardStatement;

public abstract class TitleStatusBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;
    public final ImageView iconImage;
    public CreditCardStatement mViewModel;

    /**
     * Here the root view comes first and the binding component last, unlike the other bindings.
     * They are reordered for the library constructor, which gets zero observable slots.
     */
    public TitleStatusBinding(View _root, ImageView iconImage, TextView titleText, TextView subtitleText, TextView statusText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.iconImage = iconImage;
    }

    public abstract void setViewModel(CreditCardStatement viewModel);
}
