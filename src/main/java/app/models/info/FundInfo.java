/*
 * Fund record with name, code and type strings; only the fund name has a getter.
 */
package app.models.info;

import model4.BaseInfoModel;

public final class FundInfo extends BaseInfoModel {
    private String fundName;
    private String fundCode;
    private String fundType;

    public String getFundName() {
        return this.fundName;
    }
}
