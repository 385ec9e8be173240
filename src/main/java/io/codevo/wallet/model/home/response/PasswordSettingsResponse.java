/*
 * Versioned response describing password-change settings: a list of selectable frequencies, the
 * current change frequency, success messages, and flags for the continue button and temporary
 * password.
 */
package io.codevo.wallet.model.home.response;

import model4.SelectionItem;
import model4.VersionedModel;

import java.util.List;

public final class PasswordSettingsResponse extends VersionedModel {
    private boolean dontShowContinueButton;
    private List<SelectionItem> frequencyList;
    private Boolean fromLogin;
    private Boolean fromTempPass;
    /**
     * Boxed, so it is null when no frequency is set.
     */
    private Integer pwdChangeFreq;
    /**
     * Separate from successMessage below; the two fields are read through different getters and
     * hold independent values.
     */
    private String succesMessage;
    private String successMessage;
    private boolean tempPass;

    public final List<SelectionItem> getFrequencyList() {
        return this.frequencyList;
    }

    public final Integer getPwdChangeFreq() {
        return this.pwdChangeFreq;
    }

    public final String getSuccesMessage() {
        return this.succesMessage;
    }

    public final String getSuccessMessage() {
        return this.successMessage;
    }

    public final boolean isDontShowContinueButton() {
        return this.dontShowContinueButton;
    }

    public final boolean isTempPass() {
        return this.tempPass;
    }
}
