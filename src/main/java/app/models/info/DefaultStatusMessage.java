/*
 * Read-only status model holding a description and a Boolean status.
 */
package app.models.info;

import model4.BaseInfoModel;

public final class DefaultStatusMessage extends BaseInfoModel {
    private String description;
    private Boolean status;

    /**
     * Status starts false, not null, so a fresh instance reports false.
     */
    public DefaultStatusMessage() {
        this.status = false;
    }

    public Boolean getStatus() {
        return this.status;
    }

    public String getDescription() {
        return this.description;
    }
}
