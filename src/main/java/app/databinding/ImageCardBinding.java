/*
 * Abstract binding that holds an icon, a text label and the card around them, with no observed
 * fields (count 0) and no bound values of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
    public final ImageView icon;
    public final AppCompatTextView label;
    public final CardView card;

    public ImageCardBinding(Object bindingObj, View refView,
                            ImageView icon, AppCompatTextView label, CardView card) {
        super(bindingObj, refView, 0);
        this.icon = icon;
        this.label = label;
        this.card = card;
    }
}
