/*
 * Holds a title text, an action button and a label layout, with no bound variables and no observed
 * fields. It only gives typed access to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class TextButtonLabelBinding extends ViewDataBinding {
    public final TextView titleText;
    public final WalletButton actionButton;
    public final WalletLabelLayout labelLayout;

    public TextButtonLabelBinding(Object _bindingComponent, View _root, TextView titleText, WalletButton actionButton, WalletLabelLayout labelLayout) {
        // 0 observed fields, matching the lack of any variables.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.labelLayout = labelLayout;
    }
}
