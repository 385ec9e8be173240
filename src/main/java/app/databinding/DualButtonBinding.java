/*
 * Abstract binding that holds two WalletButton views and a label text in final fields. It passes
 * zero to ViewDataBinding, so it reserves no observable local fields and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class DualButtonBinding extends ViewDataBinding {
    public DualButtonBinding(Object parent, View root, WalletButton primaryButton,
                             WalletButton secondaryButton, TextView labelText) {
        super(parent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.labelText = labelText;
    }

    public final WalletButton primaryButton;

    public final WalletButton secondaryButton;

    public final TextView labelText;
}
