/*
 * Abstract base for a row with a title, a value, a divider and a root LinearLayout, reserving no
 * observable local fields. Its two constructors differ in parameter order and in the divider's
 * type: one takes an ImageView and the other a TextView. The divider field is typed as View so
 * either fits.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
    public InfoRowBinding(Object parent, View root, TextView titleText, TextView valueText,
                          ImageView divider, LinearLayout rootLayout) {
        super(parent, root, 0);
        this.titleText = titleText;
        this.valueText = valueText;
        this.divider = divider;
        this.rootLayout = rootLayout;
    }

    public InfoRowBinding(View root, LinearLayout rootLayout, TextView titleText,
                          TextView valueText, TextView divider, Object parent) {
        super(parent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.divider = divider;
    }

    public final TextView titleText;

    public final TextView valueText;

    /**
     * Subclasses that need ImageView or TextView methods must cast it, as DateDetailBinding does.
     */
    public final View divider;

    public final LinearLayout rootLayout;
}
