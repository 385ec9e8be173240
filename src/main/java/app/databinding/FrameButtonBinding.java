/*
 * Abstract binding for a frame that holds a WalletButton. It exposes both views as fields and
 * declares setItem to receive a ChangePasswordViewModel, with an item field to hold it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.home.viewmodel.ChangePasswordViewModel;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class FrameButtonBinding extends ViewDataBinding
{
    public final WalletButton button;
    public final FrameLayout frame;

    public ChangePasswordViewModel item;

    public FrameButtonBinding(final View view, final FrameLayout frame, final WalletButton button, final Object bindingComponent) {
        // Reserves one observable slot for registrations made by subclasses.
        super(bindingComponent, view, 1);
        this.frame = frame;
        this.button = button;
    }

    public abstract void setItem(final ChangePasswordViewModel item);
}
