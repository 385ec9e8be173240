/*
 * Observes LiveData results for three hosts, with kind choosing the cast. Kind 0 shows the KVKK
 * HTML from the response in an info dialog on the contracts fragment. Kind 1 moves the payment
 * method screen on to the consent screen, passing the documents response as arguments. Other kinds
 * store a campaigns response on the QR payment confirm fragment and have it refresh its campaign
 * state.
 */
package app.creditcard;

import android.os.Bundle;

import app.card.application.CardApplicationViewModel;
import app.creditcard.application2.DocumentsResponse;
import app.creditcard.application2.KvkkHtmlResponse;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.JokerVadaaCampaignsResponseDTO;
import payment.qr.QrPaymentConfirmFragment;

// Observer shared by several fragments; kind selects which one it serves.
public final class TypedObserverC implements androidx.lifecycle.Observer {

    public final NavigableFragment owner;
    public final int kind;

    public TypedObserverC(NavigableFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // Owner type per kind: 0 CreditCardContractsFragment, 1 PaymentMethodFragment, and
        // QrPaymentConfirmFragment otherwise. A mismatch throws ClassCastException.
        switch (kind) {
            case 0: {
                KvkkHtmlResponse f = (KvkkHtmlResponse) value;

                CreditCardContractsFragment host = (CreditCardContractsFragment) owner;
                String kvkkHtml = f.getKvkkhtml();
                host.showInfoDialog(kvkkHtml);
                return;
            }
            case 1: {
                DocumentsResponse documentsResponse = (DocumentsResponse) value;

                if (documentsResponse != null) {
                    ProductConsentFragment f = new ProductConsentFragment();
                    Bundle bundle = GsonUtils.toBundle(documentsResponse);
                    f.setArguments(bundle);
                    PaymentMethodFragment host = (PaymentMethodFragment) owner;
                    host.navigateTo(f, 1);
                    CardApplicationViewModel vm = host.viewModel;
                    // Both the success and error events are reset to null after navigating. A
                    // re-delivered value is then skipped by the null check and does not open the
                    // consent screen twice; PaymentMethodFragment observes the error event through
                    // ValueChangeObserver.
                    vm.applicationSuccessEvent.setValue(null);
                    vm.applicationErrorEvent.setValue(null);
                }
                return;
            }
            default: {
                JokerVadaaCampaignsResponseDTO campaignsResponse = (JokerVadaaCampaignsResponseDTO) value;

                if (campaignsResponse != null) {
                    QrPaymentConfirmFragment qrPaymentConfirmFragment = (QrPaymentConfirmFragment) owner;
                    // The field is set first, so the new response is in place when
                    // updateCampaignState runs.
                    qrPaymentConfirmFragment.jokerCampaignResponse = campaignsResponse;
                    qrPaymentConfirmFragment.updateCampaignState();
                }
                return;
            }
        }
    }
}
