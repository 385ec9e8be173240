/*
 * Response model with nullable Boolean flags for GSM, remember-me, card validation and password
 * validation, plus an id type and a list of field positions.
 */
package app.model.response;

import java.util.List;

import model4.VersionedModel;

public final class CardValidationResponse extends VersionedModel {

    private Boolean hasGsm;
    private Boolean hasRememberMe;
    private Boolean isCardValidation;
    private Boolean isValidationWithCardPassword;
    private String idType;
    private Boolean isShowNewSerialOrderNumber;
    private List<Integer> fieldPositions;

    /**
     * Returns the boxed value, which may be null, so callers that unbox it must check first.
     */
    public Boolean getCardValidation() {
        return isCardValidation;
    }

    public Boolean getHasRememberMe() {
        return hasRememberMe;
    }

    public Boolean getValidationWithCardPassword() {
        return isValidationWithCardPassword;
    }
}
