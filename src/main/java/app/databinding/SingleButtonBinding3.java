/*
 * Holds one action button and a nullable BillDayModel item, which subclasses bind through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import billday2.BillDayModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class SingleButtonBinding3 extends ViewDataBinding {

    public final WalletButton actionButton;

    public @Nullable
    BillDayModel item;

    public SingleButtonBinding3(Object component, View root, WalletButton button) {
        // Reserves one observable local field in the base class.
        super(component, root, 1);
        this.actionButton = button;
    }

    public abstract void setItem(@Nullable BillDayModel model);
}
