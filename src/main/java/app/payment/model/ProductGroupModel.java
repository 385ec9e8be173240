package app.payment.model;

import java.util.List;

import model4.SelectionItem;

/**
 * Model class wrapping a list of {@link SelectionItem} representing product groups.
 */
public final class ProductGroupModel {

    private List<SelectionItem> productGroupList;

    /**
     * Returns the stored list itself, not a copy; it may be null.
     */
    public final List<SelectionItem> getProductGroupList() {
        return productGroupList;
    }
}
