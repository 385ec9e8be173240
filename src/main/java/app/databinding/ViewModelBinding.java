/*
 * Abstract base that keeps a container frame, an action button and a SettingsViewModel for
 * subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.settings.SettingsViewModel;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ViewModelBinding extends ViewDataBinding {
    public final WalletButton actionButton;
    public final FrameLayout container;
    public SettingsViewModel viewModel;

    public ViewModelBinding(final View view, final FrameLayout container, final WalletButton actionButton, final Object o) {
        // Reserves two local observer slots in ViewDataBinding.
        super(o, view, 2);
        this.actionButton = actionButton;
        this.container = container;
    }

    public abstract void setWalletViewModel(final SettingsViewModel viewModel);
}
