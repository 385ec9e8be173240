/*
 * Exposes the stored list of InformationMessageInfo entries through one getter, which returns null
 * unless the field is filled by reflection.
 */
package app.payment.model;

import app.models.info.InformationMessageInfo;

import java.util.List;

/**
 * Model class representing the product-based reminder list.
 */
public final class ProductReminderListModel {

    private List<InformationMessageInfo> productReminderList;

    public final List<InformationMessageInfo> getProductReminderList() {
        return this.productReminderList;
    }
}
