/*
 * Declares the view references and model slot for an amount-entry layout with an amount field, a
 * submit button, two switches and several text views. The binding logic itself is left to a
 * subclass that implements setModel. The constructor only stores the views its caller passes in,
 * and the model field stays null until setModel assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ordering.ReminderViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class AmountInputBinding2 extends ViewDataBinding {
    public final AmountEditText amountInput;
    public ReminderViewModel model;
    public final AppCompatTextView noteText;
    public final WalletSwitchView secondarySwitch;
    public final WalletButton submitButton;
    public final WalletSwitchView switchView;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public AmountInputBinding2(Object obj, View root, AmountEditText amountInput, WalletButton submitButton, AppCompatTextView titleText, WalletSwitchView switchView, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView subtitleText, AppCompatTextView noteText, WalletSwitchView secondarySwitch) {
        // ViewDataBinding sizes its observer slots from the third argument, so a subclass may
        // register observables under local ids 0 through 10.
        super(obj, root, 11);
        this.amountInput = amountInput;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.switchView = switchView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.secondarySwitch = secondarySwitch;
    }

    public abstract void setModel(ReminderViewModel reminderViewModel);
}
