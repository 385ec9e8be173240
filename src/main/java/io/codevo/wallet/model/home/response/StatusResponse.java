/*
 * Holds one boxed status flag; callers must handle null before unboxing.
 */
package io.codevo.wallet.model.home.response;

public final class StatusResponse {
    private Boolean status;

    public final Boolean getStatus() {
        return this.status;
    }
}
