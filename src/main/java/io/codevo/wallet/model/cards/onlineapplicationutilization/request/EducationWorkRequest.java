/*
 * Request carrying nullable education-status and work-area indexes on top of BaseRequest; each
 * stays null until set.
 */
package io.codevo.wallet.model.cards.onlineapplicationutilization.request;

import model4.BaseRequest;

public final class EducationWorkRequest extends BaseRequest {

    private Integer educationStatusIndex;

    private Integer workAreaIndex;

    public EducationWorkRequest() {
    }

    public final void setEducationStatusIndex(Integer no) {
        this.educationStatusIndex = no;
    }

    public final void setWorkAreaIndex(Integer no) {
        this.workAreaIndex = no;
    }


}
