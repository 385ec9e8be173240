/*
 * Holds direct references to the views of a checkout-style screen built from wallet widgets: a
 * banner, six label layouts, two payment method pickers, a switch, a submit button, three text
 * views and two linear containers. A concrete subclass receives these views already resolved
 * through the constructor and implements setViewModel for attaching a CardApplicationViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.card.application.CardApplicationViewModel;
import io.codevo.wallet.common.paymentmethod.PaymentMethodPickerView;
import io.codevo.wallet.common.view.banner.WalletBannerView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class CheckoutBinding extends ViewDataBinding {
  public final WalletBannerView banner;

  /**
   * Not final and not set by the constructor, so it stays null until a view model is assigned,
   * while every view field is fixed at construction.
   */
  public CardApplicationViewModel mViewModel;

  public final WalletLabelLayout fifthLabel;

  public final PaymentMethodPickerView firstPicker;

  public final WalletLabelLayout fourthLabel;

  public final WalletLabelLayout secondLabel;

  public final WalletLabelLayout firstLabel;

  public final TextView titleText;

  public final LinearLayout firstContainer;

  public final LinearLayout secondContainer;

  public final WalletLabelLayout sixthLabel;

  public final TextView amountText;

  public final WalletLabelLayout thirdLabel;

  public final WalletSwitchView switchView;

  public final WalletButton submitButton;

  public final TextView subtitleText;

  public final PaymentMethodPickerView secondPicker;

  /**
   * Parameter order differs from field declaration order, and several parameters share a type (six
   * WalletLabelLayout, three TextView, two LinearLayout, two pickers), so callers must follow this
   * signature exactly, because a swap still compiles.
   */
  public CheckoutBinding(Object _bindingComponent, View _root, WalletBannerView banner,
      WalletLabelLayout firstLabel, TextView titleText, LinearLayout firstContainer,
      LinearLayout secondContainer, TextView amountText, WalletLabelLayout secondLabel,
      TextView subtitleText, WalletLabelLayout thirdLabel, WalletSwitchView switchView,
      WalletButton submitButton, WalletLabelLayout fourthLabel, WalletLabelLayout fifthLabel,
      WalletLabelLayout sixthLabel, PaymentMethodPickerView firstPicker,
      PaymentMethodPickerView secondPicker) {
    // The 7 reserves seven local observable field slots in ViewDataBinding for a subclass's
    // LiveData or observable registrations.
    super(_bindingComponent, _root, 7);
    this.banner = banner;
    this.firstLabel = firstLabel;
    this.titleText = titleText;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.amountText = amountText;
    this.secondLabel = secondLabel;
    this.subtitleText = subtitleText;
    this.thirdLabel = thirdLabel;
    this.switchView = switchView;
    this.submitButton = submitButton;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
  }

  /**
   * Abstract hook for the concrete binding; this type itself never reads mViewModel.
   */
  public abstract void setViewModel(CardApplicationViewModel viewModel);
}
