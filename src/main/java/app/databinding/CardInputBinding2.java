/*
 * Binding contract for a card-entry form with these views: a text field inside a
 * WalletLabelLayout, an OCR button, a card image in a front container, and a
 * FreeCreditCardInputView. A CardInfoViewModel is bound through setCardForm, and the subclass
 * fills in that setter and the rendering.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.payment2.CardInfoViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.input.FreeCreditCardInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class CardInputBinding2 extends ViewDataBinding {

    @NonNull
    public final EditText cardInputField;

    @NonNull
    public final WalletLabelLayout cardInputLabelLayout;

    @NonNull
    public final WalletButton ocrButton;

    @NonNull
    public final ImageView cardImageView;

    @NonNull
    public final RelativeLayout frontContainer;

    @NonNull
    public final FreeCreditCardInputView webView;

    @Bindable
    public CardInfoViewModel form;

    public CardInputBinding2(Object _bindingComponent, @NonNull View _root,
                             @NonNull EditText cardInputField, @NonNull WalletLabelLayout cardInputLabelLayout,
                             @NonNull WalletButton ocrButton, @NonNull ImageView cardImageView,
                             @NonNull RelativeLayout frontContainer, @NonNull FreeCreditCardInputView webView) {
        // Reserves six observable local-field slots for the subclass's registrations.
        super(_bindingComponent, _root, 6);
        this.cardInputField = cardInputField;
        this.cardInputLabelLayout = cardInputLabelLayout;
        this.ocrButton = ocrButton;
        this.cardImageView = cardImageView;
        this.frontContainer = frontContainer;
        this.webView = webView;
    }

    /**
     * setCardForm is the setter for the bindable field named form, and it accepts null.
     */
    public abstract void setCardForm(@Nullable CardInfoViewModel form);
}
