/*
 * Serializable state of a password change form, holding the current and new password, a selected
 * frequency value, a success message and a flag that hides the continue button. The screen fills
 * it through setters and reads it back through getters. Some fields, such as the repeated new
 * password and the frequency index, have no accessor in this class.
 */
package io.codevo.wallet.model.home;

import java.io.Serializable;

public final class PasswordChangeForm implements Serializable {

    private String currentPassword;
    private Boolean fromNotification;
    private String newPassword;
    private String newPasswordAgain;
    /**
     * Primitive, so it is false until setDontShowContinueButton(true) is called.
     */
    private boolean dontShowContinueButton;
    private String selectedFrequencyValue;
    private String successMessage;
    /**
     * Boxed, so it is null when nothing has been selected.
     */
    private Integer selectedFrequencyIndex;

    public final String getCurrentPassword() {
        return this.currentPassword;
    }

    public final String getNewPassword() {
        return this.newPassword;
    }

    public final String getSelectedFrequencyValue() {
        return this.selectedFrequencyValue;
    }

    public final String getSuccessMessage() {
        return this.successMessage;
    }

    public final boolean isDontShowContinueButton() {
        return this.dontShowContinueButton;
    }

    public final void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public final void setDontShowContinueButton(boolean dontShowContinueButton) {
        this.dontShowContinueButton = dontShowContinueButton;
    }

    public final void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public final void setSelectedFrequencyValue(String selectedFrequencyValue) {
        this.selectedFrequencyValue = selectedFrequencyValue;
    }

    public final void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
