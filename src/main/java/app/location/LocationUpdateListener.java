package app.location;

/**
 * The screen a LocationTracker reports to; the tracker reaches the AR location screen through the
 * AR fragment's callback that implements it.
 */
public interface LocationUpdateListener {
}
