package cardselect;

/**
 * Each chosen index is an Integer, so null stands for nothing chosen yet.
 */
public final class SelectedIndexHolder {
    private Integer selectedAuthTypeIndex;
    private Integer selectedBrandIndex;
    private Integer selectedCardIndex;

    public final void setSelectedAuthTypeIndex(Integer num) {
        this.selectedAuthTypeIndex = num;
    }

    public final void setSelectedBrandIndex(Integer num) {
        this.selectedBrandIndex = num;
    }

    public final void setSelectedCardIndex(Integer num) {
        this.selectedCardIndex = num;
    }
}
