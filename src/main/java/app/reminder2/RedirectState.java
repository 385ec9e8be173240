/*
 * Records whether a redirect should delete or update, plus the reminder index it concerns; only
 * the delete flag can be read back.
 */
package app.reminder2;

public final class RedirectState {
    /**
     * Both flags start as FALSE rather than null, though the setters will accept null.
     */
    private Boolean isRedirectDelete = Boolean.FALSE;
    private Boolean isRedirectUpdate = Boolean.FALSE;
    private Integer selectedReminderServerIndex;

    public final Boolean getRedirectDelete() {
        return this.isRedirectDelete;
    }

    public final void setRedirectDelete(Boolean isRedirectDelete) {
        this.isRedirectDelete = isRedirectDelete;
    }

    public final void setRedirectUpdate(Boolean isRedirectUpdate) {
        this.isRedirectUpdate = isRedirectUpdate;
    }

    public final void setSelectedReminderServerIndex(Integer selectedReminderServerIndex) {
        this.selectedReminderServerIndex = selectedReminderServerIndex;
    }
}
