/*
 * Holds a selected day, with a setter and no getter.
 */
package app.filter;

public final class DayFilterState {
    private Integer selectedDay;

    public final void setSelectedDay(Integer selectedDay) {
        this.selectedDay = selectedDay;
    }
}
