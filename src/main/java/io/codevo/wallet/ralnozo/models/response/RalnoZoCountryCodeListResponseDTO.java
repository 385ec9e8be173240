/*
 * Returns a list of selectable country codes together with the index of the entry to preselect.
 */
package io.codevo.wallet.ralnozo.models.response;

import java.util.List;

import model4.SelectionItem;
import model4.VersionedModel;

public class RalnoZoCountryCodeListResponseDTO extends VersionedModel
{
    private List<SelectionItem> countryCodeList;

    /**
     * A primitive int, so it reads 0 when never set. No setter checks it against the list size, so
     * an empty or shorter list can leave it out of range for the list.
     */
    private int selectedCodeIndex;

    public RalnoZoCountryCodeListResponseDTO()
    {

    }

    public List<SelectionItem> getCountryCodeList()
    {
        return countryCodeList;
    }

    public int getSelectedCodeIndex()
    {
        return selectedCodeIndex;
    }

    public void setCountryCodeList(List<SelectionItem> countryCodeList)
    {
        this.countryCodeList = countryCodeList;
    }

    public void setSelectedCodeIndex(int selectedCodeIndex)
    {
        this.selectedCodeIndex = selectedCodeIndex;
    }
}
