package app.octopus;

import app.geofence2.CallbackAdapterInternals;
import api.Query;
import api.QueryResult;
import app.network.call.RequestCallAdapterInternals;
import collections.EmptySets;
import collections.ListUtils;
import compat.ServiceStarter;
import app.creditcard.ResultHandler;
import app.creditcard.ResultHandlerInternals;
import handlers.QueryResultHandler;
import hooks.MonitorHook;
import listeners.ForwardingCallback;
import logging.FailureLogger;
import app.network5.ResponseCallbackInternals;
import noop.NoOpCompleteListener;
import app.logging3.ValueProvider;
import remote.RemoteSource;
import reports.CollectorUploadCallback;
import roles.RoleChecker;
import tasks.ActionListener;
import tasks.ApkSignatureListener;
import tasks.FailureListener;
import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskResult;
import tasks.TimeoutTask;
import uploads.EntryUploadCallback;
import app.util.WalletCallbackAdapter;
import valuebuilder.ValueBuilder;
import workers.PhoneNumbersCallback;
import workers.WorkScheduler;

import app.telemetry.AccessibilityStateMonitor;
import app.telemetry.ActivityLifecycleTracker;
import app.telemetry.ActivityTask;
import telemetry.ApiRequest;
import telemetry.AppEvent;
import app.telemetry.AppListPayload;
import app.telemetry.AppLogger;
import app.telemetry.BatchBuffer;
import app.telemetry.BooleanPayload;
import telemetry.CachedValue;
import app.telemetry.CallModeMonitor;
import app.telemetry.CallStateMonitor;
import app.telemetry.CdvState;
import app.telemetry.CdvStatusProcessor;
import app.telemetry.CertificatePinVerifier;
import app.telemetry.CollectionUtils;
import app.telemetry.CollectorGroup;
import telemetry.CollectorMarker;
import telemetry.CollectorSet;
import app.telemetry.ConfigStrings;
import telemetry.Consumer;
import telemetry.ContextWatcher;
import app.telemetry.CountProvider;
import app.telemetry.DataProvider;
import app.telemetry.DeviceCheckupClient;
import telemetry.DeviceDescriptor;
import app.telemetry.DeviceInfoCollector;
import app.telemetry.DurationProvider;
import app.telemetry.EmptyEvent;
import telemetry.EntryBatch;
import app.telemetry.EntryCache;
import app.telemetry.ErrorCode;
import app.telemetry.EventBus;
import app.telemetry.EventDispatcher;
import telemetry.EventForwarder;
import telemetry.FeatureToggle;
import app.telemetry.FileUploader;
import app.telemetry.FilteredResults;
import app.telemetry.HttpRequestSender;
import app.telemetry.IntegrityChecker;
import telemetry.IntegrityEvent;
import telemetry.IntegrityEventHandler;
import telemetry.LifecycleWatcher;
import app.telemetry.ListResultCallback;
import app.telemetry.Mappers;
import app.telemetry.ModeConfigParser;
import app.telemetry.ModuleRunner;
import app.telemetry.NetworkConfig;
import app.telemetry.NoOpModule;
import app.telemetry.ObfuscatedFileStore;
import app.telemetry.PackageListPayload;
import telemetry.Param;
import app.telemetry.ParamCache;
import app.telemetry.PayloadSigner;
import telemetry.PeriodicScheduler;
import telemetry.Permissions;
import app.telemetry.ProbeResult;
import telemetry.ProfileRecord;
import app.telemetry.Registry;
import app.telemetry.RemoteTaskFetcher;
import app.telemetry.RequestDispatcher;
import app.telemetry.RequestSigner;
import app.telemetry.ResultBundle;
import app.telemetry.ScanReporter;
import app.telemetry.ScanResultsRequests;
import app.telemetry.ScanScheduler;
import telemetry.ScreenRecordingApi;
import telemetry.ScreenRecordingCallback;
import telemetry.ScreenRecordingState;
import telemetry.SealedKeys;
import telemetry.SealedString;
import app.telemetry.SecureKeyManager;
import app.telemetry.SecureWindowManager;
import app.telemetry.SecurityCheckTask;
import telemetry.ServiceExtras;
import telemetry.ServiceMonitor;
import app.telemetry.SessionData;
import telemetry.SessionEvent;
import telemetry.SessionHolder;
import app.telemetry.SessionTracker;
import telemetry.SettingsEvent;
import app.telemetry.SettingsGate;
import app.telemetry.SharedPrefsStore;
import app.telemetry.SignatureChecker;
import app.telemetry.StartupTask;
import telemetry.State;
import telemetry.StorageKeys;
import app.telemetry.StringEvent;
import app.telemetry.SyncState;
import telemetry.TagEntry;
import telemetry.TagEntryData;
import telemetry.TagRecord;
import app.telemetry.TaskManager;
import app.telemetry.Timing;
import telemetry.TimingRecord;
import telemetry.UploadResult;
import app.telemetry.UploadScheduler;
import app.telemetry.UsageStatsPayload;
import app.telemetry.UserProfile;
import telemetry.WindowWatcher;
import telemetry.WorkKeys;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Pair;
import android.view.WindowManager;

import androidx.core.graphics.drawable.IconCompat;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;

import com.sylatix.mpsdk.implementation.x_2;

import io.codevo.ykb.octopus.OctopusService;
import io.codevo.ykb.octopus.OctopusWorker;
import io.codevo.octopus.internal.ServerResponseException;
import io.codevo.ykb.octopus.internal.service.callstate.OctopusCallScreeningService;
import io.codevo.ykb.octopus.provider.OctopusInitProvider;

import java.security.cert.X509Certificate;
import java.util.AbstractList;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;

/**
 * Session-backed implementation of OctopusSdk. The constructor only copies configuration; every
 * collaborator field stays null until buildInstance runs initialize. The started, replaced and
 * state fields decide which work each entry point actually performs.
 */
public final class OctopusSession extends OctopusSdk {
    public final String appId;
    public List<String> phoneNumbers;
    public final boolean testMode;
    public final EventBus executor;
    public SessionTracker networkState;
    public ParamCache configStore;
    public ObfuscatedFileStore certStore;
    public SecureKeyManager credentials;
    public HttpRequestSender syncClient;
    public RequestSigner apiClient;
    public FileUploader tokenClient;
    public RemoteTaskFetcher authProvider;
    public ModuleRunner deviceInfoCollector;
    public ScanReporter dispatcher;
    public DeviceCheckupClient repository;
    public EventDispatcher cache;
    public EntryCache eventUploader;
    public CdvStatusProcessor eventBuffer;
    public PayloadSigner requestBuilder;
    public SettingsGate tokenStore;
    public CallModeMonitor deviceState;
    public CallStateMonitor pushRegistry;
    public SecureWindowManager deviceRegistry;
    public ActivityLifecycleTracker telemetryClient;
    public AccessibilityStateMonitor stateMachine;
    public RefreshScheduler refreshScheduler;
    public SharedPrefsStore preferences;
    public BatchBuffer<ProbeResult> inboundQueue;
    public IntegrityChecker notifier;
    public ServiceMonitor serviceMonitor;
    public BatchBuffer<ApiRequest> outboundQueue;
    public final String clientKey;
    public ScanScheduler pendingSync;
    public final Context context;
    public final boolean syncEnabled;
    public volatile OctopusSdk.Builder config;
    public boolean replaced = false;
    public boolean started = false;
    public boolean serviceRunning = false;
    public long lastSyncTime = 0L;
    /**
     * prepareDevice proceeds only while state is READY_TO_PREPARATION and moves it to
     * DEVICE_PREPARATION_IN_PROGRESS, so later calls return early while state holds any other
     * value.
     */
    public State state = State.READY_TO_PREPARATION;
    public final SessionHolder sessionHolder = new SessionHolder(0);
    public final TaskQueue taskQueue = new TaskQueue();

