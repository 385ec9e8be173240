/*
 * Chooses the QR payment screen for a loyalty deep link from the parameters of the stored
 * deep-link request.
 */
package app.deeplink;

import app.payment.qr.PaymentWithQrFragment;
import app.util5.CommonUtilities;
import io.codevo.wallet.common.fragment.NavigableFragment;
import payment.qr.QrPaymentFragment;
import process.ProcessRequest;

import java.util.Map;

public final class LoyaltyFragmentProvider extends FragmentNavigator<NavigableFragment> {

    @Override
    public NavigableFragment createFragment() {
        // The request is read and then removed from the controller state, so a later step or a
        // repeated run cannot pick up the same deep link.
        ProcessRequest deepLinkResponseAction =  get("deepLinkDTO");
        ((FlowController.FlowContext) ownerHandle).getController().state.remove("deepLinkDTO");

        Map<String, String> parameters = deepLinkResponseAction.getParameters();
        String loyaltyCode = parameters.get("loyaltyCode");

        NavigableFragment fragment;
        // A nonempty loyaltyCode selects PaymentWithQrFragment and hands it the whole parameter
        // map. Otherwise a plain QrPaymentFragment opens with no parameters.
        if (CommonUtilities.isNotEmpty(loyaltyCode)) {
            PaymentWithQrFragment paymentFragment = new PaymentWithQrFragment();
            fragment = paymentFragment;
            paymentFragment.extraParams = parameters;
        } else {
            fragment = new QrPaymentFragment();
        }
        return fragment;
    }
}
