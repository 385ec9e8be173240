package app.telemetry;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * lastSeen[i] is the last report time for entries[i], so the two must keep the same length and
 * order.
 */
public final class ScanScheduler {
    public final ScanReporter scanner;
    public final List<ConfigPayload> entries;
    public final EventBus registry;
    public long[] lastSeen;
    public TimerListener observer;
    public PackageListener packageListener;
    public ScheduledFuture scheduled;

    public ScanScheduler(EventBus eventBus, ScanReporter eventScanCsvReporter, ArrayList<ConfigPayload> arrayList) {
        this.scanner = eventScanCsvReporter;
        this.entries = arrayList;
        this.registry = eventBus;
        init(arrayList);
    }

    public final void init(ArrayList<ConfigPayload> arrayList) {
        // An empty list gets no timer, listeners or repeating task.
        if (CollectionUtils.isEmpty(arrayList)) {
            this.lastSeen = new long[0];
            return;
        }
        if (CollectionUtils.isEmpty(arrayList)) {
            this.lastSeen = new long[0];
        } else {
            this.lastSeen = new long[arrayList.size()];
            // All entries start as just seen, so nothing is reported until its interval has
            // passed.
            long now = new Date().getTime();
            for (int i = 0; i < arrayList.size(); i++) {
                this.lastSeen[i] = now;
            }
        }

        // greatest common divisor of all entry intervals
        long s = arrayList.get(0).timeMillis;
        Iterator<ConfigPayload> it = arrayList.iterator();
        while (it.hasNext()) {
            long s2 = it.next().timeMillis;
            while (s2 != 0) {
                long s3 = s2;
                s2 = s % s2;
                s = s3;
            }
        }
        // The period is at least 30 seconds, plus a 5-second margin. For example, a GCD of 60
        // gives 65 s, and a GCD of 10 gives 35 s.
        long timeRange = Math.max(30L, s) + 5L;
        this.observer = new TimerListener(TimeUnit.SECONDS.toMillis(timeRange) );
        this.packageListener = new PackageListener();
        this.registry.subscribe(null, ActivityTask.class, this.observer);
        this.registry.subscribe(null, StringEvent.class, this.packageListener);
        this.scheduled = Schedulers.scheduleRepeating(new ScanRunnable(), timeRange, timeRange, TimeUnit.SECONDS);
        AppLogger.logVerbose("#OPSS01#" + timeRange + " seconds");
    }

    public final class TimerListener implements ResultListener {
        public final long intervalMillis;
        public long lastRun = 0L;

        public TimerListener(long interval) {
            this.intervalMillis = interval;
        }

        @Override
        public final void onResult(Event2 data) {
            ActivityTask activityLaunchEvent = (ActivityTask) data;
            AppLogger.logInfo("#OPSS04#" + activityLaunchEvent.activity.getComponentName().getShortClassName(), null);
            long now = new Date().getTime();

            // lastRun starts at 0, so the first activity event always triggers a purge. After
            // that, events closer together than intervalMillis are ignored.
            if (now - this.lastRun > this.intervalMillis) {
                this.lastRun = now;
                ScanScheduler.purgeExpired(ScanScheduler.this);
            }
        }
    }

    public final class PackageListener implements ResultListener {
        @Override
        public final void onResult(Event2 data) {
            StringEvent moduleEvent = (StringEvent) data;
            AppLogger.logVerbose("#OPSS06#" + moduleEvent.value);
            // Any package event resubmits every entry, whatever its timer says.
            ScanScheduler.this.scanner.submit((AbstractList) ScanScheduler.this.entries, false, false);
        }
    }

    public final class ScanRunnable implements Runnable {
        @Override
        public final void run() {
            AppLogger.logVerbose("#OPSS03#");
            ScanScheduler.purgeExpired(ScanScheduler.this);
        }
    }

    /**
     * Here timeMillis is compared with elapsed whole seconds. Entries past their interval are
     * collected and their clocks reset to now.
     */
    public static void purgeExpired(ScanScheduler scheduler) {
        scheduler.getClass();
        AppLogger.logVerbose("#OPSS02#");
        long now = new Date().getTime();
        LinkedList list = new LinkedList();
        synchronized (scheduler) {
            int i = 0;
            for (ConfigPayload scan : scheduler.entries) {
                long e = now - scheduler.lastSeen[i];
                if (TimeUnit.MILLISECONDS.toSeconds(e) > scan.timeMillis) {
                    list.add(scan);
                    scheduler.lastSeen[i] = now;
                }
                i++;
            }
        }
        if (!CollectionUtils.isEmpty(list)) {
            ScanReporter eventScanCsvReporter = scheduler.scanner;
            ((HashSet) eventScanCsvReporter.requestFactory.reportedItems).clear();
            eventScanCsvReporter.submit(list, true, false);
        }
    }
}
