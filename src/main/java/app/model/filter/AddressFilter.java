/*
 * Carries a city index, a district index and a names flag as nullable fields. Each stays null
 * until its setter runs.
 */
package app.model.filter;

public final class AddressFilter {

    private Integer selectedCityIdx;

    private Integer selectedDistrictIdx;

    private Boolean withNames;

    public final void setSelectedCityIndex(Integer selectedCityIdx) {
        this.selectedCityIdx = selectedCityIdx;
    }

    public final void setSelectedDistrictIndex(Integer selectedDistrictIdx) {
        this.selectedDistrictIdx = selectedDistrictIdx;
    }

    /**
     * Only ever sets the flag to true; nothing in this class turns it back to false or null.
     */
    public final void enableWithNames() {
        this.withNames = true;
    }
}
