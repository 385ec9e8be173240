/*
 * Receives uncaught exceptions from the subscription manager, as well as manually recorded
 * exceptions, and turns each into a crash event. reportCrash first applies the enabled flag and
 * the configured filters, then converts the throwable. It then enriches CrashAttributes with
 * elapsed time, mapping id, memory, disk, battery, board, CPU, root, font, app state, connection,
 * last screen and, optionally, thread info. Finally it passes the attributes to CrashEventReporter
 * under the crash event name. Uncaught exceptions are reported as CRASH and then mark the session
 * as crashed.
 */
package com.valranix.appconnect.sdk.crashreporting;

import android.os.Build;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackerClient;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.analytics.state.AppConnectApplicationStateTracker;
import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.apm.NetworkUtility;
import com.valranix.appconnect.sdk.core.event.CrashAttributes;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.Converter;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

class CrashReporter implements CrashReportingClient, Subscriber<ExceptionData> {

    private final CrashReportingConfig crashReportingConfig;

    private final DeviceInfoProvider deviceInfoProvider;

    private final ThreadInfoSource threadInfoSource;

    private final AppConnectApplicationStateTracker stateTracker;

    private final ScreenTrackerClient screenTracker;

    private final AppConnectSessionStateController sessionStateController;

    /**
     * Read from the config once at construction; filters are consulted in list order.
     */
    private final List<CrashReportingExceptionFilter> exceptionFilters;

    private final NetworkUtility networkUtility;

    private final Converter<ExceptionData, ExceptionInfo> exceptionConverter;

    /**
     * Read from the application metadata entry appconnect_mapping_id. When it is empty, crash
     * attributes get no mapping id.
     */
    private final String mappingId;

    private final CurrentTimeProvider timeProvider;

    /**
     * Baseline for the elapsed-time attribute; e.g. a start of 10000 and a crash at 12500 give
     * 2500.
     */
    private final long startTimeMillis;

    private final CrashEventReporter<Event> eventReporter;

    private final Logger logger;

    public CrashReporter(final CrashReportingConfig crashReportingConfig, final ApplicationContextProvider applicationContextProvider, final AppConnectExceptionSubscriptionManager exceptionSubscriptionManager, final AppConnectApplicationStateTracker stateTracker, final ScreenTrackerClient screenTracker, final AppConnectSessionStateController sessionStateController, final DeviceInfoProvider deviceInfoProvider, final ThreadInfoCollector threadInfoCollector, final NetworkUtility networkUtility, final Converter<ExceptionData, ExceptionInfo> exceptionConverter, final CurrentTimeProvider timeProvider, final long startTimeMillis, final CrashEventReporter<Event> eventReporter, final ConnectTaggedLog logger) {
        this.crashReportingConfig = crashReportingConfig;
        this.deviceInfoProvider = deviceInfoProvider;
        this.threadInfoSource = threadInfoCollector;
        this.stateTracker = stateTracker;
        this.screenTracker = screenTracker;
        this.sessionStateController = sessionStateController;
        this.exceptionFilters = crashReportingConfig.getExceptionFilters();
        this.networkUtility = networkUtility;
        this.exceptionConverter = exceptionConverter;
        this.mappingId = applicationContextProvider.getStringMetaData("appconnect_mapping_id");
        this.timeProvider = timeProvider;
        this.logger = logger;
        this.startTimeMillis = startTimeMillis;
        this.eventReporter = eventReporter;
        // Registration comes after every field is assigned, so an uncaught exception delivered to
        // onNext never meets a half-built reporter.
        exceptionSubscriptionManager.subscribeToUncaughtExceptions(this);
        logger.verbose("Client initialized with config", crashReportingConfig);
        logger.verbose("Mapping id", this.mappingId);
    }

