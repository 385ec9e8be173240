/*
 * Runs one of three lifecycle jobs, chosen by action. Action 0 resumes ad exposure at the given
 * time, action 1 resets analytics data on a MeasurementService, and any other value handles an
 * activity pause on a SessionController. Each case casts the helper, so it must be of the type
 * that its action expects. The reset clears the screen timer, stored settings and the local store.
 * It then queues a reset task on the service and requests the instance id.
 */
package app.measurement;

import android.text.TextUtils;

import app.service.ServiceTask;
import app.util.CallbackBinder;

import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.O3_2;

import java.util.concurrent.atomic.AtomicReference;

public final class LifecycleTask implements Runnable {

    public final int action;
    public final AnalyticsHelper helper;
    public final long time;

    public LifecycleTask(AnalyticsHelper helper, long time, int action) {
        this.action = action;
        this.helper = helper;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((AdExposureTracker) this.helper).resumeExposure(this.time);
                return;
            case 1: {
                MeasurementService service = (MeasurementService) this.helper;
                service.startSession();
                service.resetCache();
                service.checkStarted();
                service.getLogger().debug.log("Resetting analytics data (FE)");
                SessionController sessionController = service.getSessionController();
                sessionController.startSession();
                ScreenTracker screenTracker = sessionController.screenTracker;
                screenTracker.timer.cancel();
                screenTracker.startTime = 0L;
                screenTracker.lastTime = 0L;
                MeasurementConfig config = (MeasurementConfig) service.holder;
                // Collection state is read once here, before any stored settings change, and
                // reused for the measurement setting and for collectionDisabled below.
                boolean collectionEnabled = config.isCollectionEnabled();
                EncryptedValue handlerSettings = service.getHandlerSettings();
                handlerSettings.lastResetTime.set(this.time);
                // The stored app token is cleared only when one is present.
                if (!TextUtils.isEmpty(handlerSettings.getHandlerSettings().appToken.get())) {
                    handlerSettings.appToken.set((String) null);
                }
                ((O3_2) L3_2.b.zza()).getClass();
                MeasurementConfig settingsConfig = (MeasurementConfig) handlerSettings.holder;
                // lastEngagementTime is zeroed only under consentChecksEnabled. An explicit
                // collection setting skips the measurement-enabled write below.
                if (settingsConfig.settings.isEnabled(null, LocalStorage.consentChecksEnabled)) {
                    handlerSettings.lastEngagementTime.set(0L);
                }
                if (!settingsConfig.settings.hasCollectionSetting()) {
                    handlerSettings.setMeasurementEnabled(!collectionEnabled);
                }
                handlerSettings.storedEventName.set((String) null);
                handlerSettings.storedEventTime.set(0L);
                handlerSettings.storedEventData.set((String) null);
                EventStore eventStore = config.getEventStore();
                eventStore.startSession();
                eventStore.resetCache();
                eventStore.checkStarted();
                EventSink appInfo = eventStore.buildAppInfo(false);
                MeasurementConfig storeConfig = (MeasurementConfig) eventStore.holder;
                ScreenController screenController = storeConfig.screenController;
                // The local store is cleared first; then a ServiceTask carrying the app info built
                // above and the value 4 is queued on the service.
                storeConfig.getLocalStore().clear();
                eventStore.runOnService(new ServiceTask(eventStore, appInfo, 4, false));
                ((O3_2) L3_2.b.zza()).getClass();
                if (config.settings.isEnabled(null, LocalStorage.consentChecksEnabled)) {
                    service.getSessionController().lifecycleListener.clearSession();
                }
                service.collectionDisabled = !collectionEnabled;
                EventStore eventStore2 = config.getEventStore();
                AtomicReference reference = new AtomicReference<>();
                eventStore2.startSession();
                eventStore2.checkStarted();
                EventSink appInfo2 = eventStore2.buildAppInfo(false);
                // A new, empty AtomicReference is handed to the instance id fetch run through the
                // service.
                eventStore2.runOnService(new InstanceIdFetchTask(eventStore2, reference, appInfo2));
                return;
            }
            default: {
                SessionController controller = (SessionController) this.helper;
                controller.startSession();
                controller.ensureHandler();
                ArchiveConfirmCallback logger = controller.getLogger();
                long pauseTime = this.time;
                logger.verbose.logValue(Long.valueOf(pauseTime), "Activity paused, time");
                CallbackBinder binder = controller.timer;
                SessionController owner = (SessionController) binder.secondary;
                // With delayedPauseEnabled, a ScreenTimeoutTask carrying the current wall time and
                // the pause time is stored in binder.primary and posted to run 2000 ms later. The
                // resume task calls cancelPendingActions on this same binder. binder.secondary is
                // the controller that created the binder, so ensureHandler above has already made
                // the handler this post uses.
                if (((MeasurementConfig) owner.holder).settings.isEnabled(null, LocalStorage.delayedPauseEnabled)) {
                    ((MeasurementConfig) owner.holder).clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    ScreenTimeoutTask timeoutTask = new ScreenTimeoutTask(binder, currentTimeMillis, pauseTime);
                    binder.primary = timeoutTask;
                    owner.handler.postDelayed(timeoutTask, 2000L);
                }
                if (((MeasurementConfig) controller.holder).settings.isEngagementTimerEnabled()) {
                    controller.screenTracker.timer.cancel();
                }
                SessionLifecycle lifecycle = controller.lifecycleListener;
                // Only when unifiedResumeEnabled is off does a pause set the stored paused flag;
                // the resume task clears it under the same condition when collection is enabled.
                if (!((MeasurementConfig) lifecycle.owner.holder).settings.isEnabled(null, LocalStorage.unifiedResumeEnabled)) {
                    lifecycle.owner.getHandlerSettings().paused.set(true);
                }
                return;
            }
        }
    }
}
