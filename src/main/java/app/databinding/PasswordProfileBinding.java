/*
 * Abstract binding for a password screen layout with four ImageViews, a LinearLayout container, a
 * PasswordInputView, a ProfileImageView and a FrameLayout. It holds a click listener and a
 * LoginViewModel, which a subclass's two setters store and bind to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.login2.LoginViewModel;

import io.codevo.wallet.common.view.input.password.PasswordInputView;
import io.codevo.wallet.common.view.profilepicture.ProfileImageView;

public abstract class PasswordProfileBinding extends ViewDataBinding
{
    public final LinearLayout container;
    public final ImageView imageFour;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    /**
     * Held as given for a subclass to attach to views; like mModel, it is null until its setter
     * runs.
     */
    public View.OnClickListener mClickListener;
    public LoginViewModel mModel;
    public final FrameLayout frame;
    public final PasswordInputView passwordInput;
    public final ProfileImageView profileImage;

    public PasswordProfileBinding(final Object o, final View view, final ImageView imageOne, final ImageView imageTwo, final ImageView imageThree, final ImageView imageFour, final LinearLayout container, final PasswordInputView passwordInput, final ProfileImageView profileImage, final FrameLayout frame) {
        // Reserves three local observable slots for LiveData or observable fields that the
        // subclass's executeBindings registers by index.
        super(o, view, 3);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.container = container;
        this.passwordInput = passwordInput;
        this.profileImage = profileImage;
        this.frame = frame;
    }

    public abstract void setClickListener(final View.OnClickListener clickListener);

    public abstract void setModel(final LoginViewModel model);
}
