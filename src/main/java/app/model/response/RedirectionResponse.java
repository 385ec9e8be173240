/*
 * Describes a redirection: a type string, card and GSM presence, whether redirecting is allowed
 * and required, and the same validation fields that CardValidationResponse holds.
 */
package app.model.response;

import java.util.List;

import model4.VersionedModel;

public final class RedirectionResponse extends VersionedModel {

    private String redirectionType;
    /**
     * These flags are primitive booleans, unlike the boxed ones in CardValidationResponse, so a
     * value that is never set reads as false instead of null.
     */
    private boolean hasCard;
    private boolean hasGsm;
    private boolean canRedirect;
    private boolean shouldRedirect;
    private boolean isCardValidation;
    private boolean isValidationWithCardPassword;
    private String idType;
    private boolean isShowNewSerialOrderNumber;
    private List<Integer> fieldPositions;

    public boolean getCanRedirect() {
        return canRedirect;
    }

    public boolean getIsCardValidation() {
        return isCardValidation;
    }

    public boolean getHasCard() {
        return hasCard;
    }

    public boolean getShouldRedirect() {
        return shouldRedirect;
    }

    public boolean getValidationWithCardPassword() {
        return isValidationWithCardPassword;
    }
}
