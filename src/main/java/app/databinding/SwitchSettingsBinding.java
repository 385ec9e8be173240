/*
 * Abstract binding for a settings panel with a switch. It exposes two buttons, the switch view,
 * title, label, status and value texts, a container layout and four detail texts. A
 * PlateInfoViewModel is supplied through setViewModel in concrete subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.companytype.PlateInfoViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class SwitchSettingsBinding extends ViewDataBinding {

    public final WalletButton button;
    public final TextView detailTextView1;
    public final TextView detailTextView2;
    public final TextView detailTextView3;
    public final TextView detailTextView4;
    public final WalletButton infoButton;
    public final TextView labelTextView;
    public final ConstraintLayout phoneLayout;
    public PlateInfoViewModel mViewModel;
    public final TextView statusTextView;
    public final WalletSwitchView switchView;
    public final TextView titleTextView;
    public final TextView valueTextView;

    public SwitchSettingsBinding(Object bindingComponent,
                                    View root, WalletButton parentButton,
                                    WalletSwitchView switchView,
                                    TextView titleView,
                                    TextView subtitleView,
                                    TextView statusView,
                                    TextView valueView,
                                    ConstraintLayout containerLayout,
                                    TextView detail1View,
                                    TextView detail2View,
                                    TextView detail3View,
                                    TextView detail4View,
                                    WalletButton childButton) {
        // Reserves one observable local field for the subclass.
        super(bindingComponent, root, 1);
        this.button = parentButton;
        this.switchView = switchView;
        this.titleTextView = titleView;
        // Parameter and field names differ: subtitleView becomes labelTextView, containerLayout
        // becomes phoneLayout, parentButton becomes button and childButton becomes infoButton.
        // Keep this mapping when reordering arguments.
        this.labelTextView = subtitleView;
        this.statusTextView = statusView;
        this.valueTextView = valueView;
        this.phoneLayout = containerLayout;
        this.detailTextView1 = detail1View;
        this.detailTextView2 = detail2View;
        this.detailTextView3 = detail3View;
        this.detailTextView4 = detail4View;
        this.infoButton = childButton;
    }

    public abstract void setViewModel(PlateInfoViewModel viewModel);
}
