package app.telemetry;

/**
 * Event posted when a scan leaves nothing to report.
 */
public final class EmptyEvent3 implements Event2 {

}
