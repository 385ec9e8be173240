/*
 * Shows the result screen of a contactless phone payment and fills it from two sources. One is the
 * contactless outcome callbacks of the SelriVo receiver; the other is JSON push data, arriving
 * either as an intent extra at launch or as a PAYMENT local broadcast. setupCardImage puts the
 * screen into a waiting state with a clock icon and arms a 20-second timeout task. Each outcome
 * callback calls it first and then draws success, error or the approved card on top. All views are
 * driven through one WalletViewModel shared by both bindings, and both receivers are registered in
 * onCreate and unregistered in onDestroy.
 */
package io.codevo.wallet.pay.mobilepayment.activity;

import app.binding.amount.PaymentUtils;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.gson.reflect.TypeToken;
import com.bumptech.glide.Glide;

import app.util5.CommonUtilities;

import io.codevo.selrivo.model.SelriVoAbortReason;
import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.selrivo.model.SelriVoTransactionDetails;
import io.codevo.selrivo.model.SelriVoTransactionOutcome;
import io.codevo.selrivo.model.SelriVoWalletScheme;
import io.codevo.selrivo.receiver.SelriVoContactlessTransactionOutcomeEventReceiver;
import io.codevo.wallet.R;
import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.common.util.StatusBarUtils;
import io.codevo.wallet.common.util.ThemeUtils;
import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.pay.mobilepayment.models.model.CardImageData;
import io.codevo.wallet.pay.mobilepayment.models.model.HCEPushData;
import io.codevo.wallet.pay.mobilepayment.models.model.HCETransactionPushData;
import io.codevo.wallet.pay.mobilepayment.utilities.HCEUtils;

import app.state.ThemeManager;

import app.wallet.navigation.ScreenName;

import app.databinding.IconLabelBinding2;
import app.databinding.LabelledButtonBinding;

import wallet.hce.WalletViewModel;

import widgets.DelayedTaskRunnable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import inflate.BindingInflater;

import java.lang.reflect.Type;
import java.math.BigDecimal;

@TargetApi(VERSION_CODES.KITKAT)
@ScreenName("Mobile Ödeme Sonuç")
public class MobilePaymentTransactionStateActivity extends AppCompatActivity {

  /**
   * Static, so it is shared by every instance. It is false from the end of onCreate until
   * onDestroy begins, and true otherwise, including before any instance has been created.
   */
  public static boolean isDestroyed = true;
  /**
   * Created along with the activity, but it only gets outcomes between register in onCreate and
   * unregister in onDestroy.
   */
  public final ContactlessOutcomeReceiver outcomeReceiver = new ContactlessOutcomeReceiver();

  /**
   * Replaced by setupCardImage on each reset. The push paths and onDestroy remove its pending
   * messages, so the task posted for 20 seconds later is dropped once a push result is handled.
   */
  public Handler timeoutHandler;
  public WalletViewModel viewModel;
  public LabelledButtonBinding binding;
  public IconLabelBinding2 contentBinding;

  public final BroadcastReceiver paymentPushReceiver = new BroadcastReceiver() {

    @Override
    public final void onReceive(Context context, Intent intent) {
      // The timeout is cancelled before parsing, so a result that arrives in time is not followed
      // by the timeout task.
      timeoutHandler.removeCallbacksAndMessages(null);

      String hcePushDataJson = intent.getStringExtra("hcePushDataJson");
      handlePushData(hcePushDataJson, true);
    }
  };

  /**
   * Draws the approved-card view: success icon, details and action shown, but the date, amount,
   * memo and fee rows hidden, so only the card number remains. The formatted PAN goes into the
   * errorMessage field; with an empty PAN the first label is hidden instead. It ends with
   * vibration and the success sound.
   */
  public static void showApprovedCard(MobilePaymentTransactionStateActivity activity, SelriVoCard card) {
    activity.binding.iconView.setImageResource(R.drawable.ic_success_default);
    activity.viewModel.detailsVisible.setValue(true);
    activity.viewModel.dateVisible.setValue(false);
    activity.viewModel.amountVisible.setValue(false);
    activity.viewModel.memoVisible.setValue(false);
    activity.viewModel.feeVisible.setValue(false);
    activity.viewModel.actionVisible.setValue(true);

    String maskedPan = card.getDisplayablePanDigits();
    if (CommonUtilities.isNotEmpty(maskedPan)) {
      String formatCardCode = formatMaskedPan(maskedPan);
      activity.viewModel.errorMessage.setValue(formatCardCode);
    } else {
      activity.binding.firstLabel.setVisibility(View.GONE);
    }

    activity.playFeedback(R.raw.on_success_sound);
  }

