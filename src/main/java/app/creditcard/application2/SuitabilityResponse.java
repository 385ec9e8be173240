/*
 * Holds one boxed Boolean, isSuitable, which may be null as well as true or false.
 */
package app.creditcard.application2;

import model4.VersionedModel;

public final class SuitabilityResponse extends VersionedModel {
    private Boolean isSuitable;

    public final Boolean getIsSuitable() {
        return isSuitable;
    }
}
