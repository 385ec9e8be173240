package io.codevo.wallet.arboost.models.response;

import java.io.Serializable;

/**
 * Reply of ArBoostRestrictionService.getCardDetails, posted to CardDetailsViewModel.cardDetails;
 * no caller reads a field of it.
 */
public class ARBoostGetCardDetailsResponseDTO implements Serializable {
}
