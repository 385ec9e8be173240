/*
 * Reports whether logging is enabled and ready, along with its priority.
 */
package app.network2;

public interface LogStatus {

    boolean isEnabled();

    int getPriority();

    boolean isReady();
}
