/*
 * Abstract binding for a text label placed between a left and a right icon, with a WalletViewModel
 * set through the abstract setViewModel; the constructor reserves one observable slot and takes
 * the icons before the label.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import wallet.hce.WalletViewModel;

public abstract class IconLabelBinding2 extends ViewDataBinding {
    
    public final AppCompatTextView label;
    
    public final ImageView leftIcon;
    
    public final ImageView rightIcon;
    
    public WalletViewModel mViewModel;
    
    public IconLabelBinding2(Object _bindingComponent, View _root, ImageView leftIcon,
        ImageView rightIcon, AppCompatTextView label) {
        super(_bindingComponent, _root, 1);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }
    
    public abstract void setViewModel(WalletViewModel viewModel);
}
