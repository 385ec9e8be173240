/*
 * Abstract binding for a card entry form with edit fields for card number, name, CVV, postal code,
 * email and phone, a card input view, a submit button and status texts, holding a
 * ContactFormViewModel that a subclass's setModel handles.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.viewmodel.ContactFormViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.PhoneNumberEditText;
import io.codevo.wallet.common.view.input.CreditCardNumberInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class CardFormBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;

    public final ImageView cardIcon;

    public final EditText cardNumberEdit;

    public final ImageView brandIcon;

    public final CreditCardNumberInputView cardInput;

    public final WalletLabelLayout expiryLayout;

    public final EditText nameEdit;

    public final EditText cvvEdit;

    public final EditText postalEdit;

    public final TextView errorText;

    public final WalletButton submitButton;

    public final TextView hintText;

    public final EditText emailEdit;

    public final TextView countryText;

    public final PhoneNumberEditText phoneEdit;

    /**
     * Declared only; this class never assigns it.
     */
    public ContactFormViewModel model;

    public abstract void setModel(ContactFormViewModel contactFormViewModel);

    public CardFormBinding(Object obj, View view, FrameLayout frameLayout, ImageView imageView, EditText editText, ImageView imageView2, CreditCardNumberInputView creditCardNumberInputView, WalletLabelLayout walletLabelLayout, EditText editText2, EditText editText3, EditText editText4, TextView textView, WalletButton walletButton, TextView textView2, EditText editText5, TextView textView3, PhoneNumberEditText phoneNumberEditText) {
        // 14 sizes the table of observable fields a subclass can register, one slot per observed
        // value.
        super(obj, view, 14);
        // Fields take the parameters by position: five EditText, three TextView and two ImageView
        // parameters share types, so a swapped argument still compiles but binds the wrong view.
        this.rootLayout = frameLayout;
        this.cardIcon = imageView;
        this.cardNumberEdit = editText;
        this.brandIcon = imageView2;
        this.cardInput = creditCardNumberInputView;
        this.expiryLayout = walletLabelLayout;
        this.nameEdit = editText2;
        this.cvvEdit = editText3;
        this.postalEdit = editText4;
        this.errorText = textView;
        this.submitButton = walletButton;
        this.hintText = textView2;
        this.emailEdit = editText5;
        this.countryText = textView3;
        this.phoneEdit = phoneNumberEditText;
    }
}
