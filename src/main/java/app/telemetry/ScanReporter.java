package app.telemetry;

import android.content.Context;

import app.octopus.OctopusSdk;
import app.util.WalletCallbackAdapter;
import app.wallet.dialog.WalletHelper;
import tasks.MutableTask;
import tasks.Task;

import java.nio.charset.StandardCharsets;
import java.util.AbstractList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Builds scan results from collected apps on a worker thread and passes them to
 * ScanReportCallback, tracking one pending submission.
 */
public final class ScanReporter {

	public final DeviceCheckupClient session;
	public final RequestFactory requestFactory;
	public final SharedPrefsStore prefs;
	public final Context context;

	public boolean filterEnabled = false;
	public int lastHash = 0;
	public Task<?> pending;

	public ScanReporter(Context ctx, DeviceCheckupClient session, RequestFactory f, SharedPrefsStore prefs) {
		this.session = session;
		this.requestFactory = f;
		this.prefs = prefs;
		this.context = ctx;
	}

	/**
	 * Labels are joined in order and hashed; null or empty input gives 0. Order matters, and
	 * "ab"+"c" hashes the same as "a"+"bc".
	 */
	public static int computeChecksum(AbstractList<ConfigPayload> items) {
		if (CollectionUtils.isEmpty(items)) {
			return 0;
		}
		StringBuilder builder = new StringBuilder();
		for (ConfigPayload item : items) {
			builder.append(item.label);
		}
		return ApkSignatureReader.murmur3Hash(
				builder.toString().getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Resolve the task for collected apps and submit to server. If this method is
	 * called with the same apps while a previous scan report is not completed then
	 * this request is ignored.
	 */
	public final void submit(AbstractList<ConfigPayload> items, boolean isForeground, boolean filterReportedApps) {

		// A repeat is skipped only while the earlier task is still running. Once that task is
		// complete or canceled, the same items are sent again.
		if (pending != null && !pending.isComplete() && !pending.isCanceled()) {

			if (lastHash == computeChecksum(items)) {
				AppLogger.logVerbose("#ASS01#");
				return;
			}
		}

		lastHash = computeChecksum(items);

		ReportTask generator = new ReportTask(items, isForeground);

		MutableTask submitter =
				(MutableTask) generator.result.holder;

		final ExecutorService IO = ThreadPools.ioExecutor;
		// filterReportedApps drives the id time filter in the callback; isForeground becomes
		// ReportTask's label filter.
		submitter.addOnSuccessListener(IO, new ScanReportCallback(ScanReporter.this, filterReportedApps));
		submitter.addOnFailureListener(IO, new WalletHelper());

		// pending is set before the worker starts, so run's finally block can match and clear it.
		pending = submitter;

		// startedAt is recorded only until the first callback sets filterEnabled.
		if (!filterEnabled) {
			Timing.timer.scanReport.startedAt = Timing.getElapsedMillis();
		}

		Schedulers.runOnWorker(generator);
	}

	public final class ReportTask implements Runnable {

		public final WalletCallbackAdapter result = new WalletCallbackAdapter(11);
		public final List<ConfigPayload> items;
		public final Boolean filter;

		public ReportTask(AbstractList<ConfigPayload> items, boolean filter) {
			this.items = items;
			this.filter = filter;
		}

		public final List<ConfigPayload> filterItems(AbstractList<ConfigPayload> items) {
			if (CollectionUtils.isEmpty(items)) {
				return items;
			}
			final LinkedList<ConfigPayload> filteredWorkitems = new LinkedList<>();
			for (final ConfigPayload w : items) {
				boolean filterOut = false;
				// Nothing is filtered until the first ScanReportCallback has set filterEnabled.
				if (filterEnabled) {
					String appId = w.label;
					long filter = w.timeMillis;
					// Filtering needs a non-empty label and an interval of at least 1 second. The
					// last report time is stored as epoch millis, and -1 means never reported.
					if (!ConfigStrings.isNullOrEmpty(appId) && filter >= 1L) {
						String key = (String) StringKeys.lastReportPrefix.decode() + appId;
						long lastReported = prefs.prefs.getLong(key, -1L);
						if (lastReported >= 0L) {
							long time = new Date().getTime();
							// skip apps reported again within their interval in seconds
							filterOut = TimeUnit.MILLISECONDS.toSeconds(time - lastReported) <= filter;
						}
					}
				}
				if (!filterOut) {
					filteredWorkitems.add(w);
				}
			}
			return filteredWorkitems;
		}

		@Override
		public final void run() {
			try {
				final List<ConfigPayload> input;
				if (filter) {
					input = filterItems((AbstractList<ConfigPayload>) items);
				} else {
					input = items;
				}
				result.forwardResult(new ScanResultBuilder(requestFactory,
						input).build(context));
			} catch (Exception e) {
				((MutableTask) result.holder).setException(e);
			} catch (Throwable e) {
				((MutableTask) result.holder).setException(new Exception(e));
			} finally {
				// release the pending reference once this task has finished
				if (pending == result.holder) {
					pending = null;
					OctopusSdk.getInstance().getLocalStore().post(new EventMarker());
				}
			}
		}
	}
}
