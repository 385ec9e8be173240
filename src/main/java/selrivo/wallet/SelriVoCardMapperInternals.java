package selrivo.wallet;

import common.ActivityRouteBuilder;
import common.CipherState;
import mcbp.DigitizedCard;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.HandlerThread;
import app.contactless.events.ContactlessEventLog;
import app.contactless.events.WalletEventDispatcher;
import app.contactless.events.WalletEventStore;
import app.device.DeviceIdentity;
import app.holder.Singletons;
import app.logging4.LogWriter;
import app.logging4.Logger2;
import app.masking.MaskedValue;
import app.registry.InstanceRegistry2;
import app.registry.LogDispatcher;
import app.registry.RegistryHolder;
import app.remote.session2.RemoteManagementHandler;
import app.remote.session2.SdkComponents;
import app.request.DekEncryptor;
import com.sylatix.mpsdk.implementation.B_2;
import com.sylatix.mpsdk.implementation.C_2;
import com.sylatix.mpsdk.implementation.D_2;
import com.sylatix.mpsdk.implementation.G_2;
import com.sylatix.mpsdk.implementation.c_2;
import com.sylatix.mpsdk.implementation.e_2;
import com.sylatix.mpsdk.implementation.g_2;
import com.sylatix.mpsdk.implementation.m_2;
import com.sylatix.mpsdk.implementation.s_2;
import com.sylatix.mpsdk.implementation.t_2;
import com.sylatix.mpsdk.implementation.w_2;
import com.sylatix.mpsdk.implementation.x_2;
import com.sylatix.mpsdk.implementation.y_2;
import com.sylatix.mpsdk.walletusabilitylayer.exception.IllegalWalletConfigurationException;
import com.sylatix.mpsdksample.nativecryptoengine.NativeCryptoEngine;
import walletconfig.AuthLevel;
import walletconfig.CounterKey;
import walletconfig.PinVerificationState;
import walletconfig.PolicyEntry;
import walletconfig.UnlockMethod;
import database.EncryptedDatabaseHelper;
import io.codevo.selrivo.config.SelriVoConfiguration;
import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.selrivo.model.SelriVoCardState;
import io.codevo.selrivo.model.SelriVoWalletScheme;
import locator.ServiceLocator;
import retry.RetryPolicy;
import nativecrypto.NativeCryptoInit;
import factory.ArrayFactory;
import payment.CvmSetting;
import transactions.TransactionService;
import cvm.policy.CvmHandler;
import cvm.policy.DeclineCvmHandler;
import cvm.policy.NoPinCvmHandler;
import cvm.policy.PaymentCvmHandler;
import wallet2.AssessmentProvider;
import wallet2.PreferenceStore;
import wallet2.SessionHolder;
import wallet2.WalletContext;
import wallet2.WalletHttpClient;
import remote.management.PushNotificationDecryptor;
import remote.management.RemoteSessionManager;
import remote.management.SessionState;
import java.security.GeneralSecurityException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

/* The Mastercard card SDK's own setup that R8 inlined into SelriVoCardMapper.initialize (a library internal, with
 * the obfuscator's guards); it needs the SDK's internals, which are not in the tree, and stays out of the build. */
public final class SelriVoCardMapperInternals {

