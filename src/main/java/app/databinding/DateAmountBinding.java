/*
 * Holds the views of a filter form and one ExpenseFilterViewModel variable named form. The views
 * are a start and end date input, a start and end amount field, two label layouts, an error text
 * and a submit button. The constructor only stores the views. setForm is abstract, so storing the
 * model and scheduling a rebind happen in a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cards.viewmodel.ExpenseFilterViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.edittext.DateInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class DateAmountBinding extends ViewDataBinding {
    public final WalletButton submitButton;
    public final DateInputView startDate;
    public final WalletLabelLayout startLabel;
    public final AmountEditText startAmount;
    public final AmountEditText endAmount;
    public final DateInputView endDate;
    public final WalletLabelLayout endLabel;
    public final TextView errorText;
    public ExpenseFilterViewModel form;

    public DateAmountBinding(Object _bindingComponent, View _root, WalletButton submitButton, DateInputView startDate, WalletLabelLayout startLabel, AmountEditText startAmount, AmountEditText endAmount, DateInputView endDate, WalletLabelLayout endLabel, TextView errorText) {
        // The 3 is the local field count, which ViewDataBinding uses to size its table of observed
        // fields, so it has to cover every observable slot a subclass registers.
        super(_bindingComponent, _root, 3);
        this.submitButton = submitButton;
        this.startDate = startDate;
        this.startLabel = startLabel;
        this.startAmount = startAmount;
        this.endAmount = endAmount;
        this.endDate = endDate;
        this.endLabel = endLabel;
        this.errorText = errorText;
    }

    public abstract void setForm(ExpenseFilterViewModel form);
}
