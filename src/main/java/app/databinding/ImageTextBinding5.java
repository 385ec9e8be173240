/*
 * Abstract base binding that holds two icon views and a title text view for subclasses to fill; it
 * passes 0 observable slots to ViewDataBinding, so no field changes are tracked at this level.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding5 extends ViewDataBinding {

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final TextView titleText;

    public ImageTextBinding5(Object _bindingComponent, View _root, AppCompatImageView leftIcon, AppCompatImageView rightIcon, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }
}
