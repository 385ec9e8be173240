/*
 * Abstract binding for a card with two label layouts, bound to a registration view model item. It
 * reserves one observable-field slot in the base binding and leaves storing the item and rebinding
 * to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import app.registration2.RalnoZoRegistrationViewModel;

public abstract class CardLabelBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;
    @NonNull
    public final WalletLabelLayout firstLabel;
    @NonNull
    public final WalletLabelLayout secondLabel;

    public RalnoZoRegistrationViewModel item;

    public CardLabelBinding(Object _bindingComponent, View _root, CardView card, WalletLabelLayout firstLabel,
                            WalletLabelLayout secondLabel) {
        // One slot lets a subclass register a single observable, such as a LiveData, under local
        // field id 0 for change callbacks.
        super(_bindingComponent, _root, 1);
        this.card = card;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public abstract void setItem(@Nullable RalnoZoRegistrationViewModel item);
}
