/*
 * Abstract binding for a layout with many label layouts, a pay button, a chronometer, a tab layout
 * and a payment method picker, holding a PaymentViewModel that a subclass's setModel handles.
 * Seventeen views arrive through the constructor by position; eight more are looked up by id under
 * the root view during construction, so they are ready as soon as the binding exists. Ten
 * observable field slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import fuel.payment.PaymentViewModel;
import io.codevo.wallet.R;
import io.codevo.wallet.common.paymentmethod.PaymentMethodPickerView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.loading.LoadingView;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.pay.paymentviaqrcode.view.WorldPayPointSelectionView;

public abstract class PaymentDetailsBinding extends ViewDataBinding {

    public final WalletLabelLayout headerLayout;

    public final TextView statusText;

    public final WalletLabelLayout amountLayout;

    public final AppBarLayout appBar;

    public final WalletLabelLayout dateLayout;

    public final WalletLabelLayout feeLayout;

    public final WalletLabelLayout totalLayout;

    public final WalletLabelLayout taxLayout;

    public final WalletButton payButton;

    public final Chronometer timer;

    public final ImageView logoImage;

    public final WalletLabelLayout cardLayout;

    public final WorldPayPointSelectionView pointSelection;

    public final WalletTabLayout tabLayout;

    public final WalletLabelLayout methodLayout;

    public final PaymentMethodPickerView methodPicker;

    public final ImageView closeImage;

    // The card section and card-list views the fuel payment screen's observers (CardFragmentObserver,
    // ResultTypeObserver) read, found by their layout ids in the root.
    public final LinearLayout cardsLayout;

    public final LinearLayout buttonsLayout;

    public final LoadingView loadingView;

    public final LinearLayout pickerLayout;

    public final LinearLayout cardNumberLayout;

    public final TextView cardNumberText;

    public final LinearLayout productLayout;

    public final ImageView clearButton;

    /**
     * Declared only; this class never assigns it.
     */
    public PaymentViewModel model;

    public abstract void setModel(PaymentViewModel paymentViewModel);

    public PaymentDetailsBinding(Object obj, View view, WalletLabelLayout walletLabelLayout, TextView textView, WalletLabelLayout walletLabelLayout2, AppBarLayout appBarLayout, WalletLabelLayout walletLabelLayout3, WalletLabelLayout walletLabelLayout4, WalletLabelLayout walletLabelLayout5, WalletLabelLayout walletLabelLayout6, WalletButton walletButton, Chronometer chronometer, ImageView imageView, WalletLabelLayout walletLabelLayout7, WorldPayPointSelectionView worldPayPointSelectionView, WalletTabLayout walletTabLayout, WalletLabelLayout walletLabelLayout8, PaymentMethodPickerView paymentMethodPickerView, ImageView imageView2) {
        // Ten observable field slots. The eight WalletLabelLayout parameters share one type, so a
        // caller that swaps two of them compiles but binds the wrong view.
        super(obj, view, 10);
        this.headerLayout = walletLabelLayout;
        this.statusText = textView;
        this.amountLayout = walletLabelLayout2;
        this.appBar = appBarLayout;
        this.dateLayout = walletLabelLayout3;
        this.feeLayout = walletLabelLayout4;
        this.totalLayout = walletLabelLayout5;
        this.taxLayout = walletLabelLayout6;
        this.payButton = walletButton;
        this.timer = chronometer;
        this.logoImage = imageView;
        this.cardLayout = walletLabelLayout7;
        this.pointSelection = worldPayPointSelectionView;
        this.tabLayout = walletTabLayout;
        this.methodLayout = walletLabelLayout8;
        this.methodPicker = paymentMethodPickerView;
        this.closeImage = imageView2;
        // findViewById searches the root and its descendants and returns null when the id is
        // absent, leaving the field null; the result is cast to the field's type on assignment, so
        // a view of another type throws ClassCastException here.
        this.cardsLayout = view.findViewById(R.id.cardsLayout);
        this.buttonsLayout = view.findViewById(R.id.buttonsLayout);
        this.loadingView = view.findViewById(R.id.loadingView);
        this.pickerLayout = view.findViewById(R.id.pickerLayout);
        this.cardNumberLayout = view.findViewById(R.id.cardNumberLayout);
        this.cardNumberText = view.findViewById(R.id.cardNumberText);
        this.productLayout = view.findViewById(R.id.productLayout);
        // If an id occurs more than once in the tree, only the first match found is kept.
        this.clearButton = view.findViewById(R.id.clearButton);
    }
}
