/*
 * Handles the pay button. It runs only after the view model validates. It stops the countdown,
 * logs a flow step and sends an analytics event. For "VP" QR terminals, it resolves the selected
 * card and blocks payment until e-commerce authorization is enabled when the card reports it as
 * off. Payment then goes either through MasterPassManager with the chosen stored card or through
 * the fragment's submitPayment.
 */
package payment.qr;

import android.view.View;
import android.widget.Chronometer;

import app.creditcard.EmptyCancelListener;
import app.creditcard.CardAccountObserver;
import app.masterpass.viewmodel.ECommerceEnabledCallback;
import app.masterpass.viewmodel.IgnoreServiceErrorCallback;
import app.masterpass.viewmodel.MasterPassPaymentCompleteCallback;
import app.masterpass.viewmodel.PaymentQrViewModel;
import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.AnalyticsTracker;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.pay.masterpass.general.MasterPassManager;
import io.codevo.wallet.pay.paymentviaqrcode.models.request.QrCodeECommerceAuthorizationRequestDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetPaymentDetailsByQRResponseDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;

import tracking.FlowStepTracker;

public final class PayButtonClickListener implements View.OnClickListener {
    public final QrPaymentConfirmFragment fragment;

    public PayButtonClickListener(QrPaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        QrPaymentConfirmFragment qrPaymentConfirmFragment = this.fragment;
        // A failed validation ends the click without any visible action here.
        if (qrPaymentConfirmFragment.viewModel.validate()) {
            Chronometer chronometer = qrPaymentConfirmFragment.timer;
            if (chronometer != null) {
                // The countdown is stopped before paying. PaymentResultObserver restarts it
                // through resumeTimer only when a null result arrives.
                chronometer.stop();
            }
            FlowStepTracker.getInstance();
            FlowStepTracker.logStep(5);
            // The event category and label differ by login state: Secure for logged-in users,
            // Semi-Secure otherwise. The label always ends with the fragment's sourceCode.
            if (qrPaymentConfirmFragment.loggedIn) {
                AnalyticsTracker tracker = qrPaymentConfirmFragment.getTracker();
                AnalyticsEvent.EventBuilder2 builder = AnalyticsEvent.builder("Secure_World Pay ile Ödeme");
                builder.action = "Buton Tıklama";
                builder.label = "Secure_World Pay ile Ödeme_Buton_Onay_" + qrPaymentConfirmFragment.sourceCode;
                tracker.sendEvent(builder.build());
            } else {
                AnalyticsTracker tracker2 = qrPaymentConfirmFragment.getTracker();
                AnalyticsEvent.EventBuilder2 builder2 = AnalyticsEvent.builder("Semi-Secure_World Pay ile Ödeme");
                builder2.action = "Buton Tıklama";
                builder2.label = "Semi-Secure_World Pay ile Ödeme_Buton_Onay_" + qrPaymentConfirmFragment.sourceCode;
                tracker2.sendEvent(builder2.build());
            }
            // Only "VP" terminals check e-commerce authorization. Other POS types go straight to
            // payment.
            if ("VP".equals(qrPaymentConfirmFragment.qrPosType)) {
                boolean eCommerceAuthorized = true;
                boolean checkAuthorization = true;
                // The card list is picked by type code and indexed by selectedIndex. For the
                // default case, selectedCard keeps its earlier value and is still checked.
                switch (qrPaymentConfirmFragment.selectedCardType) {
                    case "D":
                        qrPaymentConfirmFragment.selectedCard = qrPaymentConfirmFragment.debitCards.get(qrPaymentConfirmFragment.selectedIndex);
                        break;
                    case "M":
                        qrPaymentConfirmFragment.selectedCard = qrPaymentConfirmFragment.mainCreditCards.get(qrPaymentConfirmFragment.selectedIndex);
                        break;
                    case "S":
                        qrPaymentConfirmFragment.selectedCard = qrPaymentConfirmFragment.supplementaryCreditCards.get(qrPaymentConfirmFragment.selectedIndex);
                        break;
                    case "V":
                        qrPaymentConfirmFragment.selectedCard = qrPaymentConfirmFragment.virtualCreditCards.get(qrPaymentConfirmFragment.selectedIndex);
                        break;
                    case "Y":
                        // Cards of this type skip the e-commerce authorization check.
                        checkAuthorization = false;
                        break;
                    case "VD":
                        qrPaymentConfirmFragment.selectedCard = qrPaymentConfirmFragment.virtualDebitCards.get(qrPaymentConfirmFragment.selectedIndex);
                        break;
                    case "VY":
                        qrPaymentConfirmFragment.selectedCard = qrPaymentConfirmFragment.virtualPrepaidCards.get(qrPaymentConfirmFragment.selectedIndex);
                        break;
                    default:
                        break;
                }
                // Authorization defaults to true. Only an explicit false from the card blocks
                // payment, so a card whose hasECommerceAuthorization() is null proceeds.
                if (checkAuthorization) {
                    PaymentBaseCardDTO selectedCard = qrPaymentConfirmFragment.selectedCard;
                    if (selectedCard != null && selectedCard.hasECommerceAuthorization() != null) {
                        eCommerceAuthorized = qrPaymentConfirmFragment.selectedCard.hasECommerceAuthorization();
                    }
                }
                // When authorization is off, the user is asked to enable it, and this click ends
                // without paying.
                if (!eCommerceAuthorized) {
                    String string = qrPaymentConfirmFragment.getString(2131822858);
                    String message = qrPaymentConfirmFragment.getString(2131822857);
                    DialogUtils.ConfirmListener listener = new DialogUtils.ConfirmListener() {
                        @Override // io.codevo.wallet.common.util.DialogUtils.ConfirmListener
                        public final void onConfirm() {
                            QrPaymentConfirmFragment fragment = PayButtonClickListener.this.fragment;
                            PaymentQrViewModel viewModel = fragment.viewModel;
                            // The enable request targets the same card type and index that was
                            // just resolved.
                            QrCodeECommerceAuthorizationRequestDTO request = new QrCodeECommerceAuthorizationRequestDTO(fragment.selectedCardType, fragment.selectedIndex);
                            viewModel.enqueue2(viewModel.storage.getOfferService().enableECommerceAuthorization(request), true, new ECommerceEnabledCallback(viewModel));
                            // The result is watched through ecomEnabled, bound to the view
                            // lifecycle, and handled by CardAccountObserver with this listener
                            // passed along.
                            fragment.viewModel.ecomEnabled.observe(fragment.getViewLifecycleOwner(), new CardAccountObserver(8, PayButtonClickListener.this));
                        }
                    };
                    // The cancel listener is an EmptyCancelListener, so declining only closes the
                    // dialog, and payment stays unsent.
                    DialogUtils.showDialogWithTitle(qrPaymentConfirmFragment.getContext(), string, message, listener, new EmptyCancelListener());
                    return;
                }
            }
            // A loaded value of exactly TRUE selects the stored-card route. A null or false value
            // falls back to submitPayment.
            if (Boolean.TRUE.equals(qrPaymentConfirmFragment.viewModel.loaded.getValue())) {
                PaymentQrViewModel viewModel = qrPaymentConfirmFragment.viewModel;
                GetPaymentDetailsByQRResponseDTO details = qrPaymentConfirmFragment.paymentDetailsResponse;
                // The alias comes from the view model's selected stored card. The amount is sent
                // as the BigDecimal's toString. The terminal type string is parsed to an int.
                // Completion goes to MasterPassPaymentCompleteCallback, and service errors go to
                // IgnoreServiceErrorCallback.
                MasterPassManager.INSTANCE.paymentQr(viewModel.selectedMasterpassCard.getValue().getCardAlias(),
                        details.getPaymentDetailsByQRModel().getTransactionAmount().toString(),
                        details.getPaymentDetailsByQRModel().getQrReferenceNo(),
                        details.getPaymentDetailsByQRModel().getMerchantName(),
                        details.getPaymentDetailsByQRModel().getMerchantCity(),
                        details.getPaymentDetailsByQRModel().getMerchantCategoryCode(),
                        Integer.parseInt(details.getPaymentDetailsByQRModel().getTerminalType()),
                        details.getPaymentDetailsByQRModel().getAcquirerId(),
                        new MasterPassPaymentCompleteCallback(viewModel), new IgnoreServiceErrorCallback());
            } else {
                QrPaymentConfirmFragment.submitPayment(qrPaymentConfirmFragment);
            }
        }
    }
}
