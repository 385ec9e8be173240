/*
 * Abstract binding for a card layout: it stores the card's view references once, at construction,
 * and leaves applying a Campaign model to a concrete subclass through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.model.home.Campaign;

public abstract class CardBinding extends ViewDataBinding {

    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final AppCompatTextView titleText;

    /**
     * Plain unsynchronized field that stays null until something assigns it; nothing in this class
     * reads it.
     */
    public Campaign item;

    public CardBinding(Object binding, View root, CardView cardView, LinearLayout contentLayout,
                          ImageView leftIcon, ImageView rightIcon, AppCompatTextView titleText) {
        // Zero local fields: this binding tracks no LiveData or observable fields of its own.
        super(binding, root, 0);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;

    }

    /**
     * Sets the variable item to the specified value.
     *
     * @param item model data for card
     */
    public abstract void setItem(Campaign item);
}
