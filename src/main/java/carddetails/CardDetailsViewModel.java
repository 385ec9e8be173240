/*
 * Holds the card details screen's state and requests card details for a card number. Results and
 * failures reach cardDetails and errorMessage through CardDetailsCallback.
 */
package carddetails;

import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.arboost.models.request.ARBoostGetCardDetailsRequestDTO;
import io.codevo.wallet.arboost.models.response.ARBoostGetCardDetailsResponseDTO;

import app.viewmodel3.BaseViewModel2;

public final class CardDetailsViewModel extends BaseViewModel2 {

    public final MutableLiveData<ARBoostGetCardDetailsResponseDTO> cardDetails = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public void requestCardDetails(String cardNumber) {

        // Only the length is checked, so a 15-character number sets the error and sends no
        // request, while 16 characters of any kind pass. A null number throws.
        if (cardNumber.length() != 16) {

            errorMessage.setValue("Geçersiz kart numarası.");
            return;

        }

        ARBoostGetCardDetailsRequestDTO request = new ARBoostGetCardDetailsRequestDTO();
        request.setCardNo(cardNumber);

        enqueue2(storage.getDigitalCardService().getCardDetails(request), false, new CardDetailsCallback(this));

    }

}
