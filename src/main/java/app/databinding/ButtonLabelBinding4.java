/*
 * Holds the title, subtitle, two label layouts and action button of an inflated layout as final
 * fields, with no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class ButtonLabelBinding4 extends ViewDataBinding {
    public final WalletButton actionButton;
    public final WalletLabelLayout primaryLabel;
    public final WalletLabelLayout secondaryLabel;
    public final TextView subtitleView;
    public final TextView titleView;

    public ButtonLabelBinding4(Object obj, View view, TextView textView, WalletLabelLayout walletLabelLayout, TextView textView2, WalletLabelLayout walletLabelLayout2, WalletButton walletButton) {
        // Reserves 6 local observable field slots; the constructor arguments come in a different
        // order from the field declarations.
        super(obj, view, 6);
        this.titleView = textView;
        this.primaryLabel = walletLabelLayout;
        this.subtitleView = textView2;
        this.secondaryLabel = walletLabelLayout2;
        this.actionButton = walletButton;
    }
}
