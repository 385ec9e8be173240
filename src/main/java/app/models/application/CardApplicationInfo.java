/*
 * An application record that also carries the card number, next to its index, status and appliance
 * date. Every getter returns the stored value unchanged, null included.
 */
package app.models.application;

import java.util.Date;

public final class CardApplicationInfo {
    private int index;
    private String applicationStatus;
    private String cardNo;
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


    public final String getCardNo() {
        return cardNo;
    }

}
