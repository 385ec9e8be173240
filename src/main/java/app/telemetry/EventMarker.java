package app.telemetry;

/** An event that carries no data. */
public final class EventMarker implements Event2 {
}
