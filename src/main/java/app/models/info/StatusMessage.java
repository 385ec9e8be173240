/*
 * Status model with a readable and writable Boolean status and a read-only description; unlike
 * DefaultStatusMessage, status starts null.
 */
package app.models.info;

import model4.BaseInfoModel;

public final class StatusMessage extends BaseInfoModel {
    public Boolean getStatus() {
        return this.status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getDescription() {
        return this.description;
    }

    private Boolean status;
    private String description;

}
