/*
 * Carries a password change as a BaseRequest: the current password, the new one entered twice, a
 * frequency index and whether the change started from a notification. Getters return exactly what
 * was set, and every field is a String or boxed type, so each is null until written.
 */
package io.codevo.wallet.model.home.request;

import model4.BaseRequest;

public final class PasswordChangeRequest extends BaseRequest {
    private String currentPwd;
    /**
     * Write-only here: the class has no getter for it.
     */
    private Boolean fromNotification;
    private String newPwd;
    private String newPwdAgain;
    private Integer selectedFrequencyIndex;

    public final String getCurrentPwd() {
        return this.currentPwd;
    }

    public final String getNewPwd() {
        return this.newPwd;
    }

    public final String getNewPwdAgain() {
        return this.newPwdAgain;
    }

    public final Integer getSelectedFrequencyIndex() {
        return this.selectedFrequencyIndex;
    }

    public final void setCurrentPwd(String currentPwd) {
        this.currentPwd = currentPwd;
    }

    public final void setFromNotification(Boolean fromNotification) {
        this.fromNotification = fromNotification;
    }

    public final void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public final void setNewPwdAgain(String newPwdAgain) {
        this.newPwdAgain = newPwdAgain;
    }

    public final void setSelectedFrequencyIndex(Integer selectedFrequencyIndex) {
        this.selectedFrequencyIndex = selectedFrequencyIndex;
    }
}
