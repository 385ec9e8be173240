/*
 * Read-only wrapper that exposes a list of postal code selection items, or null if the list is
 * unset.
 */
package app.address.model;

import java.util.List;

import model4.SelectionItem;

public final class PostalCodeList {
    private List<SelectionItem> postalCodes;

    public final List<SelectionItem> getPostalCodes() {
        return postalCodes;
    }
}
