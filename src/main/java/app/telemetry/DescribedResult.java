package app.telemetry;

/**
 * Base class for results that can describe themselves as a structured payload.
 * <p>
 * Implementations provide a {@link JsonPayload} representation through
 * {@link #describe()}, while {@link #toJson()} converts that payload
 * into a string.
 * </p>
 */
public abstract class DescribedResult implements JsonSerializable {

    /**
     * Constructs an instance for result implementations that provide
     * a structured description of their content.
     */
    public DescribedResult() {
    }

    /**
     * Returns a structured payload describing this result.
     *
     * @return a {@link JsonPayload} implementation
     */
    public abstract JsonPayload describe();

    /**
     * Converts the payload returned by {@link #describe()} into a string.
     *
     * @return string representation of this result
     */
    @Override
    public String toJson() {
        // describe() must not return null, or this throws NullPointerException. The text is
        // whatever the payload's toString() yields.
        return this.describe().toString();
    }
}
