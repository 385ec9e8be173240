/*
 * Versioned response reporting the result of a settings change: a continue-button flag, a change
 * frequency and a success message.
 */
package io.codevo.wallet.model.home.response;

import model4.VersionedModel;

public final class SuccessSettingsResponse extends VersionedModel {
    private Boolean dontShowContinueButton;
    /**
     * Held as a String here, unlike the Integer frequency in the password settings response.
     */
    private String pwdChangeFreq;
    private String successMessage;

    public final Boolean getDontShowContinueButton() {
        return this.dontShowContinueButton;
    }

    public final String getPwdChangeFreq() {
        return this.pwdChangeFreq;
    }

    public final String getSuccessMessage() {
        return this.successMessage;
    }

    /**
     * The flag and the message are the two fields callers may overwrite; the frequency stays as
     * received.
     */
    public final void setDontShowContinueButton(Boolean dontShowContinueButton) {
        this.dontShowContinueButton = dontShowContinueButton;
    }

    public final void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
