/*
 * Shared pool with no upper bound that creates threads on demand, reuses idle ones and names them
 * through NamedThreadFactory2.
 */
package app.telemetry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools2 {
    public static final ExecutorService executor =
            Executors.newCachedThreadPool(new NamedThreadFactory2());
}
