/*
 * Binding contract for a card-details status panel: header, description, extra and error texts and
 * a retry WalletButton. A CardDetailsViewModel is bound through setStatus.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.wallet.viewmodel.CardDetailsViewModel;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class StatusBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final WalletButton retryButton;

    @Bindable
    public CardDetailsViewModel details;

    public StatusBinding(Object _bindingComponent, @NonNull View _root,
                         @NonNull WalletButton retryButton, @NonNull TextView headerText,
                         @NonNull TextView descriptionText, @NonNull TextView extraText,
                         @NonNull TextView errorText) {
        // Reserves eight observable slots for the subclass. The constructor takes the retry button
        // first, then the four texts.
        super(_bindingComponent, _root, 8);
        this.retryButton = retryButton;
        this.headerText = headerText;
        this.descriptionText = descriptionText;
        this.extraText = extraText;
        this.errorText = errorText;
    }

    /**
     * setStatus writes the bindable field named details, and null is accepted.
     */
    public abstract void setStatus(@Nullable CardDetailsViewModel details);
}
