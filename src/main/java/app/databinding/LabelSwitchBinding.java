/*
 * Binds a label layout, a save button, a status text and a switch to one OrderViewModel variable
 * named settings, which is set through the abstract setSettings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.wallet.payment.OrderViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class LabelSwitchBinding extends ViewDataBinding {
    public final WalletLabelLayout labelLayout;
    public final WalletButton saveButton;
    public final TextView statusText;
    public final WalletSwitchView toggle;
    public OrderViewModel settings;

    public LabelSwitchBinding(Object _bindingComponent, View _root, WalletLabelLayout labelLayout, WalletButton saveButton, TextView statusText, WalletSwitchView toggle) {
        // Reserves 10 observed-field slots in ViewDataBinding for whatever observables a subclass
        // registers, the largest count among these bindings.
        super(_bindingComponent, _root, 10);
        this.labelLayout = labelLayout;
        this.saveButton = saveButton;
        this.statusText = statusText;
        this.toggle = toggle;
    }

    public abstract void setSettings(OrderViewModel settings);
}
