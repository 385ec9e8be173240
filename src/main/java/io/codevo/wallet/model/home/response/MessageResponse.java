/*
 * Versioned response carrying a single message string, read through one getter.
 */
package io.codevo.wallet.model.home.response;

import model4.VersionedModel;

public final class MessageResponse extends VersionedModel {
    private String message;

    public final String getMessage() {
        return this.message;
    }
}