    /**
     * Reuses the event bus created by the init provider when one exists, so subscribers registered
     * there and in initialize share a bus. Otherwise a new bus is created for this session.
     */
    public OctopusSession(OctopusSdk.Builder builder) {
        EventBus octopusEventBus = OctopusInitProvider.eventBus;
        if (octopusEventBus == null) {
            Object lock = EventBus.instanceLock;
            ExecutorService executorService = ThreadPools.executor;
            octopusEventBus = new EventBus();
        }
        this.executor = octopusEventBus;
        new ArrayList<>();
        this.context = builder.context;
        // A fresh random id per session object; refresh replaces it, and uploads label their
        // batches with it.
        this.installId = UUID.randomUUID();
        OctopusSdk.Config config = builder.config;
        this.appId = config.userId;
        this.clientKey = config.sessionId;
        this.testMode = config.testMode;
        this.syncEnabled = config.retryEnabled;
        this.config = builder;
    }

    /**
     * Does nothing when sync is disabled or the collection is null or empty. On the first
     * successful probe whose payload value is false, it starts the two threads once and returns,
     * so one call starts at most one pair. Probes with a null payload are skipped.
     */
    public static void notifyIfNeeded(OctopusSession octopusSession, Collection collection) {
        if (!octopusSession.syncEnabled || CollectionUtils.isEmpty(collection)) {
            return;
        }
        for (ProbeResult probeResult : (Collection<ProbeResult>) collection) {
            if (probeResult.success) {
                BooleanPayload result = probeResult.result;
                if (result != null && !result.value) {
                    new Thread(new InitRunnable()).start();
                    new Thread(new StartupTask()).start();
                    return;
                }
            }
        }
    }

