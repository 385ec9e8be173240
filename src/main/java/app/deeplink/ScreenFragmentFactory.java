/*
 * Creates one of two screens, chosen by the type given at construction. Type 0 opens the
 * app-to-app payment screen for the token in a stored ProcessRequest. Any other type opens the
 * card application list, preselected with the journey card values held in shared state.
 */
package app.deeplink;

import app.login.fragment.CardApplicationListFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import process.ProcessRequest;
import qrpayment.AppToAppPaymentFragment;

public final class ScreenFragmentFactory extends FragmentNavigator {

    public final int type;

    public ScreenFragmentFactory(int i){
        this.type = i;
    }

    @Override
    public final NavigableFragment createFragment() {
        switch(type) {
            case 0:
            {
                // The request is removed from state once it is read, so it is used only once.
                // DeepLinkParser copies query parameters into these parameters, so token can
                // arrive as a query parameter.
                final ProcessRequest deepLinkDTO = (ProcessRequest) get("deepLinkDTO");
                ((FlowController.TaskHandle) this.ownerHandle).controller.state.remove("deepLinkDTO");

                final String qrPaymentId = deepLinkDTO.getParameters().get("token");

                final AppToAppPaymentFragment fragment = new AppToAppPaymentFragment();
                fragment.qrCodeText = qrPaymentId;
                return fragment;
            }
            default:
            {
                // BannerAction writes these keys when it handles a journey reference.
                String cardId = (String) get("JOURNEY_MASKED_CARD_NO");
                String cardToken = (String) get("JOURNEY_APPLICATION_NO");

                CardApplicationListFragment fragment = new CardApplicationListFragment();
                fragment.selectedCardId = cardId;
                fragment.selectedCardToken = cardToken;
                return  fragment;
            }
        }
    }
}
