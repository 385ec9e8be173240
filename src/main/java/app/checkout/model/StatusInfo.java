/*
 * Read-only holder for one boxed status flag, which can be null.
 */
package app.checkout.model;

public final class StatusInfo {
    private Boolean status;

    public final Boolean getStatus() {
        return status;
    }
}
