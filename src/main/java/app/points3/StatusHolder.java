/*
 * Read-only holder for one status string, which may be null.
 */
package app.points3;

public final class StatusHolder {
    private String status;

    public final String getStatus() {
        return this.status;
    }
}
