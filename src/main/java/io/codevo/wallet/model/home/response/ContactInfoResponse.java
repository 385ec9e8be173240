/*
 * Versioned response holding a single result string, exposed read-only through one getter.
 */
package io.codevo.wallet.model.home.response;

import model4.VersionedModel;

public final class ContactInfoResponse extends VersionedModel {
    private String result;

    public final String getResult() {
        return this.result;
    }
}
