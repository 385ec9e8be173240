/*
 * Abstract binding holding two WalletButtons from its layout, with no model field or setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class TwoButtonBinding2 extends ViewDataBinding
{
    public final WalletButton buttonFirst;
    public final WalletButton buttonSecond;
    
    public TwoButtonBinding2(final Object o, final View view, final WalletButton buttonFirst, final WalletButton buttonSecond) {
        // Reserves no local observable slots, so nothing is observed by index.
        super(o, view, 0);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
    }
}