    @Override
    public final Task submitRequest(Query query) {
        AppLogger.logVerbose("#OI19#");
        WalletCallbackAdapter walletCallbackAdapter = new WalletCallbackAdapter(11);
        NoOpModule noOpModule = new NoOpModule();
        EventBus executor = this.executor;
        executor.post(noOpModule);
        boolean booleanValue = (Boolean) this.configStore.getValue(Registry.USE_CACHED_RESULT);
        Task resultTask = (Task) walletCallbackAdapter.holder;
        if (booleanValue) {
            String key = query.key;
            SessionHolder sessionHolder = this.sessionHolder;
            Pair cached = (Pair) sessionHolder.cachedResult;
            Object second;
            boolean equals;
            // A cache hit needs a non-null pair, a non-null CachedValue with a non-empty value,
            // and a first element equal to query.key. Objects.equals makes a null key match a null
            // first element.
            if (cached != null && (second = cached.second) != null && !ConfigStrings.isNullOrEmpty(((CachedValue) second).value)) {
                equals = Objects.equals(key, ((Pair) sessionHolder.cachedResult).first);
            } else {
                equals = false;
            }
            if (equals) {
                // The same condition is evaluated again against sessionHolder.cachedResult rather
                // than reusing the earlier local, and cachedValue is taken from that second read.
                boolean matches = false;
                Pair cachedAgain = (Pair) sessionHolder.cachedResult;
                if (cachedAgain != null) {
                    Object secondAgain = cachedAgain.second;
                    if (secondAgain != null && !ConfigStrings.isNullOrEmpty(((CachedValue) secondAgain).value)) {
                        matches = Objects.equals(query.key, ((Pair) sessionHolder.cachedResult).first);
                    }
                }
                CachedValue cachedValue;
                if (!matches) {
                    cachedValue = null;
                } else {
                    cachedValue = (CachedValue) ((Pair) sessionHolder.cachedResult).second;
                }
                walletCallbackAdapter.forwardResult(new QueryResult(cachedValue.id, cachedValue.value));
                return resultTask;
            }
        }
        CollectorSet monitor = this.repository.collectorSet;
        // tryComplete runs before the holder's task is read, so an already satisfiable collector
        // set resolves first.
        monitor.tryComplete();
        Task task = (Task) monitor.resultHolder.holder;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Waits at most 8 seconds for the collector set. A timeout arrives at the failure
        // listener, which is the RequestCallAdapter below.
        Task task2 = new TimeoutTask<>(task, 8L, timeUnit);
        ExecutorService executor2 = ThreadPools.executor;
        task2.addOnSuccessListener(executor2, new QueryResultHandler(this, query, walletCallbackAdapter));
        task2.addOnFailureListener(executor2, new RequestCallAdapterInternals(this, query, walletCallbackAdapter));
        return resultTask;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final DeviceCheckupClient getSettings() {
        return this.repository;
    }

    @Override
    public final EventBus getLocalStore() {
        return this.executor;
    }

    @Override
    public final EventDispatcher getRegistry() {
        return this.cache;
    }

    @Override
    public final ValueBuilder getTokenFor(String str) {
        return new RequestDispatcher(str, this.executor, this.requestBuilder, this.repository, this.eventBuffer);
    }

    @Override
    public final RemoteSource getStorage() {
        return this.authProvider;
    }

    @Override
    public final UUID getInstallId() {
        return this.installId;
    }

    @Override
    public final boolean isEnabled() {
        AccessibilityStateMonitor monitor = this.stateMachine;
        boolean enabled;
        // True if any source reports activity: accessibility monitoring enabled, an active call in
        // call mode, an active tracked session, or at least one recorded activity state.
        if (monitor.monitoring && monitor.enabled) {
            enabled = true;
        } else {
            CallModeMonitor deviceState = this.deviceState;
            if ((deviceState.monitoring && deviceState.inCall) || this.networkState.sessionActive || !this.deviceRegistry.activityStates.isEmpty()) {
                enabled = true;
            } else {
                enabled = false;
            }
        }
        return enabled;
    }

    @Override
    public final void sendEmptyEvent() {
        AppLogger.logVerbose("#NSE01#");
        EventBus executor = this.executor;
        executor.post(new EmptyEvent());
    }

    @Override
    public final void refresh() {
        AppLogger.logDebug("#OI09#", null);
        CallStateMonitor state = this.pushRegistry;
        state.callActive = false;
        SyncState syncState = SyncState.INSTANCE;
        syncState.lastOpenTime = null;
        UploadScheduler uploadScheduler = state.uploadScheduler;
        uploadScheduler.lastTriggerTime = 0L;
        uploadScheduler.lastSuccessTime = 0L;
        this.eventUploader.entriesByKey.clear();
        EventDispatcher cache = this.cache;
        cache.latestFlag = null;
        cache.latestEvent = null;
        cache.queue.clear();
        CdvStatusProcessor service = this.eventBuffer;
        service.finished = false;
        service.ready = true;
        service.throttle = new WalletCallbackAdapter(11);
        service.state = new CdvState();
        // The new id is assigned before flushPending and prepareDevice, so any work they start
        // sees the new id.
        this.installId = UUID.randomUUID();
        StringBuilder sb = new StringBuilder("#ORS02#");
        sb.append(this.installId);
        AppLogger.logDebug(sb.toString(), null);
        Objects.toString(this.installId);
        this.taskQueue.flushPending();
        prepareDevice();
    }

    @Override
    public final synchronized OctopusSdk buildInstance() {
        if (this.started) {
            return this;
        }
        String sessionLabel = String.valueOf(this.installId);
        TimingRecord timer = Timing.timer;
        Long valueOf = SystemClock.elapsedRealtime();
        TimingRecord timer2 = Timing.timer;
        // The shared timing record is stamped with this session's install id and elapsedRealtime
        // before initialization begins.
        timer2.timestamp = valueOf;
        timer2.label = sessionLabel;
        initialize(this.config);
        AppLogger.logVerbose("#OI01#");
        prepareDevice();
        // Set only after both steps finish. If either throws, started stays false and a later call
        // runs initialize again.
        this.started = true;
        return this;
    }

    @Override
    public final boolean shouldActivate(OctopusSdk octopusSdk) {
        if (!this.started || this.replaced || this.testMode) {
            return octopusSdk instanceof OctopusSession;
        }
        return false;
    }

    /**
     * Does nothing before buildInstance. It reruns the device modules and reports their runtime,
     * fetches parameters with the key fingerprint header, replaces the queued task managers with a
     * new one, and clears the sent-hash set.
     */
    public final void reloadParams() {
        AppLogger.logDebug("#OISD01#", null);
        if (!this.started) {
            AppLogger.logDebug("#OISD02#", null);
            return;
        }
        ModuleRunner runner = this.deviceInfoCollector;
        Task runAll = runner.runAll();
        ActionListener runtimeListener = new ActionListener() {
            @Override
            public final void onSuccess(Object result) {
                ResultBundle resultBundle = (ResultBundle) result;
                OctopusSession.this.repository.reportRuntime(resultBundle);
            }
        };
        runAll.addOnSuccessListener(TaskExecutors.IMMEDIATE, runtimeListener);
        ApiRequest fetchRequest = this.configStore.buildFetchRequest();
        String header = (String) SealedKeys.KEY_FINGERPRINT_HEADER.value();
        String fingerprint = this.credentials.getKeyFingerprint();
        fetchRequest.headers.put(header, fingerprint);
        Task createTask = this.syncClient.createTask(fetchRequest);
        ExecutorService executor = ThreadPools.executor;
        createTask.addOnSuccessListener(executor, new ActionListener() {
            @Override
            public final void onSuccess(Object result) {
                PackageListPayload packageListPayload = (PackageListPayload) result;
                AppLogger.logDebug("#OISD03#", null);
                OctopusSession octopusSession = OctopusSession.this;
                // Parameters are applied before the list is read, so the mapping and the scan
                // below use the fetched values. The scan hash set is cleared so every mapped
                // parameter is submitted again.
                octopusSession.configStore.applyParams(packageListPayload);
                List<Param> paramList = octopusSession.configStore.getParamList();
                ArrayList arrayList = Mappers.INSTANCE.mapParams(paramList);
                ((HashSet) octopusSession.sessionHolder.scanHashes).clear();
                octopusSession.dispatcher.submit(arrayList, false, false);
                ScanScheduler scanScheduler = octopusSession.pendingSync;
                if (scanScheduler == null) {
                    ScanReporter scanReporter = octopusSession.dispatcher;
                    new ScanScheduler(octopusSession.executor, scanReporter, arrayList);
                } else {
                    AppLogger.logInfo("#OPSS05#", null);
                    // Before init, an existing scheduler drops its two bus subscriptions and
                    // cancels its pending future without interrupting it, so a scan already
                    // running finishes.
                    ScanScheduler.TimerListener timerListener = scanScheduler.observer;
                    if (timerListener != null) {
                        EventBus eventBus = scanScheduler.registry;
                        eventBus.unsubscribe(ActivityTask.class, timerListener);
                        eventBus.unsubscribe(StringEvent.class, scanScheduler.packageListener);
                    }
                    Future future = scanScheduler.scheduled;
                    if (future != null) {
                        future.cancel(false);
                    }
                    scanScheduler.init(arrayList);
                }
                if (octopusSession.refreshScheduler == null) {
                    // Created once per session from REFRESH_INTERVAL. A later change to that value
                    // does not reschedule an existing RefreshScheduler.
                    octopusSession.refreshScheduler = octopusSession.new RefreshScheduler((Long) octopusSession.configStore.getValue(Registry.REFRESH_INTERVAL));
                }
            }
        });
        // onComplete fires on success and on failure, so updateServices runs even when the fetch
        // fails, using whatever parameters configStore already holds.
        createTask.addOnCompleteListener(executor, new ApkSignatureListener<PackageListPayload>() {
            @Override
            public final void onComplete(TaskResult<PackageListPayload> result) {
                OctopusSession.this.updateServices();
            }
        });
        // Shuts down the managers queued earlier; setupDataSources below queues the replacement.
        this.taskQueue.flushPending();
        ((HashSet) this.sessionHolder.sentHashes).clear();
        setupDataSources();
    }

    /**
     * Builds one TaskManager whose loaders read configStore.params each time they are called, not
     * when they are built. The manager is queued in taskQueue so the next refresh or reload shuts
     * it down.
     */
    public final void setupDataSources() {
        TaskManager.Settings settings = new TaskManager.Settings(this.context, this.executor, this.configStore);
        settings.primaryLoader = new DataProvider() {
            @Override
            public final Object getData() {
                LinkedList linkedList = null;
                PackageListPayload packageListPayload = OctopusSession.this.configStore.params;
                List entryCopies;
                // No payload yields an empty list, but a payload without tag entries yields null.
                // The loader passes these on as an empty LinkedList and null respectively.
                if (packageListPayload == null) {
                    entryCopies = Collections.emptyList();
                } else {
                    LinkedList tagEntries = packageListPayload.tagEntries;
                    if (tagEntries == null) {
                        entryCopies = null;
                    } else {
                        ArrayList arrayList = new ArrayList<>(tagEntries.size());
                        for (TagEntry tagEntry : (LinkedList<TagEntry>) tagEntries) {
                            TagEntryData entryData;
                            if (tagEntry == null) {
                                entryData = null;
                            } else {
                                entryData = new TagEntryData();
                                entryData.label = tagEntry.label;
                                LinkedList tags = tagEntry.tags;
                                if (tags != null) {
                                    // Tags are copied into a new ArrayList. If the entry has no
                                    // tags, entryData.tags is left unassigned.
                                    entryData.tags = new ArrayList<>(tags);
                                }
                                entryData.createdAt = tagEntry.createdAt;
                                entryData.updatedAt = tagEntry.updatedAt;
                            }
                            arrayList.add(entryData);
                        }
                        entryCopies = arrayList;
                    }
                }
                if (entryCopies != null) {
                    linkedList = new LinkedList<>();
                    for (TagEntryData entryData : (List<TagEntryData>) entryCopies) {
                        AbstractList<String> tags = (AbstractList) entryData.tags;
                        linkedList.add(new TagRecord(entryData.label, tags, entryData.createdAt, entryData.updatedAt));
                    }
                }
                return linkedList;
            }
        };
        settings.secondaryLoader = new DataProvider() {
            @Override
            public final Object getData() {
                ArrayList arrayList = null;
                PackageListPayload packageListPayload = OctopusSession.this.configStore.params;
                List profiles;
                if (packageListPayload == null) {
                    profiles = Collections.emptyList();
                } else {
                    LinkedList sessionEntries = packageListPayload.sessionEntries;
                    if (sessionEntries == null) {
                        profiles = null;
                    } else {
                        ArrayList arrayList3 = new ArrayList<>(sessionEntries.size());
                        for (SessionData sessionData : (LinkedList<SessionData>) sessionEntries) {
                            UserProfile userProfile = null;
                            if (sessionData != null) {
                                userProfile = new UserProfile();
                                userProfile.id = sessionData.id;
                                userProfile.name = sessionData.name;
                                userProfile.type = sessionData.type;
                                userProfile.value = sessionData.value;
                                userProfile.source = sessionData.source;
                                userProfile.flags = sessionData.flags;
                            }
                            arrayList3.add(userProfile);
                        }
                        profiles = arrayList3;
                    }
                }
                if (profiles != null) {
                    arrayList = new ArrayList<>();
                    for (UserProfile profile : (List<UserProfile>) profiles) {
                        // Only id, name, type, value, source and flags are copied from
                        // SessionData. The remaining fields are read from the new UserProfile as
                        // they are, and the last argument is always null.
                        arrayList.add(new ProfileRecord(profile.id, profile.name, profile.type, profile.value, profile.source, profile.flags, profile.category, profile.label, profile.level, profile.state, profile.status, profile.mode, profile.scope, profile.origin, profile.target, null));
                    }
                }
                return arrayList;
            }
        };
        // Client id and secret are set only when non-empty; otherwise the settings keep their own
        // values.
        if (ConfigStrings.isNotNullOrEmpty(this.appId)) {
            settings.clientId = this.appId;
        }
        if (ConfigStrings.isNotNullOrEmpty(this.clientKey)) {
            settings.clientSecret = this.clientKey;
        }
        TaskManager taskManager = new TaskManager(settings);
        TaskQueue taskQueue = this.taskQueue;
        // Added under the same lock that flushPending holds while it shuts managers down.
        synchronized (taskQueue.lock) {
            taskQueue.pendingTasks.add(taskManager);
        }
        Consumer consumer = new Consumer() {
            @Override
            public final void accept(Object item) {
                ProbeResult probeResult2 = (ProbeResult) item;
                if (probeResult2 != null) {
                    BooleanPayload payload = probeResult2.result;
                    if (payload != null && !payload.value) {
                        if (probeResult2.cached) {
                            BatchBuffer<ProbeResult> bufferWrapper = OctopusSession.this.inboundQueue;
                            synchronized (bufferWrapper.lock) {
                                bufferWrapper.buffer.push(probeResult2);
                            }
                            bufferWrapper.drain(true);
                            return;
                        }
                        OctopusSession.this.inboundQueue.add(probeResult2);
                    }
                }
            }
        };
        ArrayList arrayList = (ArrayList) taskManager.gate.consumers;
        if (arrayList.indexOf(consumer) < 0) {
            arrayList.add(consumer);
        }
        // Two clocks are used: Timing's elapsed millis for the hardware record, and
        // elapsedRealtime for the duration SuccessHandler logs.
        Timing.timer.hardwareInfo.startTime = Timing.getElapsedMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Task execute = taskManager.execute();
        ExecutorService executor = ThreadPools.executor;
        execute.addOnSuccessListener(executor, new SuccessHandler(elapsedRealtime));
        execute.addOnFailureListener(executor, new ErrorHandler());
    }

    public final void prepareDevice() {
        if (this.state != State.READY_TO_PREPARATION) {
            AppLogger.logVerbose("#OI21#");
            return;
        }
        AppLogger.logVerbose("#OI20#");
        this.state = State.DEVICE_PREPARATION_IN_PROGRESS;
        ModuleRunner runner = this.deviceInfoCollector;
        Timing.timer.sensorInfo.startTime = Timing.getElapsedMillis();
        ArrayList arrayList = new ArrayList();
        Iterator it = ((ArrayList) runner.modules).iterator();
        while (it.hasNext()) {
            DeviceInfoCollector collector = (DeviceInfoCollector) it.next();
            // A module runs only if its class carries @CollectorMarker and the runner enables it.
            // Each enabled module runs with its own timeout, and all of them are joined into one
            // task.
            if (((CollectorMarker) collector.getClass().getAnnotation(CollectorMarker.class)) != null && runner.isModuleEnabled(collector)) {
                arrayList.add(runner.runWithTimeout(collector));
            }
        }
        Task joinTasks = ModuleRunner.joinTasks(arrayList);
        WalletCallbackAdapter walletCallbackAdapter = new WalletCallbackAdapter(11);
        ExecutorService executor = ThreadPools.executor;
        joinTasks.addOnSuccessListener(executor, new ForwardingCallback(5, walletCallbackAdapter));
        joinTasks.addOnFailureListener(executor, new ListResultCallback(walletCallbackAdapter));
        Task preparation = (Task) walletCallbackAdapter.holder;
        DeviceCheckupClient client = this.repository;
        Task pending = client.pendingResult;
        // A new checkup starts only when none exists or the last one is complete or canceled. If
        // one is still in flight, its result is reused and the preparation task built above goes
        // to no SecurityCheckTask.
        if (pending == null || pending.complete || pending.canceled) {
            AppLogger.logVerbose("#DS05#");
            walletCallbackAdapter = new WalletCallbackAdapter(11);
            client.pendingResult = (Task) walletCallbackAdapter.holder;
            // pendingResult is assigned before the latch is released, so a thread waiting on
            // readyLatch finds the new task.
            client.readyLatch.countDown();
            executor.submit(new SecurityCheckTask(client, walletCallbackAdapter, preparation));
            pending = client.pendingResult;
        }
        // These listeners attach to whichever pending task is current, new or reused.
        pending.addOnCompleteListener(executor, new ResultHandlerInternals(4, this));
        pending.addOnSuccessListener(executor, new x_2(this.repository, 6, this.deviceInfoCollector));
        pending.addOnSuccessListener(executor, new ResponseCallbackInternals(3, this));
        pending.addOnFailureListener(executor, new WalletCallbackAdapter(4, this));
    }

    /**
     * Construction order follows dependencies. Preferences come before certStore, and both come
     * before configStore and credentials. apiClient needs credentials. syncClient needs the
     * outboundQueue. repository needs syncClient, tokenClient, pushRegistry and tokenStore, and
     * dispatcher needs repository.
     */
    public final void initialize(OctopusSdk.Builder builder) {
        ActivityLifecycleTracker eventReporter = OctopusInitProvider.activityTracker;
        if (eventReporter == null) {
            eventReporter = new ActivityLifecycleTracker(this.context, this.executor);
        }
        ScheduledThreadPoolExecutor scheduler = ThreadPools.scheduler;
        // TimeoutTask.scheduler is static, so it is set under the class lock and shared by every
        // TimeoutTask, including the 8 second one in submitRequest.
        synchronized (TimeoutTask.class) {
            TimeoutTask.scheduler = scheduler;
        }
        this.telemetryClient = eventReporter;
        EventForwarder eventForwarder = new EventForwarder(eventReporter, this.executor);
        this.cache = new EventDispatcher(eventForwarder);
        this.preferences = new SharedPrefsStore(this.context, builder.config.sdkName, builder.config.label);
        this.certStore = new ObfuscatedFileStore(this.context, this.preferences);
        this.configStore = new ParamCache(this.preferences, this.certStore, this.executor);
        this.eventUploader = new EntryCache(this.cache, this.executor);
        this.credentials = new SecureKeyManager(builder.context, builder.config.publicKey, this.preferences, this.certStore);
        this.apiClient = new RequestSigner(this.credentials);
        OctopusSdk.Config config = builder.config;
        AppLogger.initLogging(this.context, config.clientId, config.hosts, config.label, builder.socketFactoryProvider);
        List<X509Certificate> emptyList = Collections.emptyList();
        List<String> list = builder.config.hosts;
        // The checker gets an empty certificate list and the configured host list.
        SignatureChecker checker = new SignatureChecker(emptyList, list);
        SSLContext sslContext = NetworkConfig.createSslContext(checker);
        SocketFactoryHolder holder = new SocketFactoryHolder(sslContext);
        ValueProvider<SSLSocketFactory> socketFactoryProvider = builder.socketFactoryProvider;
        // A socket factory provider from the builder replaces the holder as the factory source.
        // The holder itself is still passed to HttpRequestSender separately.
        if (socketFactoryProvider == null) {
            socketFactoryProvider = holder;
        }
        TimeUnit timeUnit = TimeUnit.SECONDS;
        this.outboundQueue = new BatchBuffer<>(timeUnit, new BatchBuffer.Flusher<ApiRequest>() {
            // Each queued request is resent only if RETRY_POLICIES has an enabled policy for its
            // path and its retryCount is below the policy duration. For example, with duration 3,
            // counts 0 to 2 are resent and 3 is dropped. The loop walks a snapshot array, not the
            // deque.
            @Override
            public final void flush(ArrayDeque<ApiRequest> deque) {
                if (!deque.isEmpty()) {
                    OctopusSession octopusSession = OctopusSession.this;
                    Map map = (Map) octopusSession.configStore.getValue(Registry.RETRY_POLICIES);
                    Iterator<ApiRequest> it2 = Arrays.asList(deque.toArray(new ApiRequest[0])).iterator();
                    while (it2.hasNext()) {
                        ApiRequest baseRequest = it2.next();
                        DurationProvider policy = (DurationProvider) map.get(baseRequest.path);
                        if (policy == null) {
                            AppLogger.logDebug("#FRB01#" + baseRequest, null);
                        } else if (!policy.isEnabled()) {
                            AppLogger.logDebug("#FRB02#" + baseRequest, null);
                        } else if (baseRequest.retryCount >= policy.getDuration()) {
                            AppLogger.logDebug("#FRB03#" + baseRequest, null);
                        } else {
                            AppLogger.logDebug("#FRB04#" + baseRequest, null);
                            octopusSession.syncClient.createTask(baseRequest);
                        }
                    }
                }
            }
        });
        this.syncClient = new HttpRequestSender(this.apiClient, config.clientId, socketFactoryProvider, holder, new CertificatePinVerifier.PinConfig(checker), this.context, this.outboundQueue);
        this.notifier = new IntegrityChecker(config.handlers, this.context, this.apiClient, this.syncClient);
        this.tokenClient = new FileUploader(config.clientId, this.credentials);
        this.pushRegistry = new CallStateMonitor(this.context, this.executor, this.preferences, this.configStore);
        this.tokenStore = new SettingsGate(this.executor, this.configStore, this.preferences);
        SecureWindowManager deviceRegistry = new SecureWindowManager(eventReporter, this.executor);
        this.deviceRegistry = deviceRegistry;
        this.deviceState = new CallModeMonitor(this.context, deviceRegistry, this.configStore, this.executor);
        this.deviceInfoCollector = new ModuleRunner(this.context, this.configStore);
        this.repository = new DeviceCheckupClient(this.credentials, this.syncClient, this.tokenClient, this.pushRegistry, this.preferences, this.sessionHolder, this.configStore, this.executor, this.certStore, this.tokenStore);
        this.eventBuffer = new CdvStatusProcessor(this.cache, this.executor);
        this.requestBuilder = new PayloadSigner(this.credentials, this.apiClient, this.preferences, this.context);
        this.dispatcher = new ScanReporter(this.context, this.repository, this.sessionHolder, this.preferences);
        this.authProvider = new RemoteTaskFetcher(this.executor);

        this.inboundQueue = new BatchBuffer<>(timeUnit, new BatchBuffer.Flusher<ProbeResult>() {
            @Override
            public final void flush(ArrayDeque<ProbeResult> deque) {
                if (deque.size() != 0) {
                    final List results = Arrays.asList(deque.toArray(new ProbeResult[0]));
                    OctopusSession octopusSession = OctopusSession.this;
                    // A replaced session uploads nothing. It resets config to defaults, reports
                    // every result as failed and may trigger notifyIfNeeded.
                    if (!octopusSession.replaced) {
                        DeviceCheckupClient client = octopusSession.repository;
                        ArrayList<JSONObject> arrayList = new ArrayList<>();
                        Iterator iterator = results.iterator();
                        SessionHolder identity;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // Read on every pass, including the one that breaks, so identity holds
                            // client.deviceIdentity after the loop.
                            identity = client.deviceIdentity;
                            if (!hasNext) {
                                break;
                            }
                            ProbeResult probeResult = (ProbeResult) iterator.next();
                            BooleanPayload result = probeResult.result;
                            if (result != null && !result.value) {
                                JSONObject jSONObject3 = probeResult.toJson();
                                // Deduplicates on a hash of the JSON text. A result whose hash is
                                // already in sentHashes is skipped, including a different result
                                // with a colliding hash.
                                int hashString = ConfigStrings.hashString(jSONObject3.toString());
                                if (!((HashSet) identity.sentHashes).contains(hashString)) {
                                    AppLogger.logInfo("#DS13#" + probeResult.key, null);
                                    arrayList.add(jSONObject3);
                                }
                            }
                        }

                        Task createTask;
                        // When nothing new remains, a task completed with an empty UploadResult
                        // stands in, so the completion listener below still reports the results.
                        if (arrayList.isEmpty()) {
                            createTask = new Task<>();
                            createTask.setResult(new UploadResult());
                        } else {
                            OctopusSdk instance = (OctopusSession) OctopusSdk.getInstance();
                            EntryBatch batch = new EntryBatch();
                            batch.keyId = client.keyManager.getKeyFingerprint();
                            // The session id comes from the global OctopusSdk instance, not
                            // necessarily from this session.
                            batch.sessionId = instance.installId.toString();
                            batch.entries = arrayList;
                            DeviceDescriptor device = (DeviceDescriptor) identity.deviceInfo;
                            if (device != null) {
                                batch.device = device;
                            }
                            ApiRequest request = ScanResultsRequests.newUploadRequest();
                            request.body = batch;
                            AppLogger.logInfo("#DS14#", null);
                            createTask = client.sender.createTask(request);
                            createTask.addOnSuccessListener(ThreadPools.executor, new EntryUploadCallback(client, arrayList, batch));
                        }

                        ExecutorService c2 = ThreadPools.executor;
                        createTask.addOnCompleteListener(c2, new ApkSignatureListener<UploadResult>() {
                            @Override
                            public final void onComplete(TaskResult<UploadResult> result) {
                                CdvStatusProcessor processor = OctopusSession.this.eventBuffer;
                                boolean successful = result.isSuccessful();
                                // processCodes receives every flushed result, including those
                                // filtered out above, with the upload's success flag.
                                processor.processCodes(results, false, successful);
                            }
                        });
                        createTask.addOnFailureListener(c2, new CallbackAdapterInternals(this, 1, results));
                        return;
                    }

                    octopusSession.configStore.syncDefaults();
                    octopusSession.eventBuffer.processCodes(results, false, false);
                    OctopusSession.notifyIfNeeded(octopusSession, results);
                }
            }
        });
        new LifecycleWatcher(this.context, this.configStore, this.eventBuffer, this.executor, eventReporter);
        this.stateMachine = new AccessibilityStateMonitor(this.executor, this.eventBuffer, this.configStore, this.deviceRegistry);
        new WindowWatcher(this.executor, this.configStore, this.deviceRegistry);
        this.networkState = new SessionTracker(this.executor, this.preferences, this.deviceRegistry);
        // The queues start only after both flushers and everything they call have been assigned.
        this.inboundQueue.start();
        this.outboundQueue.start();
        StorageKeys.attach(this.serviceMonitor = new ServiceMonitor(this.context, this.telemetryClient, this.executor, this.preferences, this.certStore));
        ExecutorService listenerExecutor = ThreadPools.executor;
        ErrorReporter errorReporter = new ErrorReporter();
        // Failure listeners run in the order added, ErrorReporter before FailureHandler, both on
        // the shared executor.
        LinkedList failureListeners = this.syncClient.failureListeners;
        HttpRequestSender.ListenerEntry reporterEntry = new HttpRequestSender.ListenerEntry();
        reporterEntry.executor = listenerExecutor;
        reporterEntry.listener = errorReporter;
        failureListeners.add(reporterEntry);
        FailureHandler failureHandler = new FailureHandler();
        LinkedList failureListeners2 = this.syncClient.failureListeners;
        HttpRequestSender.ListenerEntry handlerEntry = new HttpRequestSender.ListenerEntry();
        handlerEntry.executor = listenerExecutor;
        handlerEntry.listener = failureHandler;
        failureListeners2.add(handlerEntry);
        MonitorHook monitorHook = MonitorHook.of(this.serviceMonitor);
        LinkedList requestHooks = this.syncClient.requestHooks;
        HttpRequestSender.HookEntry hookEntry = new HttpRequestSender.HookEntry(0);
        hookEntry.executor = listenerExecutor;
        hookEntry.hook = monitorHook;
        requestHooks.add(hookEntry);
        Context appContext = this.context;
        try {
            AppLogger.logVerbose("SRSVC01");
            // Screen recording detection is registered only on API 35 or later with
            // DETECT_SCREEN_RECORDING granted. The value is reset to 0 first, so a register call
            // that throws leaves 0. Any exception is logged and does not abort initialize.
            if (Build.VERSION.SDK_INT >= 35 && Permissions.isGranted(appContext, "android.permission.DETECT_SCREEN_RECORDING")) {
                ScreenRecordingState.value = 0;
                WindowManager windowManager = (WindowManager) appContext.getSystemService("window");
                ExecutorService callbackExecutor = ThreadPools.executor;
                ScreenRecordingState.value = ScreenRecordingApi.register(windowManager, new ScreenRecordingCallback());
            } else {
                AppLogger.logVerbose("SRSVC02");
            }
        } catch (Exception e) {
            AppLogger.logError("#SRSVC03#", e);
        }
        new ContextWatcher(this.executor, this.configStore, this.context);
        this.serviceMonitor.events.subscribe(null, IntegrityEvent.class, new IntegrityEventHandler());
        this.executor.subscribe(listenerExecutor, SessionEvent.class, new SessionEventHandler(this));
        // NoOpModule events reach two subscribers, NoOpModuleHandler and NoOpModuleListener.
        this.executor.subscribe(listenerExecutor, NoOpModule.class, new NoOpModuleHandler(this));
        ActivityTaskHandler activityTaskHandler = new ActivityTaskHandler(this);
        this.executor.subscribe(listenerExecutor, ActivityTask.class, activityTaskHandler);
        NoOpModuleListener noOpModuleListener = new NoOpModuleListener(this);
        this.executor.subscribe(listenerExecutor, NoOpModule.class, noOpModuleListener);
        AppEventHandler appEventHandler = new AppEventHandler();
        this.executor.subscribe(listenerExecutor, AppEvent.class, appEventHandler);
        SettingsEventHandler settingsEventHandler = new SettingsEventHandler(this);
        this.executor.subscribe(listenerExecutor, SettingsEvent.class, settingsEventHandler);
    }

