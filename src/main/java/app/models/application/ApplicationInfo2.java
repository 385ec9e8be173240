/*
 * Holds one card application's data: index, status, card type, applicant name, appliance date,
 * product id and card club. Nothing in this class sets the private fields, and each getter returns
 * the stored value as it is, null included.
 */
package app.models.application;

import java.util.Date;

public final class ApplicationInfo2 {
    private int index;
    private String applicationStatus;
    private String cardType;
    private String nameSurname;
    private Date applianceDate;
    private String productId;
    private String cardClub;


    public final Date getApplianceDate() {
        return applianceDate;
    }

    public final String getApplicationStatus() {
        return applicationStatus;
    }

    public final String getCardClub() {
        return cardClub;
    }

    public final int getIndex() {
        return index;
    }

    public final String getNameSurname() {
        return nameSurname;
    }

    public final String getProductId() {
        return productId;
    }

}
