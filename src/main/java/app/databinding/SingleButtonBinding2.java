/*
 * Abstract binding that holds a single WalletButton and declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class SingleButtonBinding2 extends ViewDataBinding {
    public final WalletButton button;

    public SingleButtonBinding2(Object _bindingComponent, View _root, WalletButton button) {
        // Zero observable slots are allocated, so this binding registers no observables.
        super(_bindingComponent, _root, 0);
        this.button = button;
    }
}
