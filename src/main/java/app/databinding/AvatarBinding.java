/*
 * Declares the binding contract for a layout with one avatar ImageView and a bindable
 * ProductViewModel; a concrete subclass supplies the setAvatar setter and the rendering.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.wallet.ui.ProductViewModel;

public abstract class AvatarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImageView;

    @Bindable
    public ProductViewModel productViewModel;

    public AvatarBinding(Object _bindingComponent, @NonNull View _root,
                         @NonNull ImageView avatarImageView) {
        // Reserves three observable local-field slots in ViewDataBinding for the subclass to
        // register its observables against.
        super(_bindingComponent, _root, 3);
        this.avatarImageView = avatarImageView;
    }

    public abstract void setAvatar(@Nullable ProductViewModel productViewModel);
}