    /**
     * Validates the configuration and wires the wallet layer. Invalid settings throw
     * IllegalWalletConfigurationException. A wrong engine or a failed value check throws
     * IllegalArgumentException. Singletons.initialized is true only after a full run.
     */
    public static void initialize(final Application app, final SelriVoConfiguration configuration) {

        // On the first run the flag is absent, so MCBP.db is deleted once. The flag is written
        // only after the delete, so a crash between the two repeats the delete on the next start.
        if (!app.getSharedPreferences("selrivo_prefs", Context.MODE_PRIVATE)
                .getBoolean("selrivo_init", false)) {

            app.deleteDatabase("MCBP.db");
            app.getSharedPreferences("selrivo_prefs", Context.MODE_PRIVATE)
                    .edit().putBoolean("selrivo_init", true).apply();
        }

        // create the transaction policies
        PolicyEntry lvt = new PolicyEntry(PolicyEntry.PolicyType.LVT);
        lvt.enabled = true;
        // Integer.MAX_VALUE leaves the count effectively unbounded. The CDCVM_ALWAYS checks below
        // require 0 instead.
        lvt.maxCount = Integer.MAX_VALUE;

        PolicyEntry hvt = new PolicyEntry(PolicyEntry.PolicyType.HVT);
        hvt.enabled = true;
        hvt.maxCount = Integer.MAX_VALUE;

        PolicyEntry transit = new PolicyEntry(PolicyEntry.PolicyType.TRANSIT);
        // Transit stays disabled, and its maxCount keeps the constructor default.
        transit.enabled = false;

        PolicyEntry unknown = new PolicyEntry(PolicyEntry.PolicyType.UNKNOWN);
        unknown.enabled = true;
        unknown.maxCount = Integer.MAX_VALUE;

        // first steps in setting up walletUsabilityLayer
        // 1- create the empty builder...
        PinVerificationState.Builder builder = new PinVerificationState.Builder();

        // 2 - create the initial wallet configuration
        PinVerificationState state = new PinVerificationState();
        state.hosts = new String[]{
                "services.sylatix.com",
                "stl.services.sylatix.com",
                "ksc.services.sylatix.com",
                "ws.sylatix.com",
                "www.sylatix.com"
        };
        // Only TLS 1.2 is passed to the HTTP client.
        state.tlsVersions = new String[]{"TLSv1.2"};
        // These two defaults are replaced by the configuration values further down.
        state.timeoutSeconds = 30;
        state.replenishThreshold = 3;
        state.unlockMethod = UnlockMethod.DEVICE_SCREEN_UNLOCK;
        // builder.state and state are the same object from here on, so every builder change below
        // is also seen through state.
        builder.state = state;

        // 3 - add the native crypto services processor

        Logger2.init(builder.context = app.getApplicationContext());
        new NativeCryptoInit();

        g_2 engineConfig = new g_2(7);
        engineConfig.c = app;
        engineConfig.b = RegistryHolder.sharedLock;

        ActivityRouteBuilder.tag(NativeCryptoInit.class, "NATIVE CRYPTO |");
        NativeCryptoEngine nativeCryptoEngine = null;
        try {
            nativeCryptoEngine = new NativeCryptoEngine(app, engineConfig);
        } catch (GeneralSecurityException e) {
            // the engine stays null and is rejected by the configuration check below
        }

        builder.state.cryptoEngine = nativeCryptoEngine;

        // NONE is accepted only together with CARD_LIKE; the checks below reject any other
        // pairing.
        builder.state.authLevel = AuthLevel.NONE;
        builder.state.cvmSetting = CvmSetting.CARD_LIKE;
        // 4 - add the default Transaction Policies
        builder.addPolicy(lvt);
        builder.addPolicy(hvt);
        builder.addPolicy(transit);
        builder.addPolicy(unknown);
        // allow the configured CMS-D host

        if (configuration.getCmsDHostName() != null) {
            String dhostname = SelriVoPrefsUtil.extractHost(configuration.getCmsDHostName());
            if (dhostname != null) {
                String[] hosts = new String[]{dhostname};
                // The array grows by one, so the CMS-D host ends up after the five default hosts.
                builder.state.hosts = Arrays.copyOf(builder.state.hosts, builder.state.hosts.length + 1);
                builder.state.hosts[builder.state.hosts.length - 1] = hosts[0];
            }
        }
        builder.state.timeoutSeconds = configuration.getTimeoutSeconds();
        builder.state.replenishThreshold = configuration.getReplenishThreshold();


        Logger2.log(builder, "**** build");
        // The order is LVT, HVT, TRANSIT, UNKNOWN. The counter seeding and the count checks both
        // walk this list.
        List<PolicyEntry> list = new ArrayList<>();
        list.add(builder.state.lvtPolicy);
        list.add(builder.state.hvtPolicy);
        list.add(builder.state.transitPolicy);
        list.add(builder.state.unknownPolicy);

        if (builder.state.cryptoEngine == null) {
            throw new IllegalWalletConfigurationException("You must supply your own implementation of McbpCryptoServices");
        }
        if (builder.state.authLevel == null) {
            throw new IllegalWalletConfigurationException("You must specify an UserAuthMode");
        }
        if (builder.state.cvmSetting == null) {
            throw new IllegalWalletConfigurationException("You must specify a CdCvmModel");
        }
        if (builder.state.lvtPolicy == null ||
                builder.state.hvtPolicy == null ||
                builder.state.transitPolicy == null ||
                builder.state.unknownPolicy == null) {
            throw new IllegalWalletConfigurationException("You must supply all required Transaction Policies (LVT, HVT, TRANSIT and UNKNOWN).");
        } else if (builder.state.lvtPolicy.counterKey == null ||
                builder.state.hvtPolicy.counterKey == null ||
                builder.state.transitPolicy.counterKey == null ||
                builder.state.unknownPolicy.counterKey == null) {
            throw new IllegalWalletConfigurationException("TransactionCounter instances cannot be null");
        }

        // Both counter keys are seeded with -1 only when the primary key is absent. If only the
        // secondary key exists, it is overwritten. If the primary key exists, neither key is
        // touched.
        for (PolicyEntry c : list) {
            CounterKey counterKey = c.counterKey;
            Context builderContext = builder.context;
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = new PreferenceStore();
                PreferenceStore.preferences = builderContext.getSharedPreferences("wallet_preferences", Context.MODE_PRIVATE);
            }
            SharedPreferences preferences = PreferenceStore.preferences;
            String primaryKey = counterKey.primaryKey;
            String secondaryKey = counterKey.secondaryKey;
            Logger2.log(counterKey, "Counter: " + primaryKey + " / " + secondaryKey);
            // counters not stored yet start at -1
            if (!preferences.contains(primaryKey)) {
                // commit() writes synchronously, so the counters exist before the init below reads
                // preferences.
                preferences.edit().putInt(primaryKey, -1).putInt(secondaryKey, -1).commit();
            }
        }

