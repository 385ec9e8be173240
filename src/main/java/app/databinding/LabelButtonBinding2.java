package app.databinding;

import android.view.View;
import android.widget.TextView;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

/**
 * The name under which the agreement screen and OptionsBinding know the two-text, button and
 * label layout binding; its views are those of ButtonLabelBinding2.
 */
public abstract class LabelButtonBinding2 extends ButtonLabelBinding2 {
    // The agreement screen's names (its observers set the address and hide the label layout).
    public final TextView addressText;
    public final WalletLabelLayout labelLayout;

    public LabelButtonBinding2(View root, TextView primaryText, TextView secondaryText, WalletButton button, WalletLabelLayout layout, Object bindingComponent) {
        super(root, primaryText, secondaryText, button, layout, bindingComponent);
        this.addressText = secondaryText;
        this.labelLayout = layout;
    }
}
