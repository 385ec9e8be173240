/*
 * Holds a password input, its container and a toggle icon, plus an OtpResendViewModel variable
 * that a subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.login2.OtpResendViewModel;

import io.codevo.wallet.common.view.input.password.PasswordInputView;

public abstract class PasswordInputBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final PasswordInputView passwordInput;
    @NonNull
    public final ImageView toggleIcon;
    @Bindable
    public OtpResendViewModel viewModel;

    public PasswordInputBinding(Object _bindingComponent, View _root, PasswordInputView passwordInput, LinearLayout container, ImageView toggleIcon) {
        // Reserves eight observable slots. The arguments arrive as input, then container, then
        // icon, which differs from the field order above, so callers must pass them in that order.
        super(_bindingComponent, _root, 8);
        this.passwordInput = passwordInput;
        this.container = container;
        this.toggleIcon = toggleIcon;
    }

    public abstract void setViewModel(@Nullable OtpResendViewModel viewInput);
}
