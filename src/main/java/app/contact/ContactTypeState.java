package app.contact;

import java.util.List;

import model4.BaseRequest;

/**
 * Request state for picking a contact type. The card index is a boxed Integer, so null is
 * accepted.
 */
public final class ContactTypeState extends BaseRequest {

    /**
     * selectedCardIndex
     */
    private Integer selectedCardIndex;

    /**
     * contactTypes
     */
    private List<String> contactTypes;

    /**
     * Sets the selectedCardIndex.
     * 
     * @param index
     *            the new selectedCardIndex
     */
    public void setSelectedCardIndex(final Integer index) {
        selectedCardIndex = index;
    }

    /**
     * Sets the contactTypes.
     * 
     * @param types
     *            the new contactTypes
     */
    public void setContactTypes(final List<String> types) {
        // The list is stored as passed, so later changes made by the caller show through here.
        contactTypes = types;
    }

}
