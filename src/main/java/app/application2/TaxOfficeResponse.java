/*
 * Wraps the tax office names as ValueSelectionItem entries; the getter returns the stored list.
 */
package app.application2;

import java.util.List;

import model4.ValueSelectionItem;

public final class TaxOfficeResponse {
    private List<ValueSelectionItem> taxOfficeNameList;

    public final List<ValueSelectionItem> getTaxOfficeNameList() {
        return this.taxOfficeNameList;
    }
}
