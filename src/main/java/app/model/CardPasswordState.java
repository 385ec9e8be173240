/*
 * Holds a single boxed flag saying whether password entry continues, and it may be null.
 */
package app.model;

public final class CardPasswordState {
    private Boolean isContinueTakingPassword;

    public final Boolean getIsContinueTakingPassword() {
        return isContinueTakingPassword;
    }

}