  /**
   * Returns null for a null PAN or one shorter than four characters. Exactly four characters, e.g.
   * "1234", are treated as the last digits and go through maskLastFourDigits; anything longer,
   * e.g. sixteen digits, goes through maskPan. Either result is then passed to formatCardNumber.
   */
  public static String formatMaskedPan(String maskedPan) {
    return maskedPan != null ? maskedPan.length() == 4 ?
        CardUtils.formatCardNumber(CardUtils.maskLastFourDigits(maskedPan)) :
        maskedPan.length() > 4 ? CardUtils.formatCardNumber(CardUtils.maskPan(maskedPan)) : null : null;
  }

  /**
   * Switches to the unfinished-payment icon with the given message as title, optionally with the
   * failure sound and vibration. It then posts a DelayedTaskRunnable built with 3 and this
   * activity, to run after 3000 ms. That post goes to a new Handler, not timeoutHandler, so
   * cancelling timeoutHandler does not remove it.
   */
  public final void showError(int errorMsgRes, boolean playFeedback) {
    if (playFeedback) {
      playFeedback(R.raw.on_failure_sound);
    }

    binding.iconView.setImageResource(R.drawable.ic_unfinished_payment);
    viewModel.title.setValue(getString(errorMsgRes));

    new Handler().postDelayed(
        new DelayedTaskRunnable(3, this), 3000);
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // These flags let the result appear over the lock screen: they dismiss the keyguard, show the
    // window while locked, turn the screen on and keep it on while this window is visible.
    getWindow()
        .addFlags(LayoutParams.FLAG_DISMISS_KEYGUARD | LayoutParams.FLAG_SHOW_WHEN_LOCKED
            | LayoutParams.FLAG_TURN_SCREEN_ON | LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The theme is applied before the layout is inflated below, since a theme set afterwards would
    // not restyle views that are already inflated.
    ThemeUtils.applyTheme(this, ThemeManager.getInstance().region);
    StatusBarUtils.setLightStatusBar(getWindow(), true);
    StatusBarUtils.setLightNavigationBar(getWindow(), true);

    binding = (LabelledButtonBinding) BindingInflater.setContentView(this, R.layout.activity_labelled_button, this);
    // statusView is the nested binding. Both bindings get the same WalletViewModel, so every
    // LiveData update below reaches both layouts.
    contentBinding = binding.statusView;
    viewModel = new ViewModelProvider(this).get(WalletViewModel.class);
    binding.setViewModel(viewModel);
    contentBinding.setViewModel(viewModel);

    // The action button only reports the click through AppConnectInternal and closes the screen.
    binding.actionButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            AppConnectInternal.collectButtonClickEvent(view);
            finish();
          }
        });

    // This must run before the intent extra is handled. It creates timeoutHandler, which the next
    // block dereferences, and it draws the waiting state that handlePushData then overwrites.
    setupCardImage();

    String hcePushDataJson =
        getIntent().getStringExtra("hcePushDataJson");
    // A push delivered at launch is shown without sound or vibration, unlike one received by
    // paymentPushReceiver while the screen is open.
    if (hcePushDataJson != null) {
      timeoutHandler.removeCallbacksAndMessages(null);
      handlePushData(hcePushDataJson, false);
    }

    outcomeReceiver.register(this);

    LocalBroadcastManager tracker = LocalBroadcastManager.getInstance(this);
    // Listens only on the local broadcast bus for this action. paymentPushReceiver reads the same
    // hcePushDataJson extra as the launch intent.
    IntentFilter intentFilter = new IntentFilter("com.ykb.android.PAYMENT");

    tracker.registerReceiver(paymentPushReceiver, intentFilter);
    isDestroyed = false;
  }

  @Override
  public final void onDestroy() {
    // The flag is set first, and pending timeout messages are removed before super.onDestroy, so
    // no queued timeout task runs after the activity is torn down.
    isDestroyed = true;
    LocalBroadcastManager.getInstance(this).unregisterReceiver(paymentPushReceiver);
    outcomeReceiver.unregister(this);
    timeoutHandler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  /**
   * Vibrates for 500 ms, then plays the raw sound resource r. MediaPlayer.create returns null when
   * the resource cannot be prepared, and then only the vibration happens. Otherwise the player
   * releases itself once playback completes.
   */
  public final void playFeedback(int r) {
    Vibrator v = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
    v.vibrate(500);

    MediaPlayer mp = MediaPlayer.create(this, r);
    if (mp == null) return;
    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer player) {
        player.release();
      }
    });
    mp.start();
  }

  /**
   * Parses the JSON as HCEPushData wrapping HCETransactionPushData; a null parse result or null
   * data leaves the screen unchanged. Response code "00" draws the success view, and any other
   * code shows the unfinished-payment error.
   */
  public final void handlePushData(String hcePushDataJson, boolean playFeedback) {
    // The anonymous TypeToken subclass keeps the generic argument at runtime. Gson needs it to
    // build HCETransactionPushData, rather than a plain map, for the data field.
    Type pushDataType =
        new TypeToken<HCEPushData<HCETransactionPushData>>() {
        }.getType();
    HCEPushData<HCETransactionPushData> pushData =
        GsonUtil.getGson().fromJson(hcePushDataJson, pushDataType);
    if (pushData == null) return;

    HCETransactionPushData pushTransactionData = pushData.getData();
    if (pushTransactionData == null) return;

    if ("00".equals(pushTransactionData.getTxnRespCode())) {
      binding.iconView.setImageResource(R.drawable.ic_success_default);
      viewModel.title.setValue(getString(R.string.wallet_transaction_completed));
      // Status "V" replaces the completed title with the cancelled one. Status "R" calls finish(),
      // but the remaining lines still run and fill the view model.
      if ("V".equals(pushTransactionData.getTxnStatus())) {
        viewModel.title.setValue(getString(R.string.wallet_transaction_cancelled));
      } else if ("R".equals(pushTransactionData.getTxnStatus())) {
        finish();
      }
      // dateVisible ends true only when a merchant name is present.
      viewModel.dateVisible.setValue(false);

      if (CommonUtilities.isNotEmpty(pushTransactionData.getMerchantName())) {
        viewModel.dateVisible.setValue(true);
        viewModel.dateText.setValue(pushTransactionData.getMerchantName());
      }
      viewModel.amountVisible.setValue(true);
      // The amount may use a comma as the decimal separator: "12,50" becomes "12.50" and then
      // BigDecimal 12.50.
      viewModel.amount.setValue(
          new BigDecimal(pushTransactionData.getTxnAmount().replaceAll(",", ".")));
      viewModel.currency.setValue(pushTransactionData.getTxnCurrency());
      // An installment count of exactly "0" hides the memo row, while any other value, e.g. "3",
      // is shown as memo text. The point info below follows the same rule for the fee row.
      if ("0".equals(pushTransactionData.getTxnInstallmentCount())) {
        viewModel.memoVisible.setValue(false);
      } else {
        viewModel.memoText.setValue(pushTransactionData.getTxnInstallmentCount());
        viewModel.memoVisible.setValue(true);
      }

      if ("0".equals(pushTransactionData.getTxnPointInfo())) {
        viewModel.feeVisible.setValue(false);
      } else {
        viewModel.feeText.setValue(pushTransactionData.getTxnPointInfo());
        viewModel.feeVisible.setValue(true);
      }

      // Unlike the contactless path, the PAN is not checked for emptiness here, so a short or null
      // PAN leaves the card text null through formatMaskedPan.
      String formatCardCode = formatMaskedPan(pushTransactionData.getMaskedPan());
      viewModel.errorMessage.setValue(formatCardCode);
      viewModel.detailsVisible.setValue(true);
      viewModel.actionVisible.setValue(true);

      if (playFeedback) {
        playFeedback(R.raw.on_success_sound);
      }
    } else {
      showError(R.string.wallet_transaction_info_top, playFeedback);
    }
  }

  /**
   * Resets the screen to the waiting state and restarts the timeout. It is called from onCreate
   * and at the start of every outcome callback, so each callback also re-arms a fresh 20-second
   * timeout.
   */
  public final void setupCardImage() {
    viewModel.title.setValue("\n");
    String cardImageJsonString =
        HCEUtils.getPreferenceString(getApplicationContext(), "WALLET_DEFAULT_CARD_LOCAL_IMAGE");
    CardImageData cardImage = null;
    // The default card image is stored as JSON in preferences. When it is missing or empty,
    // cardImage stays null and the fallback image below is used.
    if (!CommonUtilities.isNullOrEmpty(cardImageJsonString)) {
      cardImage = GsonUtil.getGson().fromJson(cardImageJsonString, CardImageData.class);
    }

    Integer databaseCardImage = null;
    ImageView imageView = contentBinding.leftIcon;

    if (cardImage != null) {
      // Debit cards are looked up by product code and brand; credit cards also use the club code.
      // A card type that is neither leaves databaseCardImage null and falls back just like a
      // missing card.
      if (PaymentUtils.isDebitCardType(cardImage.getCardType())) {
        databaseCardImage = CardUtils.getDebitCardImage(imageView.getContext(),
            cardImage.getProductCode(), cardImage.getCardBrand(),
            false);
      } else if (PaymentUtils.isCreditCardType(cardImage.getCardType())) {
        databaseCardImage = CardUtils.getCreditCardImage(imageView.getContext(),
            cardImage.getClubCode(), cardImage.getProductCode(), cardImage.getCardBrand());
      }
    }

    // The brand logo is shown only when an image was resolved. The fallback branch loads the club
    // card image for "000" and leaves rightIcon's visibility as it was.
    if (cardImage != null && databaseCardImage != null) {
      Glide.with(imageView).load(databaseCardImage).into(imageView);

      contentBinding.rightIcon.setVisibility(View.VISIBLE);

      CardUtils.setBrandLogo(contentBinding.rightIcon, cardImage.getCardBrand(), cardImage.getClubCode(), cardImage.getCardType());
    } else {
      Integer anonymousCardImage = CardUtils.getClubCardImage(getApplicationContext(), "000");
      Glide.with(imageView).load(anonymousCardImage).into(imageView);
    }

    binding.iconView.setImageResource(R.drawable.ic_clock);

    viewModel.detailsVisible.setValue(false);
    viewModel.actionVisible.setValue(false);

    // The earlier handler's messages are removed before a new handler replaces it, so repeated
    // calls leave only one pending timeout task.
    if (timeoutHandler != null) {
      timeoutHandler.removeCallbacksAndMessages(null);
    }

    timeoutHandler = new Handler();
    timeoutHandler.postDelayed(new TransactionResultTimeoutTask(1, this), 20000);
  }

  /**
   * Inner class, so it reaches the activity's bindings and view model directly. Every callback
   * first calls setupCardImage, which clears the previous state and re-arms the timeout, before
   * drawing its own result.
   */
  public final class ContactlessOutcomeReceiver extends SelriVoContactlessTransactionOutcomeEventReceiver {

    @Override
    public final void onContactlessTransactionAborted(SelriVoCard card, SelriVoAbortReason abortReason, Exception exception) {
      setupCardImage();
      showError(R.string.wallet_error_card_info_statement_top, true);
    }

    @Override
    public final void onContactlessTransactionCompleted(SelriVoCard card, SelriVoTransactionOutcome transactionOutcome, SelriVoTransactionDetails transactionDetails) {
      setupCardImage();

      String maskedPan;
      String currencyCode;

      // AUTHORIZE_ONLINE: an authorized amount equal to zero shows only the approved card.
      // compareTo is used because BigDecimal.equals treats 0 and 0.00 as different. A non-zero or
      // null amount draws the full success view.
      if (transactionOutcome == SelriVoTransactionOutcome.AUTHORIZE_ONLINE) {
        viewModel.title.setValue(getString(R.string.wallet_response_loading_statement_top));
        if (transactionDetails.getAuthorizedAmount() != null
            && transactionDetails.getAuthorizedAmount().compareTo(BigDecimal.ZERO) == 0) {
          showApprovedCard(MobilePaymentTransactionStateActivity.this, card);
        } else {
          binding.iconView.setImageResource(R.drawable.ic_success_default);
          viewModel.dateVisible.setValue(false);

          // Merchant text made only of whitespace counts as missing, so the date row stays hidden.
          if (transactionDetails.getMerchantAndLocation() != null && transactionDetails.getMerchantAndLocation().trim().length() > 0) {
            viewModel.dateVisible.setValue(true);
            viewModel.dateText.setValue(transactionDetails.getMerchantAndLocation());
          }
          viewModel.amountVisible.setValue(true);
          // TROY amounts arrive in minor units
          if (card.getCardScheme().equals(SelriVoWalletScheme.TROY)
              && transactionDetails.getAuthorizedAmount() != null) {
            // For example, an authorized amount of 1250 is shown as 12.5. Division by 100 always
            // terminates, so divide needs no rounding mode here.
            viewModel.amount.setValue(
                transactionDetails.getAuthorizedAmount().divide(BigDecimal.valueOf(100L)));
          } else {
            viewModel.amount.setValue(transactionDetails.getAuthorizedAmount());
          }

          // A missing currency or currency code defaults to "TL", and "TRY" in any letter case is
          // also shown as "TL". Any other code, e.g. "USD", passes through unchanged.
          currencyCode = transactionDetails.getCurrency() != null
              && transactionDetails.getCurrency().getCurrencyCode() != null
              ? transactionDetails.getCurrency().getCurrencyCode()
              : "TL";
          viewModel.currency.setValue(
              currencyCode
                  .equalsIgnoreCase("TRY")
                  ? "TL"
                  : currencyCode);

          // This path sets no installment or point data, so the memo and fee rows stay hidden.
          viewModel.memoVisible.setValue(false);
          viewModel.feeVisible.setValue(false);
          viewModel.detailsVisible.setValue(true);
          viewModel.actionVisible.setValue(true);

          maskedPan = card.getDisplayablePanDigits();
          if (CommonUtilities.isNotEmpty(maskedPan)) {
            String formatCardCode = formatMaskedPan(maskedPan);
            viewModel.errorMessage.setValue(formatCardCode);
          } else {
            binding.firstLabel.setVisibility(View.GONE);
          }

          playFeedback(R.raw.on_success_sound);
        }
      } else if (transactionOutcome == SelriVoTransactionOutcome.DECLINE_BY_TERMINAL) {
        // DECLINE_BY_TERMINAL: a non-zero amount is an error, while a zero or null amount shows
        // the approved card. detailsVisible is then set false after either branch, overriding the
        // true set by showApprovedCard.
        if (transactionDetails.getAuthorizedAmount() != null
            && transactionDetails.getAuthorizedAmount().compareTo(BigDecimal.ZERO) != 0) {
          showError(R.string.wallet_error_card_info_statement_top, true);
        } else {
          viewModel.title.setValue(getString(R.string.wallet_response_loading_statement_top));
          showApprovedCard(MobilePaymentTransactionStateActivity.this, card);
        }
        viewModel.detailsVisible.setValue(false);
      } else if (transactionOutcome.equals(SelriVoTransactionOutcome.WALLET_ACTION_REQUIRED)) {
        // WALLET_ACTION_REQUIRED keeps the waiting icon with the loading title and hides details,
        // with no sound. The timeout re-armed by setupCardImage stays pending.
        viewModel.title.setValue(getString(R.string.wallet_response_loading_statement_top));
        transactionDetails.getAuthorizedAmount();
        viewModel.detailsVisible.setValue(false);
      } else {
        // Any other outcome is shown as the card-info error with feedback.
        showError(R.string.wallet_error_card_info_statement_top, true);
      }
    }

    @Override
    public final void onContactlessTransactionIncident(SelriVoCard card, Exception exception) {
      // Unlike the other callbacks, this one calls the base handler before resetting the screen
      // and showing the error.
      super.onContactlessTransactionIncident(card, exception);
      setupCardImage();
      showError(R.string.wallet_error_card_info_statement_top, true);
    }

    @Override
    public final void onContactlessTransactionStopped() {
      // A stopped transaction is handled like an abort: reset, then the card-info error with
      // feedback.
      setupCardImage();
      showError(R.string.wallet_error_card_info_statement_top, true);
    }
  }
}
