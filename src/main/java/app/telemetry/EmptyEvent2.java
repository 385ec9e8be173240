package app.telemetry;

/**
 * {@link Event2} implementation that carries no data.
 */
public final class EmptyEvent2 implements Event2 {
}
