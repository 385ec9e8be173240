/*
 * Holds one nullable selected city index, set through its only setter.
 */
package app.model.filter;

public final class CityFilter {

    private Integer selectedCityIdx;

    public final void setSelectedCityIndex(Integer selectedCityIdx) {
        this.selectedCityIdx = selectedCityIdx;
    }
}
