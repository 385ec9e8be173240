/*
 * BaseInfoModel subtype that exposes a nullable Integer maturity through a getter.
 */
package app.item;

import model4.BaseInfoModel;

public final class ItemMaturity
extends BaseInfoModel {
    private Integer maturity;
    private String maturityText;

    public final Integer getMaturity() {
        return this.maturity;
    }
}
