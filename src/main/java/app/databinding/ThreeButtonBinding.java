/*
 * Abstract data-binding base for a layout of three WalletButtons, each with a TextView label; it
 * declares no model variable and reserves no observed-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ThreeButtonBinding extends ViewDataBinding

{
    public final WalletButton firstButton;

    public final TextView firstLabel;

    public final WalletButton secondButton;

    public final TextView secondLabel;

    public final WalletButton thirdButton;

    public final TextView thirdLabel;

    /**
     * Arguments alternate label then button: textView and walletButton form the first pair,
     * textView2 and walletButton2 the second, and textView3 and walletButton3 the third.
     */
    public ThreeButtonBinding(Object obj, View root_view, TextView textView, WalletButton walletButton,
    TextView textView2, WalletButton walletButton2, TextView textView3,
    WalletButton walletButton3) {
        super(obj, root_view, 0);
        this.firstButton = walletButton;
        this.firstLabel = textView;
        this.secondButton = walletButton2;
        this.secondLabel=textView2;
        this.thirdButton=walletButton3;
        this.thirdLabel=textView3;

    }

}
