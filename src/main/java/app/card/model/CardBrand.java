/*
 * Info model that holds a card brand and its description text.
 */
package app.card.model;

import model4.BaseInfoModel;

public final class CardBrand extends BaseInfoModel {
    private String brand;
    private String brandDesc;

    public final String getBrandDesc() {
        return this.brandDesc;
    }
}
