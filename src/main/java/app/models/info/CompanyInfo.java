/*
 * Company record extending BaseInfoModel with invoice, company and subscriber fields and a Boolean
 * cell-phone flag; only the company name has a getter.
 */
package app.models.info;

import model4.BaseInfoModel;

public final class CompanyInfo extends BaseInfoModel {
    private String invoiceType;
    private String companyType;
    private String companyName;
    private String subscriberNo;
    private String subscriberNoLabel;
    private Boolean isCellPhone;

    public String getCompanyName() {
        return this.companyName;
    }
}
