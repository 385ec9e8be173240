/*
 * Declares four text views, a nested DateBinding and a CardItem variable for a card summary
 * layout, with one observable slot in the base class; setModel is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.points.CardItem;

public abstract class CardSummaryBinding4 extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView captionText;
    /**
     * A nested binding rather than a View; the included layout's own views are reached through it.
     */
    public final DateBinding actionView;
    public CardItem mModel;

    public CardSummaryBinding4(Object bindingComponent, View root, TextView titleText,
                               TextView subtitleText, TextView valueText, TextView captionText,
                               DateBinding actionView) {
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.actionView = actionView;
    }

    public abstract void setModel(CardItem model);
}
