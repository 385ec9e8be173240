/*
 * Exposes the views of a password entry layout (two icons, a PasswordInputView, a
 * WalletSwitchView, a FrameLayout container and an error TextView) together with two nullable
 * variables, a LoginViewModel and a click listener, each supplied through an abstract setter that
 * a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.login2.LoginViewModel;

import io.codevo.wallet.common.view.input.password.PasswordInputView;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class PasswordInputBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final PasswordInputView passwordInput;

    @NonNull
    public final WalletSwitchView switchView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView errorText;

    /**
     * Starts null until a subclass's setViewModel stores a value.
     */
    @Nullable
    public LoginViewModel viewModel;

    /**
     * Plain View.OnClickListener, null until setClickHandler runs in a subclass.
     */
    @Nullable
    public View.OnClickListener clickHandler;

    public PasswordInputBinding2(@Nullable Object bindingComponent, @NonNull View root, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull PasswordInputView passwordInput, @NonNull WalletSwitchView switchView, @NonNull FrameLayout container, @NonNull TextView errorText) {
        // Reserves 3 local field slots in the base class for observables the subclass may
        // register.
        super(bindingComponent, root, 3);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.passwordInput = passwordInput;
        this.switchView = switchView;
        this.container = container;
        this.errorText = errorText;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

}
