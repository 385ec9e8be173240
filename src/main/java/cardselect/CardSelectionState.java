/*
 * Holds the state of a card selection. It keeps the chosen card, brand and auth type as indexes,
 * with labels for brand and auth type. It also holds brand options with info text, a position, a
 * toggle flag and an integer showValidation. All fields start null except showValidation, which
 * starts at 0.
 */
package cardselect;

import java.util.ArrayList;
import java.util.List;

import model4.SelectionOption;
import model4.ValueSelectionItem;

public final class CardSelectionState {
    private String brandInfo;
    private List<SelectionOption<ValueSelectionItem>> brandList;
    private Integer position;
    /**
     * Each index is separate from its label, and setting one leaves the other as it was, so
     * callers must update both to keep them matching.
     */
    private Integer selectedAuthTypeIndex;
    private String selectedAuthTypeLabel;
    private Integer selectedBrandIndex;
    private String selectedBrandLabel;
    private Integer selectedCardIndex;
    /**
     * Starts at 0 rather than null, so getShowValidation returns a number before any setter runs;
     * setShowValidation can still store null.
     */
    private Integer showValidation = 0;
    private Boolean toggleSelected;

    public final String getBrandInfo() {
        return this.brandInfo;
    }

    public final List<SelectionOption<ValueSelectionItem>> getBrandList() {
        return this.brandList;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final Integer getSelectedAuthTypeIndex() {
        return this.selectedAuthTypeIndex;
    }

    public final String getSelectedAuthTypeLabel() {
        return this.selectedAuthTypeLabel;
    }

    public final Integer getSelectedBrandIndex() {
        return this.selectedBrandIndex;
    }

    public final String getSelectedBrandLabel() {
        return this.selectedBrandLabel;
    }

    public final Integer getSelectedCardIndex() {
        return this.selectedCardIndex;
    }

    public final Integer getShowValidation() {
        return this.showValidation;
    }

    public final Boolean getToggleSelected() {
        return this.toggleSelected;
    }

    public final void setBrandInfo(String brandInfo) {
        this.brandInfo = brandInfo;
    }

    /**
     * Takes a raw ArrayList and stores it in the typed field, so the compiler does not check that
     * its elements are SelectionOption of ValueSelectionItem. An element of another type fails
     * only when it is read as that type.
     */
    public final void setBrandList(ArrayList arrayList) {
        this.brandList = arrayList;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }

    public final void setSelectedAuthTypeIndex(Integer selectedAuthTypeIndex) {
        this.selectedAuthTypeIndex = selectedAuthTypeIndex;
    }

    public final void setSelectedAuthTypeLabel(String selectedAuthTypeLabel) {
        this.selectedAuthTypeLabel = selectedAuthTypeLabel;
    }

    public final void setSelectedBrandIndex(Integer selectedBrandIndex) {
        this.selectedBrandIndex = selectedBrandIndex;
    }

    public final void setSelectedBrandLabel(String selectedBrandLabel) {
        this.selectedBrandLabel = selectedBrandLabel;
    }

    public final void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }

    public final void setShowValidation(Integer showValidation) {
        this.showValidation = showValidation;
    }

    public final void setToggleSelected(Boolean toggleSelected) {
        this.toggleSelected = toggleSelected;
    }
}
