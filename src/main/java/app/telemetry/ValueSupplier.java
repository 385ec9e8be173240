package app.telemetry;

/** Supplies a single value. */
public interface ValueSupplier {

    /**
     * Callers cast the result to the type they expect.
     */
    Object getValue();
}
