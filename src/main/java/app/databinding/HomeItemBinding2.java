/*
 * Binding contract for a home list item that shows an image and a details WalletButton, bound to a
 * PointOfInterestLite set through setHomeItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.model.home.PointOfInterestLite;

public abstract class HomeItemBinding2 extends ViewDataBinding {

    @NonNull
    public final WalletButton detailsButton;

    @NonNull
    public final ImageView imageView;

    /**
     * The bindable field is named start; setHomeItem is its setter and accepts null.
     */
    @Bindable
    public PointOfInterestLite start;

    public HomeItemBinding2(Object _bindingComponent, @NonNull View _root,
                            @NonNull WalletButton detailsButton, @NonNull ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.detailsButton = detailsButton;
        this.imageView = imageView;
    }

    public abstract void setHomeItem(@Nullable PointOfInterestLite start);
}
