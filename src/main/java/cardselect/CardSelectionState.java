package cardselect;

import java.util.ArrayList;
import java.util.List;

import model4.SelectionOption;
import model4.ValueSelectionItem;

/**
 * Selection screen state. Every field starts null except showValidation, which starts at 0.
 */
public final class CardSelectionState {
    private String brandInfo;
    private List<SelectionOption<ValueSelectionItem>> brandList;
    private Integer position;
    private Integer selectedAuthTypeIndex;
    private String selectedAuthTypeLabel;
    private Integer selectedBrandIndex;
    private String selectedBrandLabel;
    private Integer selectedCardIndex;
    /**
     * Starts at 0, so callers can read it without a null check until a setter stores null.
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

    /**
     * May be null as well as true or false, so callers must check before unboxing.
     */
    public final Boolean getToggleSelected() {
        return this.toggleSelected;
    }

    public final void setBrandInfo(String str) {
        this.brandInfo = str;
    }

    /**
     * Takes a raw ArrayList and stores it as the typed list with no element check. Wrong element
     * types fail only when an element is read.
     */
    public final void setBrandList(ArrayList arrayList) {
        this.brandList = arrayList;
    }

    public final void setPosition(Integer num) {
        this.position = num;
    }

    public final void setSelectedAuthTypeIndex(Integer num) {
        this.selectedAuthTypeIndex = num;
    }

    public final void setSelectedAuthTypeLabel(String str) {
        this.selectedAuthTypeLabel = str;
    }

    public final void setSelectedBrandIndex(Integer num) {
        this.selectedBrandIndex = num;
    }

    public final void setSelectedBrandLabel(String str) {
        this.selectedBrandLabel = str;
    }

    public final void setSelectedCardIndex(Integer num) {
        this.selectedCardIndex = num;
    }

    public final void setShowValidation(Integer num) {
        this.showValidation = num;
    }

    public final void setToggleSelected(Boolean bool) {
        this.toggleSelected = bool;
    }
}
