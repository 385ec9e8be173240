/*
 * Abstract data-binding base that keeps one WalletButton and a view model field, leaving setModel
 * and all binding logic to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.talbefen.viewmodel.RemoveValneVelConfirmViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

/**
 * Binding with one button and a RemoveValneVelConfirmViewModel. One LiveData field is observed
 * locally.
 */
public abstract class ActionButtonBinding extends ViewDataBinding {
    public RemoveValneVelConfirmViewModel model;
    public final WalletButton actionButton;

    public ActionButtonBinding(Object bindingComponent, View root, WalletButton actionButton) {
        // ViewDataBinding sizes its table of per-slot listeners from this count, so a subclass can
        // register only at index 0.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
    }

    public abstract void setModel(RemoveValneVelConfirmViewModel ViewModel);
}
