/*
 * Implements the Octopus entry point by wiring storage, key management, request signing, TLS and
 * the check clients into one object. The constructor sets up only the event bus, three one-shot
 * latches and a batch queue. buildInstance waits for the SDK configuration and then constructs the
 * remaining components in dependency order, so most fields stay null until it succeeds. The inner
 * listeners count down the latches when matching bus events arrive, which lets other threads wait
 * for readiness, date-map storage or completion. Several overridden entry points return fixed
 * failures or constants.
 */
package app.telemetry;

import android.content.Context;

import api.Octopus;
import app.octopus.OctopusSession;
import async.Deferred;

import io.codevo.ykb.octopus.provider.OctopusInitProvider;

import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;

import request.Request;
import storage.Storage;
import app.measurement.Supplier;
import task.Task;
import token.TokenResult;

public final class OctopusSdk extends Octopus {
    /**
     * Set by configureTls, which buildInstance calls once requestSigner exists; it is null before
     * that.
     */
    public HttpRequestSender requestSender;
    public LocalStorage localStorage;
    public SecureKeyManager mToken;
    public RequestSigner requestSigner;
    public PrefsEditor prefsEditor;
    public DeviceCheckupClient checkupClient;
    public FileUploader fileUploader;
    public SettingsGate settingsGate;
    public EventDispatcher eventDispatcher;
    /**
     * Each latch starts at one and is released by its listener below; dateMapLatch is released
     * whether or not a date map was stored.
     */
    public final CountDownLatch dateMapLatch;
    public final CountDownLatch completionLatch;
    public final Context context;
    public final EventBus eventLog;
    public FetchExecutor sslHandler;
    /**
     * Queue of pending events handed to the HTTP sender; its flusher discards the batches it
     * receives.
     */
    public final BatchBuffer<Event2> pendingQueue;
    /**
     * One status object shared by the check client and the report client built in buildInstance.
     */
    public final SdkStatus sdkStatus = new SdkStatus(0);
    public ScanReporter reportClient;
    public final CountDownLatch readyLatch;
    public CallStateMonitor monitorCore;
    public ParamCache networkDispatcher;

    public OctopusSdk(Context context) {
        // Reuses the bus from the init provider when one exists, so this object and the
        // provider-side subscribers share events; otherwise a private bus is created.
        EventBus eventBus = OctopusInitProvider.eventBus;
        if (eventBus == null) {
            // Reading these static fields makes sure both classes are initialized first
            Object obj = EventBus.subscribersByType;
            ExecutorService loggingExecutor = TaskExecutor.executor;
            eventBus = new EventBus();
        }
        this.eventLog = eventBus;
        this.readyLatch = new CountDownLatch(1);
        this.dateMapLatch = new CountDownLatch(1);
        this.completionLatch = new CountDownLatch(1);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Batches are timed in seconds, and the no-op flusher means the buffer itself sends
        // nothing.
        pendingQueue = new BatchBuffer<>(timeUnit, new OctopusSdk$NoOpFlusher());
        this.context = context;
    }