        // Under these CVM pairings every policy needs maxCount 0. The policies built above use
        // Integer.MAX_VALUE, so these modes throw here.
        if (builder.state.authLevel == AuthLevel.WALLET_PIN &&
                builder.state.cvmSetting == CvmSetting.CDCVM_ALWAYS) {
            for (PolicyEntry c : list) {
                if (c.maxCount != 0) {
                    throw new IllegalWalletConfigurationException("Wallet PIN wallets cannot use TransactionPolicy transaction count parameters");
                }
            }
        }
        if (builder.state.authLevel == AuthLevel.CARD_PIN) {
            if (builder.state.cvmSetting == CvmSetting.CDCVM_ALWAYS) {
                for (PolicyEntry c : list) {
                    if (c.maxCount != 0) {
                        throw new IllegalWalletConfigurationException("Card PIN wallets cannot use TransactionPolicy transaction count parameters");
                    }
                }
            } else {
                throw new IllegalWalletConfigurationException("Card PIN wallets can only use CdCvmModel.CDCVM_ALWAYS");
            }
        }
        if (builder.state.authLevel == AuthLevel.NONE) {
            if (builder.state.cvmSetting != CvmSetting.CARD_LIKE) {
                throw new IllegalWalletConfigurationException("UserAuthMode.NONE must be used with CdCvmModel.CARD_LIKE");
            }
        }
        // UNKNOWN does not count: at least one of LVT, HVT or TRANSIT must permit transactions.
        if (!builder.state.lvtPolicy.enabled && !builder.state.hvtPolicy.enabled && !builder.state.transitPolicy.enabled) {
            throw new IllegalWalletConfigurationException("You must supply at least one TransactionPolicy (LVT, HVT or Transit) where transactions are permitted.");
        }

