/*
 * Batch flusher that ignores its batch, so flushed events are dropped.
 */
package app.telemetry;

import java.util.ArrayDeque;

public final class OctopusSdk$NoOpFlusher implements BatchBuffer.Flusher<Event2> {
    @Override
    public final void flush(ArrayDeque<Event2> batch) {
    }
}
