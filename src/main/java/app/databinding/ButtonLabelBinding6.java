/*
 * Holds a WalletButton and a WalletLabelLayout for a layout bound to a DetailViewModel through
 * setItem; the two views are fixed at construction, while item can change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.DetailViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class ButtonLabelBinding6  extends 
 ViewDataBinding {

    public DetailViewModel item;
    public final WalletButton button;
    public final WalletLabelLayout labelLayout;

    public ButtonLabelBinding6(Object obj, View view, final WalletButton button, final WalletLabelLayout walletButtonLabel) {
        // The 8 reserves eight observable local-field slots in ViewDataBinding.
        super(obj, view, 8);                            
       this.button = button;                    
   this.labelLayout = walletButtonLabel;               
    }

    public abstract void setItem(DetailViewModel viewModel);
}
