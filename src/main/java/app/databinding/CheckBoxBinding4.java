/*
 * Abstract holder that pairs a WalletCheckBox and a label with a CompanyInfo model set through
 * setCheckModel; the base constructor reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.models.info.CompanyInfo;
import io.codevo.wallet.common.view.checkbox.WalletCheckBox;

public abstract class CheckBoxBinding4 extends ViewDataBinding {
    public final WalletCheckBox checkBox;
    public final TextView labelView;
    public CompanyInfo mCheckModel;

    public CheckBoxBinding4(final Object component, final View view, final WalletCheckBox checkBox, final TextView labelView) {
        super(component, view, 0);
        this.checkBox = checkBox;
        this.labelView = labelView;
    }

    public abstract void setCheckModel(final CompanyInfo companyInfo);
}