    /**
     * WORKER_SETTINGS gives the periodic interval in minutes. With 0, nothing is enqueued, and
     * work that is already scheduled is not cancelled here. The PeriodicWorkRequest builder clamps
     * intervals below WorkManager's 15 minute minimum.
     */
    public final void updateServices() {
        int intValue = ((CountProvider) this.configStore.getValue(Registry.WORKER_SETTINGS)).getLimit();
        StringBuilder sb = new StringBuilder("#PHAW11#");
        sb.append(intValue);
        AppLogger.logVerbose(sb.toString());
        if (intValue != 0) {
            Class<OctopusWorker> cls = OctopusWorker.class;
            WorkRequest.Builder<PeriodicWorkRequest.Builder, PeriodicWorkRequest> workBuilder = new PeriodicWorkRequest.Builder(cls, intValue, TimeUnit.MINUTES);
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            NetworkType networkType = NetworkType.CONNECTED;
            // The trigger set is empty on every API level, so the work has no content URI
            // triggers.
            Set triggers = Build.VERSION.SDK_INT >= 24 ? ListUtils.toSet(linkedHashSet) : EmptySets.INSTANCE;
            PeriodicWorkRequest request = workBuilder.setConstraints(new Constraints(networkType, false, false, false, false, -1L, -1L, triggers)).build();
            // KEEP leaves existing work with the same unique name untouched, so a changed interval
            // does not replace it.
            WorkScheduler.getInstance(this.context).enqueueUniquePeriodicWork((String) WorkKeys.UNIQUE_WORK_NAME.value(), ExistingPeriodicWorkPolicy.KEEP, request);
            AppLogger.logVerbose("#PHAW12#");
        }
        FeatureToggle toggle = (FeatureToggle) this.configStore.getValue(Registry.FOREGROUND_SERVICE);
        if (toggle.getMode().equals(FeatureToggle.Mode.ENABLED)) {
            // The service starts at most once while serviceRunning is true. It starts only with a
            // complete notification spec: title, message, an icon or icon resource, a channel id
            // and a channel name. An incomplete spec logs an error, and the next call tries again.
            if (!this.serviceRunning) {
                AppLogger.logDebug("#OIFS01#", null);
                Intent intent = new Intent(this.context, OctopusService.class);
                NotificationSpec notificationSpec = this.config.notificationSpec;
                if (notificationSpec != null && ConfigStrings.isNotNullOrEmpty(notificationSpec.title) && ConfigStrings.isNotNullOrEmpty(notificationSpec.message) && (notificationSpec.iconRes != null || notificationSpec.icon != null) && ConfigStrings.isNotNullOrEmpty(notificationSpec.channelId) && ConfigStrings.isNotNullOrEmpty(notificationSpec.channelName)) {
                    IconCompat iconCompat = notificationSpec.icon;
                    if (iconCompat != null) {
                        Bundle bundle = iconCompat.toBundle();
                        intent.putExtra((String) ServiceExtras.ICON.value(), bundle);
                    }
                    intent.putExtra((String) ServiceExtras.TITLE.value(), notificationSpec.title);
                    intent.putExtra((String) ServiceExtras.TEXT.value(), notificationSpec.message);
                    intent.putExtra((String) ServiceExtras.ICON_RES.value(), notificationSpec.iconRes);
                    intent.putExtra((String) ServiceExtras.CHANNEL_ID.value(), notificationSpec.channelId);
                    intent.putExtra((String) ServiceExtras.CHANNEL_NAME.value(), notificationSpec.channelName);
                    Context context2 = this.context;
                    // From API 26 a service started from the background must be started as a
                    // foreground service.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ServiceStarter.Api26.startForegroundService(context2, intent);
                    } else {
                        context2.startService(intent);
                    }
                    this.serviceRunning = true;
                    AppLogger.logDebug("#OIFS03#", null);
                } else {
                    AppLogger.logError("#OIFS02#", null);
                }
            }
        } else if (toggle.getMode().equals(FeatureToggle.Mode.DISABLED)) {
            Intent intent2 = new Intent(this.context, OctopusService.class);
            this.context.stopService(intent2);
            this.serviceRunning = false;
        }
        // Runs on API 29 or later and only while the call screening role is held. The server
        // version is compared with the stored one, which defaults to 0.
        if (Build.VERSION.SDK_INT >= 29) {
            Context context3 = this.context;
            int requestCode = OctopusCallScreeningService.roleRequestCode;
            RoleManager roleManager = (RoleManager) context3.getSystemService("role");
            if (roleManager != null && RoleChecker.isRoleHeld(roleManager)) {
                Long l = (Long) this.configStore.getValue(Registry.CALL_SCREENING_VERSION);
                SharedPrefsStore prefsStore = this.preferences;
                SealedString versionKey = StorageKeys.CALL_SCREENING_VERSION;
                if (!Objects.equals(l, Long.valueOf(prefsStore.prefs.getLong((String) versionKey.value(), 0L)))) {
                    long longValue = l;
                    SharedPrefsStore prefsStore2 = this.preferences;
                    // For example, stored 3 and server 5 fetches the phone numbers. Server 0 saves
                    // an empty name list. Server 2 only stores 2.
                    if (longValue > prefsStore2.prefs.getLong((String) versionKey.value(), 0L)) {
                        AppLogger.logDebug("#OCSS04#", null);
                        HttpRequestSender clientImpl = this.syncClient;
                        int timeoutMillis = ScanResultsRequests.timeoutMillis;
                        ApiRequest phoneNumbersRequest = new ApiRequest<>(AppListPayload.class);
                        phoneNumbersRequest.method = ApiRequest.HttpMethod.GET;
                        phoneNumbersRequest.timeout = ScanResultsRequests.timeoutMillis;
                        phoneNumbersRequest.path = "/phoneNumbers";
                        Task createTask = clientImpl.createTask(phoneNumbersRequest);
                        ExecutorService executor = ThreadPools.executor;
                        createTask.addOnSuccessListener(executor, new PhoneNumbersCallback(4, this));
                        createTask.addOnFailureListener(executor, new FailureLogger(7));
                    } else if (l < 1L) {
                        this.preferences.saveNames(new AppListPayload());
                    }
                    // The new version is stored as soon as it differs, before any fetch completes.
                    // A failed fetch is therefore not repeated for that version.
                    this.preferences.prefs.edit().putLong((String) versionKey.value(), l).apply();
                }
            }
        }
    }

    /**
     * Handles failure of the TaskManager run: records the end time and message, sets upload state
     * 3, keeps the exception, and dispatches a sticky false.
     */
    public final class ErrorHandler implements FailureListener {
        @Override
        public final void onFailure(Exception exc) {
            TimingRecord timer = Timing.timer;
            timer.hardwareInfo.endTime = Timing.getElapsedMillis();
            String message = exc.getMessage();
            timer.hardwareInfo.lastApp = message;
            SyncState syncState = SyncState.INSTANCE;
            syncState.setUploadState(3);
            syncState.lastUploadError = exc;
            AppLogger.logWarning("#OI07#", exc);
            OctopusSession.this.cache.dispatchSticky(false);
        }
    }

    public final class FailureHandler implements FailureListener {
        /**
         * Starts at construction time, so DEVICE_NOT_FOUND responses to requests sent earlier are
         * ignored.
         */
        public Date lastFailure = new Date();

        @Override
        public final void onFailure(Exception exc) {
            if (exc instanceof ServerResponseException) {
                ServerResponseException serverResponseException = (ServerResponseException) exc;
                ModeConfigParser parseResponse = serverResponseException.response;
                if (parseResponse != null && parseResponse.mode == ErrorCode.DEVICE_NOT_FOUND) {
                    AppLogger.logInfo("#OI08#", null);
                    // Acts only for requests sent at or after the last reset. Several late
                    // responses to requests sent before a reset therefore cause one refresh, not
                    // many.
                    if (!this.lastFailure.after((Date) serverResponseException.request.sentAt)) {
                        OctopusSession octopusSession = OctopusSession.this;
                        // The stored registration is removed before refresh, so the new session
                        // registers again.
                        octopusSession.preferences.prefs.edit().remove((String) StorageKeys.DEVICE_REGISTRATION.value()).apply();
                        octopusSession.refresh();
                        this.lastFailure = new Date();
                    }
                }
            }
        }
    }

    /**
     * Schedules reloadParams every l seconds, with the first run after l seconds. Null or
     * non-positive values schedule nothing.
     */
    public final class RefreshScheduler {
        public boolean scheduled;

        public RefreshScheduler(Long l) {
            this.scheduled = false;
            if (l != null && l > 0L && !scheduled) {
                try {
                    PeriodicScheduler.schedule(new RefreshTask(), (long) l, (long) l, TimeUnit.SECONDS);
                } catch (Throwable ignored) {
                }
                // Set even when schedule throws, because the Throwable is swallowed above.
                this.scheduled = true;
            }
        }

        public final class RefreshTask implements Runnable {
            @Override
            public final void run() {
                OctopusSession.this.reloadParams();
            }
        }
    }

    /**
     * Handles a successful TaskManager run. The probe with the largest durationMs supplies the
     * session id, and ties keep the first one. Keys of retryable probes are recorded as the app
     * list.
     */
    public final class SuccessHandler implements ActionListener {
        public final long startTime;

        public SuccessHandler(long startTime) {
            this.startTime = startTime;
        }

        @Override
        public final void onSuccess(Object result) {
            CollectorGroup collectorGroup2 = (CollectorGroup) result;
            TimingRecord timer = Timing.timer;
            timer.hardwareInfo.endTime = Timing.getElapsedMillis();
            List<FilteredResults<BooleanPayload>> collypsoObjects = collectorGroup2.collectors;
            ArrayList<String> arrayList = new ArrayList<>();
            ProbeResult latest = null;
            for (FilteredResults<BooleanPayload> filteredResults : collypsoObjects) {
                for (ProbeResult probeResult : filteredResults.items) {
                    if (probeResult.retryable) {
                        arrayList.add(probeResult.key);
                    }
                    if (latest == null || probeResult.durationMs > latest.durationMs) {
                        latest = probeResult;
                    }
                }
            }
            UsageStatsPayload hardwareInfo = timer.hardwareInfo;
            if (latest != null) {
                hardwareInfo.sessionId = latest.key;
            }
            hardwareInfo.apps = arrayList;
            OctopusSession octopusSession = OctopusSession.this;
            List<FilteredResults<BooleanPayload>> collectors = collectorGroup2.collectors;
            // A replaced session uploads nothing. It resets config to defaults, dispatches a
            // sticky false and reports the results as failed.
            if (octopusSession.replaced) {
                octopusSession.configStore.syncDefaults();
                AppLogger.logWarning("#OI05#", null);
                octopusSession.cache.dispatchSticky(false);
                octopusSession.eventBuffer.addResults(collectors, false);
                OctopusSession.notifyIfNeeded(octopusSession, collectorGroup2.collectItems());
                return;
            }
            AppLogger.logDebug("#OI06#" + (SystemClock.elapsedRealtime() - this.startTime) + " ms", null);
            SyncState syncState = SyncState.INSTANCE;
            syncState.setUploadState(2);
            DeviceCheckupClient client = octopusSession.repository;
            OctopusSdk instance = (OctopusSession) OctopusSdk.getInstance();
            EntryBatch batch = new EntryBatch();
            batch.keyId = client.keyManager.getKeyFingerprint();
            batch.sessionId = instance.installId.toString();
            LinkedList entries = new LinkedList<>();
            // Unlike the inbound queue, this batch includes every item of every collector,
            // whatever its payload value, with no hash check.
            for (FilteredResults<BooleanPayload> filteredResults : collectors) {
                Iterator iterator = filteredResults.getItems().iterator();
                while (iterator.hasNext()) {
                    entries.add(((ProbeResult) iterator.next()).toJson());
                }
            }
            batch.entries = entries;
            DeviceDescriptor device = (DeviceDescriptor) client.deviceIdentity.deviceInfo;
            if (device != null) {
                batch.device = device;
            }
            ApiRequest request = ScanResultsRequests.newUploadRequest();
            request.body = batch;
            Task submitEntry = client.sender.createTask(request);
            ExecutorService executorService = ThreadPools.executor;
            submitEntry.addOnSuccessListener(executorService, new CollectorUploadCallback(client, entries, batch));
            CollectorSet collectorSet = client.collectorSet;
            // The collector set's observer is attached only while the set is unfinished; otherwise
            // a no-op listener takes its place.
            submitEntry.addOnCompleteListener(executorService, collectorSet.finished ? new NoOpCompleteListener() : collectorSet.observer);
            submitEntry.addOnCompleteListener(executorService, new ResultForwarder(this));
            submitEntry.addOnCompleteListener(executorService, new ResultCallback(this, collectorGroup2));
            submitEntry.addOnFailureListener(executorService, new FailureCallback(this, collectorGroup2));
        }
    }

    /**
     * Holds the TaskManagers created by setupDataSources until the next refresh or parameter
     * reload shuts them down.
     */
    public static final class TaskQueue {
        public final Object lock = new Object();
        public ArrayList pendingTasks = new ArrayList();

        public final void flushPending() {
            ArrayList arrayList = this.pendingTasks;
            AppLogger.logDebug(String.format(Locale.getDefault(), "#OI22# %d", Integer.valueOf(CollectionUtils.isEmpty(arrayList) ? 0 : arrayList.size())), null);
            // The list is swapped for a new one, so managers added after this point are kept. Only
            // those in the old list are shut down.
            this.pendingTasks = new ArrayList();
            synchronized (this.lock) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((TaskManager) it.next()).shutdown();
                }
            }
        }
    }

}
