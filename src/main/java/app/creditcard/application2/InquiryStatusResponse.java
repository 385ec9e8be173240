/*
 * Reports an inquiry outcome as three boxed Boolean flags for approved, continue and retry; each
 * may be null, and nothing stops more than one from being true.
 */
package app.creditcard.application2;

import model4.VersionedModel;

public final class InquiryStatusResponse extends VersionedModel {
    private Boolean isApproved;

    private Boolean continueProcess;

    private Boolean retryInquiry;

    public final Boolean getIsApproved() {
        return isApproved;
    }

    public final Boolean getContinueProcess() {
        return continueProcess;
    }

    public final Boolean getRetryInquiry() {
        return retryInquiry;
    }
}
