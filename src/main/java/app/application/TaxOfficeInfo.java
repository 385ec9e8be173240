/*
 * Stores a chosen tax office as an Integer index, null until setTaxOfficeIndex runs.
 */
package app.application;

public final class TaxOfficeInfo {

    private Integer taxOfficeIndex;

    public final void setTaxOfficeIndex(Integer taxOfficeIndex) {
        this.taxOfficeIndex = taxOfficeIndex;
    }
}