    @Override
    public final Task submitRequest(Request request) {
        // Returns a task that has already failed, so callers get the error through the task rather
        // than a thrown exception.
        Task task = new Task<>();
        task.setException(new IllegalStateException((String) ProfileSettings.unsupportedMessage.value()));
        return task;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final DeviceCheckupClient getSettings() {
        return checkupClient;
    }

    @Override
    public final EventBus getLocalStore() {
        return eventLog;
    }

    @Override
    public final EventDispatcher getRegistry() {
        return eventDispatcher;
    }

    @Override
    public final TokenResult getTokenFor(String nonce) {
        // Token requests likewise return a failed result carrying the same unsupported message.
        return new FailedTokenResult(new IllegalStateException((String) ProfileSettings.unsupportedMessage.value()));
    }

    @Override
    public final Storage getStorage() {
        return sslHandler;
    }

    @Override
    public final UUID getInstallId() {
        // The ID is created on the first call; refresh replaces it with a new random value.
        if (installId == null) {
            installId = UUID.randomUUID();
        }
        return installId;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void start2() {
    }

    @Override
    public final void refresh() {
        AppLogger.logDebug("#MSOI01#", null);

        // This requires that buildInstance has already set monitorCore and eventDispatcher. The
        // steps below clear the monitor flag, the sync state, the upload timestamps and the queued
        // registry requests.
        CallStateMonitor callStateMonitor = this.monitorCore;
        callStateMonitor.enabled = false;
        SyncState mySyncState = SyncState.instance;
        mySyncState.current = null;
        UploadScheduler uploadScheduler = callStateMonitor.scheduler;
        uploadScheduler.firstTimestamp = 0;
        uploadScheduler.lastTimestamp = 0;
        EventDispatcher registry = this.eventDispatcher;
        registry.currentRequest = null;
        registry.currentCallback = null;
        registry.pendingRequests.clear();
        // Every refresh assigns a new install ID, and the log line reads it back through
        // getInstallId.
        installId = UUID.randomUUID();
        AppLogger.logDebug("#ORS02#" + getInstallId(), null);
    }

    @Override
    public final Octopus buildInstance() {
        Context context = this.context;
        Octopus.Config2 config;
        Octopus.Builder builder;
        EventListenerRegistry providedRegistry;
        try {
            // If a global instance already exists, nothing is rebuilt and the current object is
            // returned.
            if (Octopus.instance != null) {
                AppLogger.logVerbose("#PHAW20#");
                return this;
            }
            PendingResult initializeSdk = Octopus.initializeSdk(context, "");
            // Blocks the calling thread until initialization counts down its latch; the result may
            // still be null.
            initializeSdk.latch.await();
            config = initializeSdk.result;
            // Without a config no component can be built, so every component field stays null.
            if (config == null) {
                AppLogger.logError("#PHAW15#", null);
                return this;
            }
            builder = new Octopus.Builder(context, config);
            AppLogger.logInfo(context, config.trackingPublicKey, config.pinnedHosts, config.storageSuffix, builder.socketFactorySupplier);
            AppLogger.logVerbose("#PHAW03#");
            // A registry supplied by the init provider is used in preference to creating a new
            // one.
            providedRegistry = OctopusInitProvider.listenerRegistry;
        } catch (Exception exception) {
            AppLogger.logError("#PHAW04#", exception);
            return this;
        }
        EventBus eventBus = this.eventLog;
        try {
            EventListenerRegistry eventListenerRegistry = providedRegistry == null
                    ? new EventListenerRegistry(context, eventBus)
                    : providedRegistry;
            // Order matters: localStorage needs prefsEditor, the key manager needs both, the
            // signer needs the key manager, and configureTls reads requestSigner to build
            // requestSender.
            this.prefsEditor = new PrefsEditor(context, config.storageName, config.storageSuffix);
            this.localStorage = new LocalStorage(context, this.prefsEditor);
            this.mToken = new SecureKeyManager(builder.context, config.keyAlias, this.prefsEditor, this.localStorage);
            this.requestSigner = new RequestSigner(this.mToken);
            configureTls(builder);
            ServiceContainer serviceContainer = new ServiceContainer(this.context, eventListenerRegistry, this.eventLog, this.prefsEditor, this.localStorage);
            // requestSender was set by configureTls just above; a holder with the service
            // container and the shared executor is added to its task list.
            HttpRequestSender requestSender = this.requestSender;
            ExecutorService executorService = TaskExecutor.executor;
            Deferred deferred = Deferred.of(serviceContainer);
            ExecutorService defaultExecutor = TaskExecutor.executor;
            LinkedList listeners = requestSender.tasks;
            JsonCallbackHolder holder = new JsonCallbackHolder(0);
            holder.executor = defaultExecutor;
            holder.deferred = deferred;
            listeners.add(holder);
            // networkDispatcher is created before the monitor, the settings gate and the relay
            // watcher, because each of them takes it.
            this.networkDispatcher = new ParamCache(this.prefsEditor, this.localStorage, eventBus);
            this.fileUploader = new FileUploader(config.trackingPublicKey, this.mToken);
            this.monitorCore = new CallStateMonitor(context, eventBus, this.prefsEditor, this.networkDispatcher);
            this.settingsGate = new SettingsGate(eventBus, this.networkDispatcher, this.prefsEditor);
            RegistryRelay relay = new RegistryRelay(eventListenerRegistry, eventBus);
            // The watcher object is not stored in any field.
            new RelayWatcher(context, relay, this.networkDispatcher, eventBus);
            // The check client takes most of the components built above, and the reporter after it
            // needs the check client.
            this.checkupClient = new DeviceCheckupClient(this.mToken, this.requestSender, this.fileUploader, this.monitorCore, this.prefsEditor, this.sdkStatus, this.networkDispatcher, this.eventLog, this.localStorage, this.settingsGate);
            this.reportClient = new ScanReporter(context, this.checkupClient, this.sdkStatus, this.prefsEditor);
            this.sslHandler = new FetchExecutor();
            this.eventDispatcher = new EventDispatcher(new ProfileParser());
            return this;
        } catch (Exception exception) {
            // A failure partway through leaves the earlier fields set and the later ones null; the
            // same instance is still returned.
            AppLogger.logError("#PHAW04#", exception);
        }
        return this;
    }

    @Override
    public final boolean shouldActivate(Octopus other) {
        // Activation applies only when the other instance is an OctopusSession.
        return other instanceof OctopusSession;
    }

    public final void configureTls(Octopus.Builder builder) {
        // Resets the pending queue before the new sender takes it.
        pendingQueue.reset();
        List<X509Certificate> certs = Collections.emptyList();
        Octopus.Config2 config = builder.config;
        List<String> hosts = config.pinnedHosts;
        // Trust checking starts from an empty certificate list and the configured pinned hosts,
        // and this one checker backs both the SSL context and the pinning verifier.
        SignatureChecker trustManager = new SignatureChecker(certs, hosts);
        SSLContext sslContext = SslContexts.create(trustManager);
        OctopusSdk$LazySocketFactory fallbackFactory = new OctopusSdk$LazySocketFactory(sslContext);
        Supplier<SSLSocketFactory> factory = builder.socketFactorySupplier;
        // A socket factory supplier on the builder takes priority. The lazy factory over the
        // pinned context is the fallback, and it is also passed to the sender on its own.
        if (factory == null) {
            factory = fallbackFactory;
        }
        RequestSigner requestSigner = this.requestSigner;
        String mTrackingPublicKey = config.trackingPublicKey;
        CertificatePinning.Verifier verifier = new CertificatePinning.Verifier(trustManager);
        this.requestSender = new HttpRequestSender(requestSigner, mTrackingPublicKey, factory, fallbackFactory, verifier, context, pendingQueue);
    }

    public final class ReadyListener implements ResultListener {
        @Override
        public final void onResult(BusEvent event) {
            ReadyEvent readyEvent = (ReadyEvent) event;
            CountDownLatch latch = OctopusSdk.this.readyLatch;
            // Releases any thread waiting on readyLatch; later events change nothing once the
            // count is zero.
            latch.countDown();
        }
    }

    public final class DateMapListener implements ResultListener {
        @Override
        public final void onResult(BusEvent event) {
            boolean success;
            DateMapEvent dateMapEvent = (DateMapEvent) event;
            Map responseMap = dateMapEvent.dates;
            if (responseMap != null) {
                success = true;
            } else {
                success = false;
            }
            if (success) {
                LocalStorage storage = OctopusSdk.this.localStorage;
                try {
                    JSONArray jSONArray = new JSONArray();
                    // Each entry becomes a two-element array of key and epoch milliseconds; for
                    // example, key "a" with Date(5000) gives [["a",5000]].
                    for (Map.Entry entry : (Iterable<Map.Entry>) responseMap.entrySet()) {
                        String encode = (String) entry.getKey();
                        Date date = (Date) entry.getValue();
                        JSONArray jSONArray2 = new JSONArray();
                        jSONArray.put(jSONArray2.put(encode).put(date.getTime()));
                    }
                    // The JSON text is stored as bytes in the platform default charset; any
                    // failure in building or writing it is swallowed, so the latch below is still
                    // released.
                    storage.write((String) StorageKeys.dateMapKey.value(), jSONArray.toString().getBytes());
                } catch (Exception e) {}
            }
            // Counted down whether or not a map was present or stored, so waiters are released
            // either way.
            OctopusSdk.this.dateMapLatch.countDown();
        }
    }

    public final class CompletionListener implements ResultListener {
        @Override
        public final void onResult(BusEvent event) {
            CompletionEvent completionEvent = (CompletionEvent) event;
            // Releases completionLatch on the first completion event.
            OctopusSdk.this.completionLatch.countDown();
        }
    }
}
