/*
 * Carries one package's tracking record: courier, dates, status and sub-status with their numeric
 * codes, type, addresses and source system. Dates are kept as strings and are not parsed here.
 * Only eight of the fields have getters, and the rest are stored without accessors.
 */
package app.model;

import card.application.AddressDetails;
import card.application.BranchAddress;

public final class PackageTracking {
    private String courierAgencyName;
    private String courierName;
    private String createDate;
    private Integer customerNumber;
    private String deliveredPerson;
    private String deliveryDateToCourier;
    private String deliveryDateToCustomer;
    private Long followUpId;
    private String lastUpdateDate;
    private AddressDetails packageAddress;
    private BranchAddress packageDeliveryAddress;
    private String packageDescription;
    private String packageStatus;
    private Integer packageStatusCode;
    private String packageSubStatus;
    private Integer packageSubStatusCode;
    private String packageType;
    private String sourceSystem;

    public final String getCourierName() {
        return courierName;
    }

    public final String getDeliveryDateToCourier() {
        return deliveryDateToCourier;
    }

    /**
     * The id is a boxed Long and may be null, so check it before unboxing.
     */
    public final Long getFollowUpId() {
        return followUpId;
    }

    public final String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public final BranchAddress getPackageDeliveryAddress() {
        return packageDeliveryAddress;
    }

    /**
     * The status text is exposed, but packageStatusCode has no getter.
     */
    public final String getPackageStatus() {
        return packageStatus;
    }

    public final String getPackageSubStatus() {
        return packageSubStatus;
    }

    public final String getPackageType() {
        return packageType;
    }

}
