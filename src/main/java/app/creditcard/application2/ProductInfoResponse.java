/*
 * Pairs an information text with a ValueSelectionItem list of products; both stay null until set
 * from outside, since no method here assigns them.
 */
package app.creditcard.application2;

import java.util.List;
import model4.ValueSelectionItem;
import model4.VersionedModel;

public final class ProductInfoResponse extends VersionedModel {
    private String informationText;

    private List<ValueSelectionItem> productList;

    public final String getInformationText() {
        return informationText;
    }

    public final List<ValueSelectionItem> getProductList() {
        return productList;
    }
}
