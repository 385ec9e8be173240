/*
 * Holds three boxed validation flags, and each may be null. Only canContinue and isCardValidation
 * have getters.
 */
package app.model;

public final class CardValidationState {
    private Boolean canContinue;
    private Boolean isCardValidation;
    private Boolean isValidationWithCardPassword;

    public final Boolean getCanContinue() {
        return canContinue;
    }

    public final Boolean getIsCardValidation() {
        return isCardValidation;
    }

}
