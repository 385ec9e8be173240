/*
 * Binds an apply button, three radio buttons and a summary text to two variables of different
 * types: a LimitEditViewModel named selection and a SelectionViewModel named option. Each variable
 * has its own abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.limits.ui.LimitEditViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.radiobutton.WalletRadioButton;
import viewmodel5.SelectionViewModel;

public abstract class RadioGroupBinding2 extends ViewDataBinding {
    public final WalletButton applyButton;
    public final WalletRadioButton optionOne;
    public final WalletRadioButton optionTwo;
    public final WalletRadioButton optionThree;
    public final TextView summaryText;
    public LimitEditViewModel selection;
    public SelectionViewModel option;

    public RadioGroupBinding2(Object _bindingComponent, View _root, WalletButton applyButton, WalletRadioButton optionOne, WalletRadioButton optionTwo, WalletRadioButton optionThree, TextView summaryText) {
        // Five observed-field slots are reserved for whatever observables a subclass registers.
        super(_bindingComponent, _root, 5);
        this.applyButton = applyButton;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.summaryText = summaryText;
    }

    public abstract void setSelection(LimitEditViewModel selection);

    public abstract void setOption(SelectionViewModel option);
}
