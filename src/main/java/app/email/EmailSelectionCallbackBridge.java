/*
 * Lets NewEmailFragment reach the picker: after a valid submit, it casts its callback to this type
 * to get the picker.
 */
package app.email;

public final class EmailSelectionCallbackBridge implements NewEmailFragment.NewEmailCallback {
    public final EmailSelectionFragment fragment;

    public EmailSelectionCallbackBridge(EmailSelectionFragment fragment) {
        this.fragment = fragment;
    }
}
