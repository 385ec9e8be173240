/*
 * Pairs a check box and a nested binding with a CardAccountSummary model slot; a subclass supplies
 * setModel, and the constructor only stores the two views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.card.CardAccountSummary;
import io.codevo.wallet.common.view.checkbox.WalletCheckBox;

public abstract class CheckBoxBinding3 extends ViewDataBinding {
    public final WalletCheckBox checkBox;
    public final IncludedBinding includedBinding;
    public CardAccountSummary model;

    public abstract void setModel(CardAccountSummary cardAccountSummary);

    public CheckBoxBinding3(Object obj, View view, WalletCheckBox walletCheckBox, IncludedBinding includedBinding) {
        // One observer slot, local id 0, is reserved in the base class.
        super(obj, view, 1);
        this.checkBox = walletCheckBox;
        this.includedBinding = includedBinding;
    }
}
