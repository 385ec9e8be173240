/*
 * Holds one action WalletButton and a CardApplyFormState slot; the ViewDataBinding base is told to
 * track 27 observable local fields, and subclasses implement setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.card.application.CardApplyFormState;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ButtonBinding2 extends ViewDataBinding {
    public CardApplyFormState model;
    public final WalletButton actionButton;

    public ButtonBinding2(Object _bindingComponent, View _root, WalletButton actionButton) {
        super(_bindingComponent, _root, 27);
        this.actionButton = actionButton;
    }

    public abstract void setModel(CardApplyFormState model);
}
