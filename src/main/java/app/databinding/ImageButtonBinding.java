/*
 * Abstract binding that exposes a button and an icon, plus a ResultViewModel slot that concrete
 * subclasses receive through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.card.application.ResultViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ImageButtonBinding extends ViewDataBinding {

    public final WalletButton button;
    public final ImageView iconView;
    public ResultViewModel mViewModel;

    public abstract void setViewModel(ResultViewModel viewModel);

    public ImageButtonBinding(Object bindingComponent, View root, WalletButton buttonView, ImageView image) {
        // Reserves 4 observable local fields for the subclass.
        super(bindingComponent, root, 4);
        this.button = buttonView;
        this.iconView = image;
    }

}
