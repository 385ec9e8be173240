/*
 * Holds one boxed Boolean, isNewVersion, which may be null as well as true or false.
 */
package app.creditcard.application2;

import model4.VersionedModel;

public final class VersionResponse extends VersionedModel {
    private Boolean isNewVersion;

    public final Boolean getIsNewVersion() {
        return isNewVersion;
    }

}
