/*
 * Holds three already-found views of a layout: a wallet button, a constraint container and an
 * inner linear layout. A subclass does the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ButtonContainerBinding extends ViewDataBinding {
    @NonNull
    public final WalletButton button;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout innerLayout;

    public ButtonContainerBinding(Object _bindingComponent, View _root, WalletButton button, ConstraintLayout container, LinearLayout innerLayout) {
        // The count passed up is zero, so the base class tracks no observable fields for this
        // layout.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.container = container;
        this.innerLayout = innerLayout;
    }
}
