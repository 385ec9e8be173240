/*
 * Holds final references to a credit card list screen: three switches, a card view, an add button,
 * a title, footer button and several layouts for the list, empty and content states. It also
 * carries a nullable CardDetailsViewModel that subclasses bind through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.wallet.ui.CardDetailsViewModel;
import io.codevo.wallet.cards.cardlist.view.CreditCardView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class CreditCardListBinding extends ViewDataBinding {

    public final WalletSwitchView switchView;
    public final LinearLayout container;
    public final CreditCardView cardView;
    public final FloatingActionButton addButton;
    public final WalletSwitchView autoSwitch;
    public final TextView titleText;
    public final LinearLayout listLayout;
    public final WalletButton footerButton;
    public final LinearLayout emptyLayout;
    public final LinearLayout contentLayout;
    public final WalletSwitchView toggleSwitch;

    public @Nullable
    CardDetailsViewModel viewModel;

    /**
     * Parameter names differ from the fields they fill. first becomes switchView, frameLayout
     * becomes container, second becomes autoSwitch, main becomes listLayout and toggle becomes
     * toggleSwitch, so callers must pass views in this exact order.
     */
    public CreditCardListBinding(
            Object component,
            View root,
            WalletSwitchView first,
            LinearLayout frameLayout,
            CreditCardView cardView,
            FloatingActionButton fab,
            WalletSwitchView second,
            TextView title,
            LinearLayout main,
            WalletButton footer,
            LinearLayout emptyLayout,
            LinearLayout contentLayout,
            WalletSwitchView toggle) {

        // Reserves six observable local fields in the base class.
        super(component, root, 6);

        this.switchView = first;
        this.container = frameLayout;
        this.cardView = cardView;
        this.addButton = fab;
        this.autoSwitch = second;
        this.titleText = title;
        this.listLayout = main;
        this.footerButton = footer;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.toggleSwitch = toggle;
    }

    public abstract void setViewModel(@Nullable CardDetailsViewModel vm);
}
