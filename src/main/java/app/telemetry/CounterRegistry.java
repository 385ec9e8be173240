package app.telemetry;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class CounterRegistry {
	public static final ConcurrentHashMap<String, AtomicLong> counters = new ConcurrentHashMap<String, AtomicLong>();

	/**
	 * The first call for a base returns it unchanged; later calls return "base-P1", "base-P2", and
	 * so on.
	 */
	public static String nextUniqueKey(final String base) {
		// Make sure we have an atomic long for this base key
		AtomicLong counter = counters.get(base);
		if (counter == null) {
			// No value for the key, try to make one
			counter = new AtomicLong(0);
			// putIfAbsent keeps a single counter per base across threads.
			final AtomicLong existing = counters.putIfAbsent(base, counter);
			if (existing != null) {
				// Lost a race condition, no problem just use the other one
				counter = existing;
			}
		}

		// Get the next sequence number
		final long number = counter.getAndIncrement();
		if (number != 0) {
			// Not the first number so append a suffix
			return base + "-P" + number;
		}
		return base;
	}
}
