/*
 * Holds fifteen views of a layout built around a PaymentMethodPickerView, together with slots for
 * a CardManagementViewModel and two click listeners. The constructor stores each view and passes
 * 12 observable local fields to the ViewDataBinding base. Concrete subclasses implement the three
 * setters: one for the view model, one taking an IndexedClickListener and one taking an
 * ActionClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dashboard.ui.ActionClickListener;
import plate.detail.IndexedClickListener;
import io.codevo.wallet.common.paymentmethod.PaymentMethodPickerView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import app.viewmodels.CardManagementViewModel;

public abstract class PaymentMethodPickerBinding extends ViewDataBinding {

    public CardManagementViewModel viewModel;

    /**
     * Nothing in this class assigns this or the secondary listener; they are public slots for
     * subclasses and callers.
     */
    public View.OnClickListener primaryClickListener;

    public View.OnClickListener secondaryClickListener;

    public final PaymentMethodPickerView pickerView;

    public final WalletLabelLayout methodLabel;

    public final LinearLayout cardContainer;

    public final WalletLabelLayout feeLabel;

    public final TextView titleText;

    public final TextView subtitleText;

    public final WalletButton continueButton;

    public final WalletLabelLayout pickerLabel;

    public final WalletLabelLayout issuerLabel;

    public final WalletTabLayout tabLayout;

    public final LinearLayout tabContainer;

    public final WalletLabelLayout footerLabel;

    public final ImageView iconView;

    public final WalletSwitchView switchView;

    public final TextView pickerTitle;

    /**
     * Arguments map one-to-one onto the same-named final fields; this order is the contract
     * subclasses must pass views in.
     */
    public PaymentMethodPickerBinding(
            Object bindingComponent,
            View root,
            PaymentMethodPickerView pickerView,
            WalletLabelLayout methodLabel,
            LinearLayout cardContainer,
            WalletLabelLayout feeLabel,
            TextView titleText,
            TextView subtitleText,
            WalletButton continueButton,
            WalletLabelLayout pickerLabel,
            WalletLabelLayout issuerLabel,
            WalletTabLayout tabLayout,
            LinearLayout tabContainer,
            WalletLabelLayout footerLabel,
            ImageView iconView,
            WalletSwitchView switchView,
            TextView pickerTitle
    ) {
        // The 12 sets how many observable local fields ViewDataBinding allocates listener slots
        // for.
        super(
                bindingComponent,
                root,
                12
        );

        this.pickerView = pickerView;
        this.methodLabel = methodLabel;
        this.cardContainer = cardContainer;
        this.feeLabel = feeLabel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.continueButton = continueButton;
        this.pickerLabel = pickerLabel;
        this.issuerLabel = issuerLabel;
        this.tabLayout = tabLayout;
        this.tabContainer = tabContainer;
        this.footerLabel = footerLabel;
        this.iconView = iconView;
        this.switchView = switchView;
        this.pickerTitle = pickerTitle;
    }

    public abstract void setViewModel(CardManagementViewModel model);

    public abstract void setIndexedClickListener(IndexedClickListener v);

    public abstract void setActionClickListener(ActionClickListener v);
}
