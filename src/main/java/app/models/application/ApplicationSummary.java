/*
 * A shorter application record with only the index, status and appliance date, read through
 * getters and with no way here to set them.
 */
package app.models.application;

import java.util.Date;

public final class ApplicationSummary {

    private int index;
    private String applicationStatus;
    private Date applianceDate;


    public final Date getApplianceDate() {
        return applianceDate;
    }

    public final String getApplicationStatus() {
        return applicationStatus;
    }

    public final int getIndex() {
        return index;
    }

}
