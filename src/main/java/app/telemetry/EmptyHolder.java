/*
 * Declares a stateless final class whose only member is an empty constructor.
 */
package app.telemetry;

public final class EmptyHolder {
    public EmptyHolder() {
    }


}
