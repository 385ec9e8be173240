/*
 * Abstract binding holding a done button, three radio buttons and a warning text, plus two bound
 * variables whose setters each concrete subclass must implement; setModel takes the
 * LimitRequestViewModel and setCallbacks takes the SelectionViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.radiobutton.WalletRadioButton;
import app.limits.ui.LimitRequestViewModel;
import viewmodel5.SelectionViewModel;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public final WalletButton doneButton;
    public final WalletRadioButton radioButton1;
    public final WalletRadioButton radioButton2;
    public final WalletRadioButton radioButton3;
    public final TextView warning;

    /**
     * Both variables start null until assigned.
     */
    public LimitRequestViewModel limitRequestViewModel;

    public SelectionViewModel selectionViewModel;

    public RadioGroupBinding(Object _bindingComponent, View _root, WalletButton doneButton, WalletRadioButton radioButton1, WalletRadioButton radioButton2, WalletRadioButton radioButton3, TextView warning) {
        // Reserves five observable local field slots for the subclass's change tracking.
        super(_bindingComponent, _root, 5);
        this.doneButton = doneButton;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.warning = warning;
    }

    public abstract void setModel(LimitRequestViewModel limitRequestViewModel);

    public abstract void setCallbacks(SelectionViewModel selectionViewModel);

}
