/*
 * Versioned response holding the userTckn string, read through a single getter.
 */
package io.codevo.wallet.model.home.response;

import model4.VersionedModel;

public final class UserInfoResponse extends VersionedModel {
    private String userTckn;

    public final String getUserTckn() {
        return this.userTckn;
    }
}
