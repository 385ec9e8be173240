/*
 * Watches device status for accessibility-related risk and, when risk is found, registers this
 * class globally with the secure window manager. The constructor calls onMatch, which reads the
 * configured threat flags on a background thread and calls start when at least one flag is set, or
 * stop otherwise. onStart subscribes a listener to ConfigHolder events and checks the scheduler's
 * current state at once. Each later event re-runs updateState until enabled becomes true. onStop
 * undoes the subscription and the registration. The inherited paused field marks the monitor as
 * running, so repeated start or stop calls do nothing.
 */
package app.telemetry;

import java.util.HashSet;
import java.util.Iterator;

public final class AccessibilityStateMonitor extends EventTrigger {
    /**
     * Once true, it stays true until onStop clears it, and the listener stops re-evaluating while
     * it is set.
     */
    public boolean enabled = false;
    public StateChangeListener listener;
    public final ScanMarker scheduler;
    public final ParamCache settingsProvider;
    public final SecureWindowManager receiver;

    public AccessibilityStateMonitor(EventBus eventBus, ScanMarker scanMarker, ParamCache paramCache, SecureWindowManager secureWindowManager) {
        super(eventBus);
        this.scheduler = scanMarker;
        this.settingsProvider = paramCache;
        this.receiver = secureWindowManager;
        // The start-or-stop decision is queued on the background executor, so the constructor
        // returns before it runs.
        onMatch();
    }

    @Override
    public final synchronized void onStart() {
        // paused is true while subscribed, so a second onStart is a no-op; both methods are
        // synchronized so subscribe and unsubscribe cannot interleave.
        if (!this.paused) {
            AppLogger.logVerbose("#SSS04#");
            this.listener = new StateChangeListener();
            this.eventBus.subscribe(ThreadPools.backgroundExecutor, ConfigHolder.class, this.listener);
            // Checks the status the scheduler already holds, so a risk present before the first
            // event is caught without waiting for one.
            updateState(((StatusProcessor) this.scheduler).state);
            this.paused = true;
        }
    }

    @Override
    public final synchronized void onStop() {
        if (this.paused) {
            AppLogger.logVerbose("#SSS05#");
            this.eventBus.unsubscribe(ConfigHolder.class, this.listener);
            this.listener = null;
            this.enabled = false;
            // Removes the global registration that updateState may have made; this runs even if
            // enabled never became true.
            this.receiver.removeClassGlobally(AccessibilityStateMonitor.class);
            this.paused = false;
        }
    }

    @Override
    public final String[] getWatchedNames() {
        return new String[]{(String) JsonUtils.accessibilityName.decode()};
    }

    @Override
    public final void onMatch() {
        ThreadPools.backgroundExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                AccessibilityStateMonitor accessibilityStateMonitor = AccessibilityStateMonitor.this;
                // Every configured threat is collected; for example, if only MALWARE_DETECTED is
                // set, the set has one entry and the monitor starts, and if none is set it stops.
                ThreatFlags threatFlags = (ThreatFlags) accessibilityStateMonitor.settingsProvider.getValue(Registry.stringKeys);
                HashSet hashSet = new HashSet();
                for (ThreatFlags.Threat threat : ThreatFlags.Threat.values()) {
                    if (threatFlags.hasThreat(threat)) {
                        hashSet.add(threat);
                    }
                }
                if (hashSet.size() > 0) {
                    accessibilityStateMonitor.start();
                } else {
                    accessibilityStateMonitor.stop();
                }
            }
        });
    }

    public final void updateState(status.DeviceStatus state) {
        boolean z;
        ThreatFlags threatFlags = (ThreatFlags) this.settingsProvider.getValue(Registry.stringKeys);
        // ALWAYS_ENABLED overrides the device state, so the monitor is enabled even when state is
        // null.
        if (!threatFlags.hasThreat(ThreatFlags.Threat.ALWAYS_ENABLED)) {
            boolean z2 = false;
            if (state != null) {
                // Either direct match is enough; otherwise the snapshot sessions and then the
                // remote-access check are tried in order. A null state leaves the result false.
                if ((state.isAccessibilityEnabled() && threatFlags.hasThreat(ThreatFlags.Threat.ACCESSIBILITY_ENABLED)) || (state.isMalwareDetected() && threatFlags.hasThreat(ThreatFlags.Threat.MALWARE_DETECTED))) {
                    z2 = true;
                } else {
                    if (threatFlags.hasThreat(ThreatFlags.Threat.UNKNOWN_SRC_ACCESSIBILITY_ENABLED)) {
                        // The first stored session whose enabled flag is set is enough, and the
                        // scan stops there.
                        Iterator<SnapshotFields> iterator = SnapshotStore.INSTANCE.sessions.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().enabled) {
                                z2 = true;
                                break;
                            }
                        }
                    }
                    if (!z2 && state.isRemoteAccessAppInstalled() && threatFlags.hasThreat(ThreatFlags.Threat.REMOTE_ACCESS_APP_INSTALLED)) {
                        z2 = true;
                    }
                }
            }
            z = z2;
        } else {
            z = true;
        }
        this.enabled = z;
        AppLogger.logVerbose("#SSS10#" + this.enabled);
        // A true result registers the class, but a false result does not unregister it; only
        // onStop removes the registration.
        if (this.enabled) {
            AppLogger.logVerbose("#SSS07#");
            this.receiver.registerClassGlobally(AccessibilityStateMonitor.class);
        }
    }

    public final class StateChangeListener implements ResultListener {
        @Override
        public final void onEvent(Event2 eventBusSnapshotEvent) {
            ConfigHolder eventBusStatusEvent = (ConfigHolder) eventBusSnapshotEvent;
            AppLogger.logVerbose("#SSS08#");
            // After enabled latches true, events are only logged, so later status changes cannot
            // turn it back to false.
            if (AccessibilityStateMonitor.this.enabled) {
                AppLogger.logVerbose("#SSS09#");
            } else {
                AccessibilityStateMonitor.this.updateState(eventBusStatusEvent.state);
            }
        }
    }
}
