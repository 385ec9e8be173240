/*
 * Abstract data binding for a layout with two CardViews, first and second, and a FlagViewModel
 * item that subclasses apply in setItem.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.card.application.FlagViewModel;

public abstract class CardPairBinding extends ViewDataBinding {
    // FIELDS
    public FlagViewModel item;
    // views
    public final CardView cardFirst;
    public final CardView cardSecond;

    public CardPairBinding(Object component, View view, CardView firstView, CardView secondView) {
        // Zero observable field slots are reserved, so this base registers no LiveData of its own.
        super(component, view, 0);
        this.cardFirst = firstView;
        this.cardSecond = secondView;
    }

    public abstract void setItem(FlagViewModel Item);
}
