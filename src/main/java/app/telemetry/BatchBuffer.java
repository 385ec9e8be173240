package app.telemetry;

import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Collects items and hands them to a {@link Flusher} in batches.
 */
public final class BatchBuffer<DataT> {

	public interface Flusher<T> {
		void flush(ArrayDeque<T> batch);
	}

	public final Object lock = new Object();
	/**
	 * The period is fixed at 10 in the given unit, e.g. every 10 seconds with SECONDS.
	 */
	public final long period = 10;
	public final ArrayDeque<DataT> buffer = new ArrayDeque<>();
	public final TimeUnit unit;
	public final Flusher<DataT> flusher;
	public final AtomicBoolean flushing = new AtomicBoolean(false);

	public boolean scheduled = false;

	public BatchBuffer(TimeUnit u, Flusher f) {
		this.unit = u;
		this.flusher = f;
	}

	public final void scheduleFlush() {
		// The flag makes repeated calls schedule the repeating drain only once.
		if (!scheduled) {
			scheduled = true;
			Runnable r = new Runnable() {
				@Override
				public void run() {
					BatchBuffer.this.drain(false);
				}
			};
			Schedulers.scheduleRepeating(r, period, period, unit);
		}
	}

	/**
	 * Adds item onto queue.
	 *
	 * @param item the item to add; null is ignored.
	 */
	public final void add(DataT item) {
		if (item == null) {
			return;
		}
		synchronized (lock) {
			// push adds at the head, so the buffer and each flushed batch run newest first.
			buffer.push(item);
		}
	}

	public final void drain(boolean wait) {

		if (buffer.isEmpty()) {
			return;
		}

		if (!flushing.compareAndSet(false, true)) {
			return;
		}

		Runnable flushTask = getScheduledFlushJob();

		// With wait, the flush runs 100 ms later on the scheduler; otherwise it runs on the
		// caller's thread.
		if (wait) {
			// give a small respite
			ThreadPools.scheduler.schedule(flushTask, 100, TimeUnit.MILLISECONDS);
		} else {
			flushTask.run();
		}
	}

	private Runnable getScheduledFlushJob() {
		return new Runnable() {

			@Override
			public void run() {
				final ArrayDeque<DataT> toSubmit;

				synchronized (lock) {
					// Copying and clearing under the lock sends items added during a flush to the
					// next batch.
					toSubmit = new ArrayDeque<DataT>(buffer);
					buffer.clear();
				}

				flusher.flush(toSubmit);

				// The batch is cleared after flush returns, so the flusher must not keep a
				// reference to the deque.
				toSubmit.clear();

				synchronized (lock) {
					flushing.set(false);
				}
			}
		};

	}
}
