/*
 * Abstract binding that holds every view of a QR payment form as a named public field. The
 * constructor receives the views in a fixed positional order and stores each under its own name,
 * and two abstract setters take the payment view model and the card detail state. A further group
 * of non-final view fields is left unset by the constructor.
 */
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

public abstract class PaymentFormBinding extends ViewDataBinding {

    /**
     * Many fields share the WalletLabelLayout type, so swapped constructor arguments would still
     * compile and bind the wrong view; the pairing in the constructor is the only record of which
     * argument is which.
     */
    public final WalletLabelLayout optionalDetailsLayout;
    public final WalletLabelLayout referenceLayout;
    public final PaymentMethodPickerView paymentMethodPicker;
    public final AppBarLayout appBarLayout;
    public final TextView title;
    public final AmountEditText amountInput;
    public final WalletLabelLayout campaignInfoLayout;
    public final TextView description;
    public final WalletLabelLayout campaignLayout;
    public final TextView pointInfoText;
    public final WalletLabelLayout commissionLayout;
    public final WalletLabelLayout installmentCountLayout;
    public final WalletLabelLayout installmentAmountLayout;
    public final WalletLabelLayout installmentItemLayout;
    public final TextView installmentItemText;
    public final WalletButton payButton;
    public final WalletLabelLayout destinationAccountLayout;
    public final WalletLabelLayout destinationCardLayout;
    public final WalletLabelLayout selectedCardLayout;
    public final WalletLabelLayout masterpassCardLayout;
    public final WalletLabelLayout transactionTypeLayout;
    public final Chronometer chronometer;
    public final ImageView timerIcon;
    public final WalletLabelLayout pointUsedLayout;
    public final WalletLabelLayout singlePaymentLayout;
    public final WalletLabelLayout pointInfoLayout;
    public final WalletLabelLayout installmentButton;

    /**
     * Holds the bound payment view model; it starts null.
     */
    public PaymentQrViewModel viewModel;

    /**
     * Holds the bound card detail state; it starts null.
     */
    public CardDetailViewModel state;

    public final WorldPayPointSelectionView pointUsageView;

    public final FrameLayout rootLayout;

    public final WalletTabLayout paymentTypeTabs;

    public final ImageView destinationAccountIcon;

    /**
     * Views of the QR confirmation screen that the subclass looks up by id (or, for the two rows it
     * binds itself, hands over) after the constructor.
     */
    public WalletLabelLayout installmentLayout;
    /**
     * Non-final and not set by this constructor, so each stays null until assigned, and code that
     * reads them earlier gets null.
     */
    public WalletLabelLayout amountLayout;
    public TextView campaignInput;
    public View masterpassCardView;
    public View cardPickerButton;
    public View masterpassPickerButton;
    public View emptyPaymentOverlay;
    public View accountSelectionView;
    public View cardSelectionView;
    public View cardDetailView;
    public View accountRowView;
    public View rewardContainer;
    public View postponementContainer;
    public TextView installmentHint;
    public TextView campaignHint;

    /**
     * The subclass passes arguments in this positional order; each is stored under the name that
     * the QR payment screens read (firstLabel becomes optionalDetailsLayout, and so on).
     */
    public PaymentFormBinding(Object _bindingComponent, View _root, WalletLabelLayout firstLabel, WalletLabelLayout secondLabel, PaymentMethodPickerView paymentMethodPicker, AppBarLayout appbarLayout, TextView title, AmountEditText amount, WalletLabelLayout thirdLabel, TextView description, WalletLabelLayout fourthLabel, TextView note, WalletLabelLayout fifthLabel, WalletLabelLayout sixLabel, WalletLabelLayout sevenLabel, WalletLabelLayout eightLabel, TextView footer, WalletButton button, WalletLabelLayout ninthLabel, WalletLabelLayout tenthLabel, WalletLabelLayout eleventhLabel, WalletLabelLayout twelfthLabel, WalletLabelLayout thirteenthLabel, Chronometer pinUntil, ImageView icon, WalletLabelLayout fourteenthLabel, WalletLabelLayout fifteenthLabel, WalletLabelLayout sixteenthLabel, WalletLabelLayout seventeenthLabel, WorldPayPointSelectionView worldpayPointSelection, FrameLayout frameLayout, WalletTabLayout tabLayout, ImageView themeImage) {
        // 29 reserves that many observable local field slots; subclasses register observed data
        // only under ids below it.
        super(_bindingComponent, _root, 29);
        this.optionalDetailsLayout = firstLabel;
        this.referenceLayout = secondLabel;
        this.paymentMethodPicker = paymentMethodPicker;
        this.appBarLayout = appbarLayout;
        this.title = title;
        this.amountInput = amount;
        this.campaignInfoLayout = thirdLabel;
        this.description = description;
        this.campaignLayout = fourthLabel;
        // Argument names differ from field names: note is stored in pointInfoText, and below,
        // footer goes to installmentItemText, pinUntil to chronometer and icon to timerIcon.
        this.pointInfoText = note;
        this.commissionLayout = fifthLabel;
        // sixLabel, sevenLabel and eightLabel fill the three installment rows, while
        // seventeenthLabel later becomes installmentButton even though it is a label layout.
        this.installmentCountLayout = sixLabel;
        this.installmentAmountLayout = sevenLabel;
        this.installmentItemLayout = eightLabel;
        this.installmentItemText = footer;
        this.payButton = button;
        this.destinationAccountLayout = ninthLabel;
        this.destinationCardLayout = tenthLabel;
        this.selectedCardLayout = eleventhLabel;
        this.masterpassCardLayout = twelfthLabel;
        this.transactionTypeLayout = thirteenthLabel;
        this.chronometer = pinUntil;
        this.timerIcon = icon;
        this.pointUsedLayout = fourteenthLabel;
        this.singlePaymentLayout = fifteenthLabel;
        this.pointInfoLayout = sixteenthLabel;
        this.installmentButton = seventeenthLabel;
        this.pointUsageView = worldpayPointSelection;
        // frameLayout becomes rootLayout and themeImage becomes destinationAccountIcon.
        this.rootLayout = frameLayout;
        this.paymentTypeTabs = tabLayout;
        this.destinationAccountIcon = themeImage;
    }

    /**
     * Each concrete subclass must implement both setters.
     */
    public abstract void setViewModel(PaymentQrViewModel viewModel);

    public abstract void setState(CardDetailViewModel state);

}
