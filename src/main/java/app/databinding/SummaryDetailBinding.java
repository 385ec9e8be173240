/*
 * Abstract binding holding five text views and a logo image, with no variables and no observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryDetailBinding extends ViewDataBinding {

    public final TextView nameText;
    public final ImageView logoImage;
    public final TextView addressText;
    public final TextView phoneText;
    public final TextView emailText;
    public final TextView totalText;

    public SummaryDetailBinding(Object _bindingComponent, View _root, TextView nameText, ImageView logoImage, TextView addressText, TextView phoneText, TextView emailText, TextView totalText) {
        // 0 local fields, so no LiveData can be registered on this binding.
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.logoImage = logoImage;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.totalText = totalText;
    }
}
