package app.cardlist;

import model4.BaseRequest;

/**
 * Extends BaseRequest with one selected option index, stored as given.
 */
public final class OptionRequest extends BaseRequest {
    private Integer selectedOptionIndex;

    public final void setSelectedOptionIndex(Integer selectedOptionIndex) {
        this.selectedOptionIndex = selectedOptionIndex;
    }
}
