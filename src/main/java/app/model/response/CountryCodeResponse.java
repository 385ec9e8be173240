/*
 * Pairs a list of selectable country code items with the index of the preselected one.
 */
package app.model.response;

import java.util.List;

import model4.SelectionItem;
import model4.VersionedModel;

public final class CountryCodeResponse extends VersionedModel {

    private List<SelectionItem> countryCodeList;
    /**
     * Primitive int, so it stays 0 unless set; 0 points at the first entry of countryCodeList.
     */
    private int selectedCodeIndex;

    public List<SelectionItem> getCountryCodeList() {
        return countryCodeList;
    }

    public int getSelectedCodeIndex() {
        return selectedCodeIndex;
    }
}
