/*
 * Read-only wrapper that exposes a list of city selection items, or null if the list is unset.
 */
package app.address.model;

import java.util.List;

import model4.SelectionItem;

public final class CityList {
    private List<SelectionItem> cities;

    public final List<SelectionItem> getCities() {
        return cities;
    }
}
