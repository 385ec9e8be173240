/*
 * Abstract holder for an amount input, a submit button and two text views, with a ReminderState
 * field that a subclass fills through setViewModel. The 5 passed to the base constructor reserves
 * that many observable slots for the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import app.ordering.ReminderState;

public abstract class AmountEntryBinding2 extends ViewDataBinding {
    public final AmountEditText amountInput;
    public final WalletButton submitButton;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public ReminderState mViewModel;

    public AmountEntryBinding2(final Object component, final View view, final AmountEditText amountInput, final WalletButton submitButton, final AppCompatTextView titleView, final AppCompatTextView subtitleView) {
        super(component, view, 5);
        this.amountInput = amountInput;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(final ReminderState reminderState);
}