        // The builder drops its context once validation is done. Later steps use appContext.
        builder.context = null;
        Logger2.log(builder, "#### build");

        Singletons.application = app;
        // The flag is cleared first, so a throw anywhere below leaves it false.
        Singletons.initialized = false;
        Context appContext = app.getApplicationContext();
        Logger2.init(appContext);
        Logger2.log("Wul", "**** init");
        Logger2.log("Wul", state.toString());
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore();
            PreferenceStore.preferences = appContext.getSharedPreferences("wallet_preferences", Context.MODE_PRIVATE);
        }
        PreferenceStore preferenceStore = PreferenceStore.instance;
        boolean hasTransactions;
        try {
            // A failed read is treated as a missing pref, which triggers the reset below.
            hasTransactions = PreferenceStore.preferences.contains("TRANSACTIONS");
        } catch (Exception e) {
            Logger2.error(preferenceStore, "Failed to find pref TRANSACTIONS", e);
            hasTransactions = false;
        }
        // no TRANSACTIONS pref yet: reset the transaction values and all counters
        if (!hasTransactions) {
            preferenceStore.setTransactionCount(0);
            try {
                PreferenceStore.preferences.edit().putLong("TRANSACTION_TIME_SINCE_AUTH", -1L).commit();
            } catch (Exception e) {
                Logger2.error(preferenceStore, "Failed to set pref TRANSACTION_TIME_SINCE_AUTH", e);
            }
            CounterKey lvtCounter = state.lvtPolicy.counterKey;
            // Unlike the seeding loop above, this overwrites every counter even if it already
            // exists.
            PreferenceStore.preferences.edit().putInt(lvtCounter.primaryKey, -1).commit();
            PreferenceStore.preferences.edit().putInt(lvtCounter.secondaryKey, -1).commit();
            CounterKey hvtCounter = state.hvtPolicy.counterKey;
            PreferenceStore.preferences.edit().putInt(hvtCounter.primaryKey, -1).commit();
            PreferenceStore.preferences.edit().putInt(hvtCounter.secondaryKey, -1).commit();
            CounterKey transitCounter = state.transitPolicy.counterKey;
            PreferenceStore.preferences.edit().putInt(transitCounter.primaryKey, -1).commit();
            PreferenceStore.preferences.edit().putInt(transitCounter.secondaryKey, -1).commit();
            CounterKey unknownCounter = state.unknownPolicy.counterKey;
            PreferenceStore.preferences.edit().putInt(unknownCounter.primaryKey, -1).commit();
            PreferenceStore.preferences.edit().putInt(unknownCounter.secondaryKey, -1).commit();
        }

        e_2.a.getClass();

        InstanceRegistry2.getInstance("SDK | " + D_2.class.getName());

        m_2 listenerRegistry = new m_2();
        ArrayList<String> hostList = new ArrayList<>();
        hostList.addAll(Arrays.asList(state.hosts));
        WalletHttpClient httpClient = new WalletHttpClient(hostList, state.timeoutSeconds, state.tlsVersions);
        WalletEventDispatcher eventDispatcher = new WalletEventDispatcher(appContext);
        WalletEventStore eventStore = new WalletEventStore(appContext);
        WalletContext walletContext = new WalletContext();
        walletContext.context = appContext;
        CvmHandler cvmHandler;
        // NONE gets the declining handler, CUSTOM the no-PIN handler, and every other level the
        // payment handler.
        switch (state.authLevel) {
            case NONE:
                cvmHandler = new DeclineCvmHandler(appContext);
                break;
            case CUSTOM:
                cvmHandler = new NoPinCvmHandler(appContext);
                break;
            default:
                cvmHandler = new PaymentCvmHandler(appContext);
                break;
        }
        SessionHolder sessionHolder = new SessionHolder(appContext);
        DeviceIdentity deviceIdentity = new DeviceIdentity();
        ContactlessEventLog eventLog = new ContactlessEventLog();
        AssessmentProvider assessmentProvider = new AssessmentProvider(0);
        RetryPolicy retryPolicy = new RetryPolicy(state.replenishThreshold);
        Logger2.init(appContext);
        LogWriter logWriter = Logger2.logger;
        ServiceLocator.getInstance().getClass();

        DekEncryptor cryptoEngine = state.cryptoEngine;

        RegistryHolder.sharedLock.getClass();

        // restart the log worker with the current writer
        HandlerThread workerThread = LogDispatcher.workerThread;
        if (workerThread != null) {
            // quitSafely lets messages already due run before the old worker stops.
            workerThread.quitSafely();
        }
        AbstractCollection<?> logQueue = LogDispatcher.queue;
        if (logQueue != null) {
            logQueue.clear();
        }
        // With no writer, the old queue stays cleared and the old worker stopped, and no new ones
        // are created.
        if (logWriter != null) {
            LogDispatcher.queue = new LogDispatcher.LogQueue(logWriter);
            (LogDispatcher.workerThread = new LogDispatcher.LogWorker(logWriter)).start();
        }

        // Only CARD_PIN is treated as not mobile.
        boolean isMobile = state.authLevel != AuthLevel.CARD_PIN;

        ServiceLocator serviceLocator = ServiceLocator.getInstance();
        serviceLocator.config = state;
        serviceLocator.sessionHolder = sessionHolder;
        serviceLocator.cvmHandler = cvmHandler;

        if (cryptoEngine == null) {
            throw new IllegalArgumentException();
        }

        NativeCryptoEngine engine;
        // The cast requires the engine to be a NativeCryptoEngine; any other type throws
        // ClassCastException.
        x_2 sdkClient = new x_2(engine = (NativeCryptoEngine) cryptoEngine);

        EncryptedDatabaseHelper databaseHelper = new EncryptedDatabaseHelper();

        // guard counter sequence around the database helper setup
        int guard = (EncryptedDatabaseHelper.guardCount + 105) % 128;
        EncryptedDatabaseHelper.guardIndex = guard;
        databaseHelper.config = engine;
        int guardNext = guard + 91;
        EncryptedDatabaseHelper.guardCount = guardNext % 128;
        if (guardNext % 2 == 0) {
            throw null;
        }
        guard += 81;
        EncryptedDatabaseHelper.guardCount = guard % 128;
        if (guard % 2 == 0) {
            int trap = 83 / 0;
        }
        int guardStep = EncryptedDatabaseHelper.guardIndex + 83;
        EncryptedDatabaseHelper.guardCount = guardStep % 128;
        if (guardStep % 2 == 0) {
            databaseHelper.storeVersion = 10;
            int trap = 11 / 0;
        } else {
            databaseHelper.storeVersion = 10;
        }
        int current = EncryptedDatabaseHelper.guardIndex;
        int guardAfter = current + 61;
        EncryptedDatabaseHelper.guardCount = guardAfter % 128;
        if (guardAfter % 2 == 0) {
            databaseHelper.sdkClient = sdkClient;
            int trap = 26 / 0;
        } else {
            databaseHelper.sdkClient = sdkClient;
        }
        current += 11;
        EncryptedDatabaseHelper.guardCount = current % 128;
        if (current % 2 == 0) {
            throw null;
        }

        int mixed = ((EncryptedDatabaseHelper.guardIndex + 57) % 128 + 45) % 128;
        EncryptedDatabaseHelper.guardIndex = mixed;
        int mixedNext = mixed + 71;
        EncryptedDatabaseHelper.guardCount = mixedNext % 128;
        int start;
        if (mixedNext % 2 == 0) {
            start = 0;
            int trap = 91 / 0;
        } else {
            start = 0;
        }
        mixed += 63;
        EncryptedDatabaseHelper.guardCount = mixed % 128;
        Context helperContext = app.getApplicationContext();
        int finalStep = EncryptedDatabaseHelper.guardCount + 97;
        EncryptedDatabaseHelper.guardIndex = finalStep % 128;
        int parity = finalStep % 2;

        databaseHelper.initialize(helperContext);
        if (parity != 0) {
            throw null;
        }

        y_2 primesHolder = new y_2();
        int[] primes = primesHolder.a;

        // exactly three values, each in 1..60, are required
    checkValues:
        {
            // The range loop runs before the length test. For example, {5, 0} fails on its value
            // and {5, 7} fails on its count. A null array also ends in IllegalArgumentException.
            if (primes != null) {
                int length = primes.length;
                for (; start < length; start++) {
                    int v = primes[start];
                    if (v <= 0 || v > 60) {
                        break checkValues;
                    }
                }
                if (3 == primes.length) {
                    CipherState cipherState = new CipherState();
                    t_2 cardServices = new t_2();
                    RemoteManagementHandler dataHelper = new RemoteManagementHandler();

                    w_2 storage = new w_2();
                    ActivityRouteBuilder.tag(w_2.class, "SDK | ");
                    storage.a = databaseHelper;

                    SdkComponents components = new SdkComponents();
                    components.cryptoEngine = engine;
                    components.keyStore = httpClient;
                    components.cardDataStore = listenerRegistry;
                    components.sdkCryptoSession = storage;
                    components.notificationSettings = deviceIdentity;
                    components.sdkSession = primesHolder;
                    dataHelper.components = components;

                    RemoteSessionManager sessionManager = new RemoteSessionManager();
                    InstanceRegistry2.getInstance("REMOTE MANAGEMENT |");
                    sessionManager.context = components;
                    sessionManager.pushDecryptor = new PushNotificationDecryptor(components);
                    sessionManager.sessions = new ArrayList<>();
                    sessionManager.sessionState = SessionState.SESSION_DATA_NOT_AVAILABLE;
                    sessionManager.sessionKeyMap = new HashMap<>();
                    // Capacity 1 means at most one pending request is held at a time.
                    sessionManager.pendingRequests = new LinkedBlockingDeque<>(1);

                    dataHelper.remoteSession = sessionManager;

                    // cvmHandler fills two separate parameters.
                    s_2 dcmHandler = new s_2(
                            walletContext,
                            engine,
                            databaseHelper,
                            assessmentProvider,
                            dataHelper,
                            eventDispatcher,
                            eventStore,
                            isMobile,
                            retryPolicy,
                            cvmHandler,
                            cvmHandler,
                            cipherState,
                            cardServices);
                    // The registry receiving this handler is the same one the components hold as
                    // cardDataStore.
                    listenerRegistry.a.add(dcmHandler);

                    C_2 transServices = new C_2(sessionHolder, eventLog, dcmHandler);

                    InstanceRegistry2.getInstance("SDK | " + B_2.class.getName());

                    c_2 dataWrapper = new c_2(0);
                    ActivityRouteBuilder.tag(c_2.class, "SDK | ");
                    dataWrapper.b = cryptoEngine;

                    G_2 manager = new G_2();
                    ActivityRouteBuilder.tag(G_2.class, "SDK | ");
                    manager.b = dcmHandler;
                    manager.d = dataWrapper;
                    manager.a = dataHelper;
                    manager.e = databaseHelper;
                    manager.c = transServices;

                    serviceLocator.keyCleaner = manager;
                    // The cast requires manager.c to implement TransactionService.
                    serviceLocator.logger = (TransactionService) manager.c;

                    // This is set only on this path, so every earlier exit leaves it false.
                    Singletons.initialized = true;
                    Logger2.log("Wul", "#### init");
                    return;
                }
            }
        }
        throw new IllegalArgumentException();
    }
}
