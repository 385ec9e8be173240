/*
 * Exposes a layout with one WalletButton and a nullable RateSummary model, which a subclass
 * receives through the abstract setModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.amounts.RateSummary;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class SingleButtonBinding4 extends ViewDataBinding {

    @NonNull
    public final WalletButton button;

    @Nullable
    public RateSummary model;

    public SingleButtonBinding4(@Nullable Object bindingComponent, @NonNull View root, @NonNull WalletButton button) {
        // Reserves one local field slot in the base class.
        super(bindingComponent, root, 1);
        this.button = button;
    }

    public abstract void setModel(@Nullable RateSummary model);

}
