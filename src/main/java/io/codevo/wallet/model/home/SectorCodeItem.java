/*
 * List item carrying a SectorType code, which the getter returns unchanged.
 */
package io.codevo.wallet.model.home;

import model4.BaseInfoModel;
import model4.SectorType;

public final class SectorCodeItem extends BaseInfoModel {
    private SectorType code;

    public final SectorType getCode() {
        return this.code;
    }
}
