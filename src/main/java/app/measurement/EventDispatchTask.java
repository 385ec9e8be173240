/*
 * Processes an event for an app stored in the service database, working after checkOnWorkerThread.
 * The event is dropped when there is no record for the appId or the record has no version name. It
 * is also dropped when the installed version is reported as not matching, while an unknown package
 * only logs a warning and processing continues. Otherwise the event is passed to processEvent with
 * an EventSink rebuilt from the stored record's fields.
 */
package app.measurement;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.X3_2;

import java.util.ArrayList;

public final class EventDispatchTask implements Runnable {

    public final ServiceConnectionHolder holder;
    public final ExpiredEventData event;
    public final String appId;

    public EventDispatchTask(ServiceConnectionHolder holder, ExpiredEventData event, String appId) {
        this.holder = holder;
        this.event = event;
        this.appId = appId;
    }

    @Override
    public final void run() {
        ServiceConnectionHolder holder = this.holder;
        holder.service.checkOnWorkerThread();
        ApiMaxLevel service = holder.service;
        DeviceSecurityCheck database = service.getDatabase();
        AppPackage app = database.getApp(this.appId);
        MeasurementConfig config = service.config;
        // A record with an empty version name is treated the same as a missing record: the event
        // is dropped after a debug log.
        if (app == null || TextUtils.isEmpty(app.getVersionName())) {
            ArchiveConfirmCallback logger = config.logger;
            MeasurementConfig.ensureInitialized(logger);
            logger.debug.logValue(this.appId, "No app data available; dropping event");
            return;
        }
        Boolean versionMatches = service.isAppVersionMatching(app);
        ExpiredEventData event = this.event;
        // A null result lets processing continue; the warning is skipped for events named _ui.
        if (versionMatches == null) {
            if (!"_ui".equals(event.name)) {
                ArchiveConfirmCallback logger2 = config.logger;
                MeasurementConfig.ensureInitialized(logger2);
                logger2.warning.logValue(ArchiveConfirmCallback.wrapAppId(this.appId), "Could not find package. appId");
            }
        } else if (!versionMatches.booleanValue()) {
            ArchiveConfirmCallback logger3 = config.logger;
            MeasurementConfig.ensureInitialized(logger3);
            logger3.error.logValue(ArchiveConfirmCallback.wrapAppId(this.appId), "App version does not match; dropping event. appId");
            return;
        }
        String googleAppId = app.getGoogleAppId();
        String versionName = app.getVersionName();
        long versionCode = app.getVersionCode();
        String installerName = app.getInstallerName();
        long sdkVersion = app.getSdkVersion();
        long certificateHash = app.getCertificateHash();
        boolean measurementEnabled = app.isMeasurementEnabled();
        String adMobId = app.getAdMobId();
        long moduleVersion = app.getModuleVersion();
        boolean adIdEnabled = app.isAdIdEnabled();
        boolean sslEnabled = app.isSslEnabled();
        String instanceId = app.getInstanceId();
        SessionHelper sessionHelper = app.config.sessionHelper;
        MeasurementConfig.ensureInitialized(sessionHelper);
        sessionHelper.startSession();
        Boolean collectionEnabled = app.collectionEnabled;
        long configVersion = app.getConfigVersion();
        ArrayList safelistedEvents = app.getSafelistedEvents();
        X3_2.a();
        // The session token goes into the sink only when appTokenEnabled is on for this app's id;
        // otherwise the sink gets null.
        String sessionToken = config.settings.isEnabled(app.getAppId(), LocalStorage.appTokenEnabled) ? app.getSessionToken() : null;
        // Several sink arguments are fixed here rather than read from the record: a null string,
        // three false flags, and the values 0L and 0.
        service.processEvent(event, new EventSink(this.appId, googleAppId, versionName, versionCode, installerName, sdkVersion, certificateHash, (String) null, measurementEnabled, false, adMobId, moduleVersion, 0L, 0, adIdEnabled, sslEnabled, false, instanceId, collectionEnabled, configVersion, safelistedEvents, sessionToken));
    }
}
