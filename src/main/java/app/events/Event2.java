package app.events;

/**
 * Event whose type and payload are both reported as null.
 */
public final class Event2<T> {

    /**
     * Always prints null for type and payload; the class holds no fields to report.
     */
    @Override
    public final String toString() {
        return "Event{type: " + null + ", payload: " + null + "}";
    }
}
