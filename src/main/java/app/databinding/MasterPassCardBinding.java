/*
 * Abstract binding for a card item layout that shows a name, a number and an expiry inside a
 * CardView. It has a MasterPassCardModel variable that subclasses bind through setCard.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.pay.masterpass.general.MasterPassCardModel;

public abstract class MasterPassCardBinding extends ViewDataBinding {

    public final CardView cardView;
    public final TextView expiryText;
    public final TextView nameText;
    public final TextView numberText;

    public MasterPassCardModel card;

    // constructor
    public MasterPassCardBinding(@Nullable final Object component,
                                 @NonNull final View view,
                                 @NonNull final TextView nameText,
                                 @NonNull final TextView numberText,
                                 @NonNull final TextView expiryText,
                                 @NonNull final CardView cardView) {
        // No observable slots are reserved, so the card model is not change-tracked at this level.
        super(component, view, 0);

        // The constructor order is name, number, expiry, card; all three TextViews share a type,
        // so a misordered call still compiles.
        this.nameText = nameText;
        this.numberText = numberText;
        this.expiryText = expiryText;
        this.cardView = cardView;
    }

    // abstract methods
    public abstract void setCard(@Nullable MasterPassCardModel card);
}
