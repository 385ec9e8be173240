/*
 * Holds a submit WalletButton and an EmailViewModel slot for a layout binding; the base tracks two
 * observable local fields, and subclasses implement setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import viewmodel5.EmailViewModel;

public abstract class ActionButtonBinding3 extends ViewDataBinding {
    public EmailViewModel model;
    public final WalletButton submitButton;

    public ActionButtonBinding3(Object _bindingComponent, View _root, WalletButton submitButton) {
        super(_bindingComponent, _root, 2);
        this.submitButton = submitButton;
    }

    public abstract void setModel(EmailViewModel model);
}
