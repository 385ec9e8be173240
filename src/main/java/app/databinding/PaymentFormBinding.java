package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.codevo.wallet.common.paymentmethod.PaymentMethodPickerView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.pay.paymentviaqrcode.view.WorldPayPointSelectionView;
import app.masterpass.viewmodel.PaymentQrViewModel;
import ui.CardDetailViewModel;

/**
 * Abstract base for a generated binding. Every view field is final and set once in the
 * constructor, and the concrete subclass implements the two setters.
 */
public abstract class PaymentFormBinding extends ViewDataBinding {

    public final WalletLabelLayout firstLabel;
    public final WalletLabelLayout secondLabel;
    public final PaymentMethodPickerView paymentMethodPicker;
    public final AppBarLayout appbarLayout;
    public final TextView title;
    public final AmountEditText amount;
    public final WalletLabelLayout thirdLabel;
    public final TextView description;
    public final WalletLabelLayout fourthLabel;
    public final TextView note;
    public final WalletLabelLayout fifthLabel;
    public final WalletLabelLayout sixLabel;
    public final WalletLabelLayout sevenLabel;
    public final WalletLabelLayout eightLabel;
    public final TextView footer;
    public final WalletButton button;
    public final WalletLabelLayout ninthLabel;
    public final WalletLabelLayout tenthLabel;
    public final WalletLabelLayout eleventhLabel;
    public final WalletLabelLayout twelfthLabel;
    public final WalletLabelLayout thirteenthLabel;
    public final Chronometer pinUntil;
    public final ImageView icon;
    public final WalletLabelLayout fourteenthLabel;
    public final WalletLabelLayout fifteenthLabel;
    public final WalletLabelLayout sixteenthLabel;
    public final WalletLabelLayout seventeenthLabel;

    /**
     * The view models are not final and start null until a setter below assigns them.
     */
    public PaymentQrViewModel paymentQrViewModel;

    public CardDetailViewModel cardDetailViewModel;

    public final WorldPayPointSelectionView worldPayPointSelection;

    public final FrameLayout container;

    public final WalletTabLayout tabSelector;

    public final ImageView logoImage;

    /**
     * The subclass passes arguments in this positional order. Several are stored under other
     * names: worldpayPointSelection becomes worldPayPointSelection, frameLayout becomes container,
     * tabLayout becomes tabSelector and themeImage becomes logoImage.
     */
    public PaymentFormBinding(Object _bindingComponent, View _root, WalletLabelLayout firstLabel, WalletLabelLayout secondLabel, PaymentMethodPickerView paymentMethodPicker, AppBarLayout appbarLayout, TextView title, AmountEditText amount, WalletLabelLayout thirdLabel, TextView description, WalletLabelLayout fourthLabel, TextView note, WalletLabelLayout fifthLabel, WalletLabelLayout sixLabel, WalletLabelLayout sevenLabel, WalletLabelLayout eightLabel, TextView footer, WalletButton button, WalletLabelLayout ninthLabel, WalletLabelLayout tenthLabel, WalletLabelLayout eleventhLabel, WalletLabelLayout twelfthLabel, WalletLabelLayout thirteenthLabel, Chronometer pinUntil, ImageView icon, WalletLabelLayout fourteenthLabel, WalletLabelLayout fifteenthLabel, WalletLabelLayout sixteenthLabel, WalletLabelLayout seventeenthLabel, WorldPayPointSelectionView worldpayPointSelection, FrameLayout frameLayout, WalletTabLayout tabLayout, ImageView themeImage) {
        // The 29 is the local field count, which sizes the listener table, so every registration
        // id the subclass uses must stay within 0 to 28.
        super(_bindingComponent, _root, 29);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.paymentMethodPicker = paymentMethodPicker;
        this.appbarLayout = appbarLayout;
        this.title = title;
        this.amount = amount;
        this.thirdLabel = thirdLabel;
        this.description = description;
        this.fourthLabel = fourthLabel;
        this.note = note;
        this.fifthLabel = fifthLabel;
        this.sixLabel = sixLabel;
        this.sevenLabel = sevenLabel;
        this.eightLabel = eightLabel;
        this.footer = footer;
        this.button = button;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
        this.thirteenthLabel = thirteenthLabel;
        this.pinUntil = pinUntil;
        this.icon = icon;
        this.fourteenthLabel = fourteenthLabel;
        this.fifteenthLabel = fifteenthLabel;
        this.sixteenthLabel = sixteenthLabel;
        this.seventeenthLabel = seventeenthLabel;
        this.worldPayPointSelection = worldpayPointSelection;
        this.container = frameLayout;
        this.tabSelector = tabLayout;
        this.logoImage = themeImage;
    }

    public abstract void setPaymentQrViewModel(PaymentQrViewModel viewModel);

    public abstract void setCardDetailViewModel(CardDetailViewModel viewModel);

}