    private void reportCrash(final ExceptionData exceptionData, final CrashType crashType) {
        this.logger.debug("Received uncaught exception", exceptionData);
        // The disabled check runs before filtering or conversion, so nothing is collected in that
        // case.
        if (!crashReportingConfig.isEnabled()) {
            this.logger.debug("Skipping collecting crash event, crash reporting is disabled");
            return;
        }
        this.logger.debug("Collecting crash event", exceptionData);
        Iterator<CrashReportingExceptionFilter> it = exceptionFilters.iterator();
        while (it.hasNext()) {
            CrashReportingExceptionFilter next = it.next();
            // The first filter returning true drops the crash, and later filters are not
            // consulted.
            if (next.onFilter(exceptionData)) {
                this.logger.error("Crash event is excluded by the filter", next.getFilterName());
                return;
            }
        }
        ExceptionInfo convertedExceptionInfo = exceptionConverter.convert(exceptionData);
        // A null result ends reporting; ExceptionInfoConverter returns null when the exception
        // data carries no throwable.
        if (convertedExceptionInfo == null) {
            this.logger.error("Could not convert exception data", exceptionData);
            return;
        }
        final long timePassedAfterAppStart = timeProvider.getTimeInMillis() - startTimeMillis;
        final CrashAttributes crashAttributes = new CrashAttributes(
            crashType,
            convertedExceptionInfo,
            timePassedAfterAppStart
        );
        if (!TextUtils.isEmpty(mappingId)) {
            crashAttributes.setMappingId(mappingId);
        }
        // Each device snapshot here is optional. A null from its provider leaves that attribute
        // unset rather than failing the report.
        final DeviceMemoryInfo memoryInfo = deviceInfoProvider.getMemoryInfoProvider().getMemoryInfo2();
        if (memoryInfo != null) {
            crashAttributes.setDeviceMemoryInfo(memoryInfo);
        }
        final DeviceDiskInfo diskInfo = deviceInfoProvider.getDiskInfoProvider().getDiskInfo();
        if (diskInfo != null) {
            crashAttributes.setDeviceDiskInfo(diskInfo);
        }
        final DeviceBatteryInfo batteryInfo = deviceInfoProvider.getBatteryInfoProvider().getBatteryInfo();
        if (batteryInfo != null) {
            crashAttributes.setDeviceBatteryInfo(batteryInfo);
        }
        deviceInfoProvider.getBuildInfoProvider().getClass();
        String deviceBoardName = Build.BOARD;
        // An empty board name is treated as absent and is not set.
        if (TextUtils.isEmpty(deviceBoardName)) {
            deviceBoardName = null;
        }
        if (deviceBoardName != null) {
            crashAttributes.setBoard(deviceBoardName);
        }
        final CpuArchitecture deviceCpuArchitecture = deviceInfoProvider.getCpuInfoProvider().detectCpuArchitecture();
        // Set on every collected report, including when detection yields UNKNOWN.
        crashAttributes.setArchitectureInfo(deviceCpuArchitecture.getArchitectureInfo());
        // Root info is likewise set unconditionally.
        crashAttributes.setRootInfo(deviceInfoProvider.getRootInfoProvider().getRootInfo());
        final DeviceFontInfo fontInfo = deviceInfoProvider.getFontInfoProvider().getFontInfo();
        if (fontInfo != null) {
            crashAttributes.setFontInfo(fontInfo);
        }
        // The mapper receives 1 when the tracker's current state is non-zero and 2 when it is
        // zero.
        crashAttributes.setApplicationCrashState(
            com.valranix.appconnect.sdk.internal.CrashStateMapper.toCrashState(stateTracker.getCurrentState() != 0 ? 1 : 2)
        );
        crashAttributes.setConnectionType(networkUtility.getActiveConnectionType());
        // Records the id, label and class of the last visible view as the screen tracker reports
        // them at this moment.
        crashAttributes.setScreenTrackingAttributes(screenTracker.getLastVisibleViewId(), screenTracker.getLastVisibleViewLabel(), screenTracker.getLastVisibleViewClass());
        if (crashReportingConfig.isThreadInfoEnabled()) {
            // The cast holds because the constructor stores a ThreadInfoCollector in this field.
            final LinkedList threadInfoList = ((ThreadInfoCollector) threadInfoSource).collect();
            // An empty list is logged and skipped; the crash is still submitted, just without
            // thread info.
            if (CollectionUtil.isEmpty(threadInfoList)) {
                this.logger.error("Could not retrieve thread information, skipping adding thread information");
            } else {
                this.logger.verbose("Adding thread information to crash event");
                crashAttributes.setThreadInfoList(threadInfoList);
            }
        }
        // Submission may be deferred by CrashEventReporter until the device and customer ids
        // exist.
        eventReporter.submitEvent(AppConnectEventNames.CRASH.eventName(), crashAttributes);
    }

    @Override
    public void recordException(final ExceptionData exceptionData, final CrashType crashType) {
        reportCrash(exceptionData, crashType);
    }

    @Override
    public void onNext(final ExceptionData exceptionData) {
        reportCrash(exceptionData, CrashType.CRASH);
        sessionStateController.prepareAppCrashed();
    }
}
