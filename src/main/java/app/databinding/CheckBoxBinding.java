/*
 * Holds a WalletCheckBox, a nested ThreeTextBinding helper layout and an AccountInfo model slot;
 * the base tracks one observable local field, and subclasses implement setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.models.info.AccountInfo;
import io.codevo.wallet.common.view.checkbox.WalletCheckBox;

public abstract class CheckBoxBinding extends ViewDataBinding {
    public final WalletCheckBox checkBox;
    public final ThreeTextBinding helperLayout;
    public AccountInfo model;

    public CheckBoxBinding(Object _bindingComponent, View _root, WalletCheckBox checkBox, ThreeTextBinding helperLayout) {
        super(_bindingComponent, _root, 1);
        this.checkBox = checkBox;
        this.helperLayout = helperLayout;
    }

    public abstract void setModel(AccountInfo model);
}
