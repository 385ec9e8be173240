/*
 * Holds an occupation selection list with flags for whether occupation and income are required and
 * whether income is visible.
 */
package app.limit;

import app.card3.SelectionState;
import lombok.Getter;

@Getter
public final class OccupationSettings {
    private SelectionState occupationList;
    private Boolean isOccupationRequired;
    private Boolean isIncomeVisible;
    private Boolean isIncomeRequired;
}
