/*
 * Base for the form data classes, carrying one nullable confirm flag.
 */
package app.application2;

public class BaseFormData {
    private Boolean confirm;

    public final Boolean getConfirm() {
        return this.confirm;
    }
}
