/*
 * Carries account screen data on top of SessionState: identity strings, visibility flags, a list
 * of selectable password months and message texts, read through getters.
 */
package app.dto;

import app.session2.SessionState;

import java.util.List;

import model4.SelectionItem;

public final class AccountDetails extends SessionState {

    /**
     * Boxed Boolean flags, so each may be null as well as true or false; unboxing a null one
     * throws NullPointerException.
     */
    private Boolean isContractVisible;
    private Boolean isAddChannelVisible;

    private String cif;
    private String fullName;
    private String userTitle;

    private List<SelectionItem> passwordMonths;

    private String successMessage;
    private String channelConfirmText;

    // getters
    public final Boolean getAddChannelVisible() {
        return isAddChannelVisible;
    }

    public final String getChannelConfirmText() {
        return channelConfirmText;
    }

    public final String getCif() {
        return cif;
    }

    public final String getFullName() {
        return fullName;
    }

    /**
     * Returns the held list reference itself, so changes made by a caller show in this object.
     */
    public final List<SelectionItem> getPasswordMonths() {
        return passwordMonths;
    }

    public final String getSuccessMessage() {
        return successMessage;
    }
}
