package carddetails;

import androidx.lifecycle.t_2;

import io.codevo.wallet.arboost.models.request.ARBoostGetCardDetailsRequestDTO;
import io.codevo.wallet.arboost.models.response.ARBoostGetCardDetailsResponseDTO;

import app.viewmodel3.BaseViewModel2;

public final class CardDetailsViewModel extends BaseViewModel2 {

    public final t_2<ARBoostGetCardDetailsResponseDTO> cardDetails = new t_2<>();
    public final t_2<String> errorMessage = new t_2<>();

    public void requestCardDetails(String cardNumber) {

        // Only exactly 16 characters pass. Anything else posts a local error message and sends no
        // request.
        if (cardNumber.length() != 16) {

            errorMessage.l("Geçersiz kart numarası.");
            return;

        }

        ARBoostGetCardDetailsRequestDTO request = new ARBoostGetCardDetailsRequestDTO();
        request.setCardNo(cardNumber);

        // The callback holds this view model, so the response or error is posted back to its live
        // data.
        enqueue2(ApiProvider.getInstance().getCardDetails(request), false, new CardDetailsCallback(this));

    }

}
