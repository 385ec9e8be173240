/*
 * Abstract binding for a layout with a WalletCheckBox and an included DetailHeaderBinding, driven
 * by a CardDetail that the concrete class receives through setCheckboxModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.points.CardDetail;

import io.codevo.wallet.common.view.checkbox.WalletCheckBox;

public abstract class CheckBoxBinding2 extends ViewDataBinding {

    public final WalletCheckBox checkBox;
    public final DetailHeaderBinding labelView;

    public CardDetail checkboxModel;

    public CheckBoxBinding2(Object _bindingComponent, View _root, WalletCheckBox checkBox, DetailHeaderBinding labelView) {
        // Reserves one observable local field slot in the ViewDataBinding base.
        super(_bindingComponent, _root, 1);
        this.checkBox = checkBox;
        this.labelView = labelView;
    }

    public abstract void setCheckboxModel(CardDetail model);
}
