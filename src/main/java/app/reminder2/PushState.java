/*
 * Holds a push identifier string, null until its setter stores one.
 */
package app.reminder2;

public final class PushState {
    private String pushId;

    public PushState() {
    }

    public final void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
