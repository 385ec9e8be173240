/*
 * Abstract base binding for a login password screen that keeps an avatar ImageView, a
 * PasswordInputView and a ProfileImageView, plus the LoginViewModel that subclasses receive
 * through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.input.password.PasswordInputView;
import io.codevo.wallet.common.view.profilepicture.ProfileImageView;
import app.login2.LoginViewModel;

public abstract class PasswordProfileBinding3 extends ViewDataBinding {

    public LoginViewModel mModel;

    public final ImageView avatar;

    public final PasswordInputView passwordInput;

    public final ProfileImageView profileImage;

    public PasswordProfileBinding3(Object _bindingComponent, View _root, ImageView avatar, PasswordInputView passwordInput, ProfileImageView profileImage) {
        // Reserves three observable slots, the local field ids a subclass can register the model's
        // observables under.
        super(_bindingComponent, _root, 3);
        this.avatar = avatar;
        this.passwordInput = passwordInput;
        this.profileImage = profileImage;
    }

    public abstract void setModel(LoginViewModel model);
}
