/*
 * Abstract binding that holds a primary and a secondary WalletButton together with an
 * SmsOtpViewModel; concrete subclasses supply setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.login2.SmsOtpViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ButtonPairBinding extends ViewDataBinding {
    
    public final WalletButton primaryButton;
    
    public final WalletButton secondaryButton;
    
    public SmsOtpViewModel mViewModel;
    
    public ButtonPairBinding(Object _bindingComponent, View _root, 
        WalletButton primaryButton, WalletButton secondaryButton) {
        // Reserves two observable field slots that the subclass's bindings use when registering
        // LiveData.
        super(_bindingComponent, _root, 2);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
    
    public abstract void setViewModel(SmsOtpViewModel viewModel);
}
