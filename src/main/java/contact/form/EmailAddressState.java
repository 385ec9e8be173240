/*
 * Immutable snapshot of email-selection state: the choices offered, the one picked, whether a new
 * address may be typed and the typed text.
 */
package contact.form;

import java.util.List;

import model4.SelectionItem;

public final class EmailAddressState {
    private List<SelectionItem> emailAddressList;
    private String enteredEmailAddress;
    private boolean newEmailAddressEntranceAllowed;
    private SelectionItem selectedEmailAddress;

    /**
     * The parameter order (list, selection, allowed flag, typed text) differs from the field
     * order, so callers must follow this signature rather than the field layout.
     */
    public EmailAddressState(List<SelectionItem> emailAddressList, SelectionItem selectedEmailAddress,
            boolean newEmailAddressEntranceAllowed, String enteredEmailAddress) {
        this.emailAddressList = emailAddressList;
        this.selectedEmailAddress = selectedEmailAddress;
        this.newEmailAddressEntranceAllowed = newEmailAddressEntranceAllowed;
        this.enteredEmailAddress = enteredEmailAddress;
    }

    public final List<SelectionItem> getEmailAddressList() {
        return this.emailAddressList;
    }

    public final String getEnteredEmailAddress() {
        return this.enteredEmailAddress;
    }

    public final SelectionItem getSelectedEmailAddress() {
        return this.selectedEmailAddress;
    }

    public final boolean isNewEmailAddressEntranceAllowed() {
        return this.newEmailAddressEntranceAllowed;
    }
}
