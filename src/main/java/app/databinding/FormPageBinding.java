/*
 * Abstract binding base for a form of ten WalletLabelLayout fields and one submit button. It holds
 * the views and a TaxFormViewModel for a concrete subclass to bind. The constructor only stores
 * the views, and setFormViewModel is left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.card2.TaxFormViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class FormPageBinding extends ViewDataBinding {

    public abstract void setFormViewModel(@Nullable TaxFormViewModel formViewModel);

    public final WalletLabelLayout fieldOne;
    public final WalletButton submitButton;
    public final WalletLabelLayout fieldTwo;
    public final WalletLabelLayout fieldThree;
    public final WalletLabelLayout fieldFour;
    public final WalletLabelLayout fieldFive;
    public final WalletLabelLayout fieldSix;
    public final WalletLabelLayout fieldSeven;
    public final WalletLabelLayout fieldEight;
    public final WalletLabelLayout fieldNine;
    public final WalletLabelLayout fieldTen;
    /**
     * Not assigned in this class. It is meant for the subclass's setFormViewModel.
     */
    public TaxFormViewModel formViewModel;

    public FormPageBinding(Object objectRef, View refView, WalletLabelLayout fieldOne,
                           WalletButton submitButton,
                           WalletLabelLayout fieldTwo,
                           WalletLabelLayout fieldThree, WalletLabelLayout fieldFour,
                           WalletLabelLayout fieldFive, WalletLabelLayout fieldSix,
                           WalletLabelLayout fieldSeven, WalletLabelLayout fieldEight,
                           WalletLabelLayout fieldNine, WalletLabelLayout fieldTen
    ) {
        // 26 is passed as the local field count, reserving that many observed-field slots for the
        // subclass's LiveData registrations.
        super(objectRef, refView, 26);
        this.fieldOne = fieldOne;
        this.submitButton = submitButton;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.fieldFive = fieldFive;
        this.fieldSix = fieldSix;
        this.fieldSeven = fieldSeven;
        this.fieldEight = fieldEight;
        this.fieldNine = fieldNine;
        this.fieldTen = fieldTen;
    }
}
