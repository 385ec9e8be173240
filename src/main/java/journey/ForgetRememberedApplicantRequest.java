package journey;

import java.io.Serializable;

/**
 * Body of JourneyService.forgetRememberedApplicant: the remembered user to forget, by user id
 * (ViewActionDispatcher) or by applicant id (SmsLoginFragment).
 */
public class ForgetRememberedApplicantRequest implements Serializable {
    private String userId;
    private String applicantId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setApplicantId(String applicantId) {
        this.applicantId = applicantId;
    }
}
