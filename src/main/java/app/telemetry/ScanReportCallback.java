package app.telemetry;

import app.masterpass.callback.BundleResponseHandler;
import app.octopus.OctopusSdk;
import app.support.ResponseCallback;
import reporting.ScanReportResultHandler;
import tasks.ActionListener;
import tasks.MutableTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * Receives the collected scan results and submits them as a scan report.
 */
public final class ScanReportCallback implements ActionListener<List<ScanResult>> {
	public final ScanReporter reporter;
	public final boolean filterByTime;

	public ScanReportCallback(ScanReporter reporter, boolean filterByTime) {
		this.reporter = reporter;
		this.filterByTime = filterByTime;
	}

	@Override
	public final void onSuccess(final List<ScanResult> workitems) {

		// The state is set to 2 on every call, and to 4 on both paths that end without a request;
		// a report that is sent leaves it at 2 here.
		SyncState.INSTANCE.setConnectionState(2);

		// Only the first call after filterEnabled was false records finishedAt. The flag is then
		// set right away, so later calls keep the first timestamp and ScanReporter.submit stops
		// recording startedAt.
		if (!reporter.filterEnabled) {
			Timing.timer.scanReport.finishedAt = Timing.getElapsedMillis();
		}

		reporter.filterEnabled = true;

		// A null or empty list ends here the same way as a list whose items all lack app details
		// below: state 4, the two events, and no request.
		if (CollectionUtils.isEmpty(workitems)) {
			SyncState.INSTANCE.setConnectionState(4);
			OctopusSdk.getInstance().getLocalStore().post(new TimestampEvent(Collections.EMPTY_MAP));
			OctopusSdk.getInstance().getLocalStore().post(new EmptyEvent3());
		} else {
			final OctopusSdk sdk = OctopusSdk.getInstance();

			final LinkedList<ScanResult> filteredWorkitems = new LinkedList<>();

			for (final ScanResult w : workitems) {
				// Items without app details are handed to the session as clean results and are
				// never reported.
				if (CollectionUtils.isEmpty(w.appsDetails)) {
					reporter.session.handleCleanResult(w);
				} else {
					filteredWorkitems.add(w);
				}
			}

			// nothing left to report
			if (CollectionUtils.isEmpty(filteredWorkitems)) {
				SyncState.INSTANCE.setConnectionState(4);
				OctopusSdk.getInstance().getLocalStore().post(new TimestampEvent(Collections.EMPTY_MAP));
				OctopusSdk.getInstance().getLocalStore().post(new EmptyEvent3());
				return;
			}

			final DeviceInfoPayload body = new DeviceInfoPayload();
			final List<ObservationReport> events = new ArrayList<>(filteredWorkitems.size());
			for (ScanResult w : filteredWorkitems) {
				ObservationReport report = null;
				if (w != null) {
					report = new ObservationReport();
					final ConfigPayload config = w.config;
					report.label = config == null ? null : config.label;
					report.metadata = config == null ? null : config.metadata;
					List<ProfileRecord> records = null;
					final LinkedList<AppDetails> details = w.appsDetails;
					if (details != null) {
						// records keeps one entry per detail in the same order, including null for
						// a null detail.
						records = new ArrayList<>(details.size());
						for (AppDetails detail : details) {
							ProfileRecord record = null;
							if (detail != null) {
								record = new ProfileRecord();
								record.id = detail.id;
								record.name = detail.name;
								record.packageName = detail.packageName;
								record.versionName = detail.versionName;
								record.type = detail.type;
								record.versionCode = detail.versionCode;
								record.severity = detail.severity;
								record.description = detail.description;
								record.installer = detail.installer;
								record.signature = detail.signature;
								record.path = detail.path;
								record.detectedAt = detail.detectedAt;
							}
							records.add(record);
						}
					}
					report.items = records;
				}
				events.add(report);
			}

			// Collects the ids seen for the first time in this run, stamped with now. The
			// completion handler receives them whether the request succeeds or fails.
			final Map<String, Date> filteredItems = new HashMap<>();

			if (filterByTime) {
				// items reported again within the configured interval are left out
				long downTime = reporter.session.featureFlags.get(Registry.profileKey).getCount();
				// The flag count is in minutes, e.g. 30 gives 1,800,000 ms.
				final long downTimeMillis = TimeUnit.MINUTES.toMillis(downTime);

				final ObfuscatedFileStore store = reporter.session.fileStore;
				final Map<String, Date> cachedItems = new HashMap<>();
				try {
					final byte[] bytes = store.readFile((String) ObfuscatedKeys.reportedItemsKey.decode());
					// The file holds a JSON array of [id, epochMillis] pairs.
					final JSONArray array = new JSONArray(new String(bytes));
					for (int i = 0; i < array.length(); i++) {
						final JSONArray entry = array.getJSONArray(i);
						cachedItems.put(entry.getString(0), new Date(entry.getLong(1)));
					}
				} catch (Exception e) {
					// a missing or unreadable file keeps the entries read so far
				}
				final Date now = new Date(System.currentTimeMillis());

				for (ObservationReport event : events) {
					final List<ProfileRecord> workItems = event.items;
					List<ProfileRecord> itemsToUpgrade = new ArrayList<>();

					for (ProfileRecord issue : workItems) {
						String workitemId = issue.id;

						// A known id whose saved time is less than downTimeMillis old is dropped,
						// e.g. saved 10 minutes ago with a 30-minute interval. An older one is
						// kept but not stamped again, and a null saved time keeps the item.
						if (cachedItems.containsKey(workitemId)) {
							Date savedDateTime = cachedItems.get(workitemId);
							if (savedDateTime != null) {
								long timeDiff = now.getTime() - savedDateTime.getTime();

								if (timeDiff < downTimeMillis) {
									itemsToUpgrade.add(issue);
								}
							}
						} else {
							filteredItems.put(workitemId, now);
						}
					}

					// This trims event.items in place, so body.events carries the shortened lists.
					// An event left with no items is still sent.
					workItems.removeAll(itemsToUpgrade);
				}
			}

			body.events = events;
			body.appKey = reporter.session.keyStore.getKeyFingerprint();
			body.appSecret = sdk.getInstallId().toString();

			final AppInfoPayload2 e = (AppInfoPayload2) reporter.session.deviceIdentity.payload;
			if (e != null) {
				body.extra = e;
			}

			final Request2<ServerConfigParser> request =
					new Request2<>(ServerConfigParser.class);
			request.method = Request2.HttpMethod.POST;
			request.timeoutSeconds = ScanResultsRequests.timeoutMillis;
			request.path = "/pha/scanReport";
			request.body = "psr";
			request.listener = body;

			final MutableTask<ServerConfigParser> task =
					reporter.session.apiClient.send(request);

			// The handler gets filteredWorkitems whole; the time filter trimmed only the copied
			// records in body.
			task.addOnSuccessListener(ThreadPools.ioExecutor, new ScanReportResultHandler(reporter.session, filteredWorkitems, body));

			task.addListener(new ResponseCallback(reporter.session));
			task.addOnCompleteListener(ThreadPools.ioExecutor, new BundleResponseHandler(filteredItems));
		}
	}
}
