/*
 * Read-only wrapper that exposes a list of district selection items, or null if the list is unset.
 */
package app.address.model;

import java.util.List;

import model4.SelectionItem;

public final class DistrictList {
    private List<SelectionItem> districts;

    public final List<SelectionItem> getDistricts() {
        return districts;
    }
}
