/*
 * Binds a single wallet button to a SettingsViewModel, and a subclass does the binding work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.limits.ui.SettingsViewModel;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ButtonOnlyBinding extends ViewDataBinding {
    @NonNull
    public final WalletButton button;
    @Bindable
    public SettingsViewModel viewModel;

    public ButtonOnlyBinding(Object _bindingComponent, View _root, WalletButton button) {
        // With one local-field slot, a subclass can track one observable source from the model for
        // rebinds.
        super(_bindingComponent, _root, 1);
        this.button = button;
    }

    public abstract void setViewModel(@Nullable SettingsViewModel Model);
}
