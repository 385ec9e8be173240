/*
 * An immutable holder of one millisecond time value, which ServiceTask kind 0 hands to a
 * dispatcher as the key.
 */
package app.service;

public final class Timestamp2 {
    public final long timeMillis;

    public Timestamp2(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
