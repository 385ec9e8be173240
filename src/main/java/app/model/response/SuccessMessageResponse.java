/*
 * Holds one success message string; it is the only response model shown with a setter, so callers
 * may replace the message.
 */
package app.model.response;

import model4.VersionedModel;

public final class SuccessMessageResponse extends VersionedModel {

    private String successMessage;

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
