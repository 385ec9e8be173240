package app.norrora;

import java.util.List;

import model4.ValueSelectionItem;

/**
 * Response of the equivalent products call.
 */
public final class EquivalentProductList {

    private List<ValueSelectionItem> productList;

    private String informationText;

    public String getInformationText() {
        return informationText;
    }

    /**
     * Returns the stored list itself, not a copy, and it may be null.
     */
    public List<ValueSelectionItem> getProductList() {
        return productList;
    }
}
