/*
 * Holds the card, icon and label views of one item layout for data binding; passing 0 to the
 * ViewDataBinding constructor means this binding observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
    public final CardView card;
    public final ImageView icon;
    public final AppCompatTextView label;

    public ItemCardBinding(Object obj, View view, ImageView imageView, AppCompatTextView appCompatTextView, CardView cardView) {
        super(obj, view, 0);

        this.icon = imageView;
        this.label = appCompatTextView;
        this.card = cardView;
    }
}
