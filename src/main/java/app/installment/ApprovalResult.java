/*
 * Carries the outcome of an approval step: three decision flags plus the result message texts, all
 * read through getters.
 */
package app.installment;

import model4.VersionedModel;

public final class ApprovalResult extends VersionedModel {

    /**
     * The three flags are initialised to FALSE, so their getters return FALSE rather than null
     * unless the field is assigned. The message fields have no initialiser and can be null.
     */
    private Boolean retryInquiry = Boolean.FALSE;
    private Boolean continueProcess = Boolean.FALSE;
    private Boolean isApproved = Boolean.FALSE;
    private String resultMessage;
    private String resultDetailMessage;
    private Boolean isManuelAssessment;

    public final Boolean getIsApproved() {
        return isApproved;
    }

    public final Boolean getContinueProcess() {
        return continueProcess;
    }

    public final String getResultMessage() {
        return resultMessage;
    }

    public final Boolean getRetryInquiry() {
        return retryInquiry;
    }

}
