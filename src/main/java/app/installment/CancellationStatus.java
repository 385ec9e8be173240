/*
 * Wraps a single nullable cancelled flag, so callers must tell FALSE apart from null.
 */
package app.installment;

import model4.VersionedModel;

public final class CancellationStatus extends VersionedModel {

    private Boolean cancelled;

    public final Boolean getCancelled() {
        return cancelled;
    }

}
