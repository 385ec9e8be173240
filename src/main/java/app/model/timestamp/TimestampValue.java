/*
 * Immutable holder for a single long timestamp, set once at construction.
 */
package app.model.timestamp;

public final class TimestampValue {
   public final long timestamp;

   public TimestampValue(long timestamp) {
      this.timestamp = timestamp;
   }
}
