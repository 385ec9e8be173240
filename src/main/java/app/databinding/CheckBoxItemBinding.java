/*
 * Abstract binding for a checkbox row that holds a WalletCheckBox and a label TextView. A subclass
 * binds a FundInfo into them through setCheckItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.models.info.FundInfo;

import io.codevo.wallet.common.view.checkbox.WalletCheckBox;

public abstract class CheckBoxItemBinding extends ViewDataBinding {

    public FundInfo mCheckItem;

    public final WalletCheckBox checkBox;

    public final TextView labelText;

    public CheckBoxItemBinding(Object bindingComponent, View root, WalletCheckBox checkBox,
                               TextView labelText) {
        // Zero means this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.labelText = labelText;
    }

    public abstract void setCheckItem(FundInfo checkItem);
}
