/*
 * Abstract binding for a destination-detail layout. It holds seventeen views (title, subtitle and
 * value texts, an icon and seven label-layout rows) plus the PaymentQRDestinationDTO they present.
 * Moving DTO values into these views is left to whatever implements setDestination.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

public abstract class PaymentQrDestinationBinding extends ViewDataBinding {

    /**
     * Destination presented by this binding; null until one is assigned.
     */
    public PaymentQRDestinationDTO mDestination;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView valueText;
    public final WalletLabelLayout firstRowLayout;
    public final WalletLabelLayout secondRowLayout;
    public final TextView secondValueText;
    public final TextView thirdValueText;
    public final WalletLabelLayout thirdRowLayout;
    public final TextView fourthValueText;
    public final WalletLabelLayout fourthRowLayout;
    public final TextView fifthValueText;
    public final WalletLabelLayout fifthRowLayout;
    public final TextView sixthValueText;
    public final WalletLabelLayout sixthRowLayout;
    public final TextView seventhValueText;
    public final WalletLabelLayout seventhRowLayout;

    public PaymentQrDestinationBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText,
            ImageView iconImage, TextView valueText, WalletLabelLayout firstRowLayout,
            WalletLabelLayout secondRowLayout, TextView secondValueText, TextView thirdValueText,
            WalletLabelLayout thirdRowLayout, TextView fourthValueText, WalletLabelLayout fourthRowLayout,
            TextView fifthValueText, WalletLabelLayout fifthRowLayout, TextView sixthValueText,
            WalletLabelLayout sixthRowLayout, TextView seventhValueText, WalletLabelLayout seventhRowLayout) {
        // The 0 tells ViewDataBinding that this binding observes no fields, so no observer slots
        // are allocated.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.firstRowLayout = firstRowLayout;
        this.secondRowLayout = secondRowLayout;
        this.secondValueText = secondValueText;
        this.thirdValueText = thirdValueText;
        this.thirdRowLayout = thirdRowLayout;
        this.fourthValueText = fourthValueText;
        this.fourthRowLayout = fourthRowLayout;
        this.fifthValueText = fifthValueText;
        this.fifthRowLayout = fifthRowLayout;
        this.sixthValueText = sixthValueText;
        this.sixthRowLayout = sixthRowLayout;
        this.seventhValueText = seventhValueText;
        this.seventhRowLayout = seventhRowLayout;
    }

    /**
     * This is the only way to hand the binding its data; filling the views from the DTO is up to
     * the implementing class.
     */
    public abstract void setDestination(PaymentQRDestinationDTO destination);

}
