/*
 * Sets up process-wide services when the application starts, keeping shared objects in the
 * companion object and in other classes' static fields. A process whose name contains :hce only
 * starts the SelriVo card-emulation pieces and stops. The main process first runs device and
 * signature checks and throws if one fails. It then builds Retrofit clients, the Seal and SelriVo
 * SDKs, service singletons, notification channels, the default time zone, optional analytics and
 * an activity tracker. Order matters: retrofit must be set before ServiceManager is built, and
 * PreferenceStore.preferences before the analytics block reads it.
 */
package io.codevo.wallet

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.os.Build
import android.preference.PreferenceManager
import android.util.Base64
import android.util.Log

import app.util2.CommonUtils
import app.bootstrap.AppBootstrap
import app.activity.BaseViewModel
import app.activity.CardListObserver
import app.activity.CardListViewModelBase
import app.activity.ChannelBadgeUtil
import app.delegate.TaggedDelegate
import app.network4.NetworkClients
import app.platform.ChannelDefinition
import app.platform.ChannelDndUtil
import app.platform.ChannelGroupUtil
import app.platform.WalletNotificationUtil
import app.platform2.NotificationChannels
import app.wallet.navigation.AnalyticsConfig
import app.octopus.OctopusSdk
import app.log3.ErrorLogger
import app.state.SessionManager
import app.ui.common.ActivityLifecycleTracker
import app.interceptor.InterceptorChain
import push.token.PushTokenProvider
import seal.SealContainer
import seal.DelegatingLogger
import api.services.ServiceManager2 as ServiceManager
import api.services.ServiceManager2
import api2.CampaignService
import io.codevo.wallet.common.util.ConfigProvider
import io.codevo.wallet.common.util.LocaleUtil
import io.codevo.wallet.common.util.PreferenceStore
import io.codevo.wallet.pay.mobilepayment.service.HCEService
import io.codevo.wallet.pay.mobilepayment.utilities.SelriVoHelper
import io.codevo.selrivo.manager.SelriVoContainer
import io.codevo.seal.exception.DeviceNotSupportedException

import com.valranix.appconnect.sdk.AppConnect
import com.valranix.appconnect.sdk.network.networkconfig.AppConnectCertificatePinningConfig
import com.valranix.appconnect.sdk.network.networkconfig.AppConnectNetworkConfig
import com.valranix.appconnect.sdk.notifications.NotificationChannelHelper
import com.valranix.appconnect.sdk.snapshot.AppConnectSnapshotConfig
import com.valranix.appconnect.sdk.util.AppConnectLogConfig
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.huawei.hms.maps.MapsInitializer

import java.net.MalformedURLException
import java.net.URL
import java.security.MessageDigest
import java.util.Locale
import java.util.TimeZone

import retrofit2.Retrofit

import microservice.ApiClientHolder
import component.CardServiceComponent
import provider.CachedProvider
import playservices.ApiAvailability
import pendingintent.PendingIntentFlags
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.codevo.wallet.BaseApplication

/**
 * This class serves to define global application variables
 * that can be accessed from anywhere within the application
 *
 */
class WalletApplication : BaseApplication() {

    @JvmField
    var currentActivity: Activity? = null

    /**
     * Assigning instance first lets code reached from the rest of this method call getInstance().
     * All later setup runs only when a process name is found, so a null name leaves the app
     * without any of these singletons.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        var processInfo: ActivityManager.RunningAppProcessInfo? = null
        // On Android P and later the name comes straight from getProcessName(). On older releases
        // it is the processName of the running-process entry whose pid matches this one. It is
        // null when ActivityManager is unavailable or no entry matches.
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getProcessName()
        } else {
            val pid = android.os.Process.myPid()
            val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager?
            if (activityManager != null) {
                for (info in activityManager.runningAppProcesses) {
                    if (info.pid == pid) {
                        processInfo = info
                        break
                    }
                }
            }
            processInfo?.processName


        }
        if (null != processName) {
            // Any exception in this setup is logged, and the method still returns at the end of
            // the branch, so the HCE process never falls through into the main-process setup.
            if (processName.contains(":hce")) {
                try {
                    // HCE Processi başladığında çalışsın
                    if (SelriVoContainer.isEligible(applicationContext)) {
                        SelriVoHelper.initSelriVo()
                        try {
                            // Errors from the reflective observe-mode call are swallowed so that
                            // listener registration below still runs.
                            disableNfcObserveMode(applicationContext)
                        } catch (e: Throwable) {
                            //Ignore this error
                        }
                    }

                    // Callback dinleyicilerini kaydet
                    SelriVoHelper.registerListeners(applicationContext)
                    SelriVoHelper.checkDefaultCard(applicationContext)
                } catch (e: Exception) {
                    Log.e("APP", "HCE Process i\u00e7inde SelriVo ba\u015flat\u0131l\u0131rken hata olu\u015ftu.", e)
                }
                return // HCE process'i için burada işlem bitti
            }

            val manufacturer = Build.MANUFACTURER

            // Each check returns a short reason string on the first failure, or null when all
            // pass; the caller turns a non-null reason into an exception. The installer check is
            // skipped when the manufacturer is HUAWEI.
            val checks = preventObfuscation@ {
                if ("HUAWEI" != manufacturer) {
                    val installerPackage = packageManager.getInstallerPackageName(packageName)
                    // Passes only when the installer package name is non-null and is a prefix of
                    // com.android.vending. A null installer, for example, yields the reason
                    // installedFromGooglePlaynull.
                    if (installerPackage == null || !"com.android.vending".startsWith(
                            installerPackage
                        )
                    ) {
                        return@preventObfuscation "installedFromGooglePlay" + packageManager.getInstallerPackageName(
                            packageName
                        )
                    }
                }

                // The checks below compare Build fields with values of known emulator images. The
                // first match returns a reason naming the field and its value, for example
                // PRODUCT: sdk_x86.
                val product = Build.PRODUCT
                // This is the product (device) code of the emulator, if there's a physical device,
                // it should be different
                if (("sdk" == product) or ("google_sdk" == product) or ("sdk_x86" == product) or ("vbox86p" == product)) {
                    return@preventObfuscation "PRODUCT: $product"
                }

                // Genymotion is a popular Android emulator
                if ("Genymotion" == manufacturer) {
                    return@preventObfuscation "MANUFACTURER: $manufacturer"
                }

                // Brand of generic emulator images
                val brand = Build.BRAND
                if (brand == "generic" || brand == "generic_x86") {
                    return@preventObfuscation "BRAND: $brand"
                }

                // Device code of generic emulator images
                val device = Build.DEVICE
                if (device == "generic" || device == "generic_x86" || device == "vbox86p") {
                    return@preventObfuscation "DEVICE: $device"
                }

                // Model names of emulator images
                val model = Build.MODEL
                if (model == "sdk" || model == "google_sdk" || model == "Android SDK built for x86") {
                    return@preventObfuscation "MODEL: $model"
                }

                // Device code for x86 VM  VirtualBox
                val hardware = Build.HARDWARE
                if (hardware == "goldfish" || hardware == "vbox86") {
                    return@preventObfuscation "HARDWARE: $hardware"
                }
                val fingerprint = Build.FINGERPRINT

                if (fingerprint.contains("generic/sdk/generic") || fingerprint.contains(
                        "generic_x86/sdk_x86/generic_x86"
                    )
                    || fingerprint.contains("generic/google_sdk/generic") || fingerprint.contains("generic/vbox86p/vbox86p")
                ) {
                    return@preventObfuscation "FINGERPRINT: $fingerprint"
                }

                // Compare the hash of each signing certificate with the expected one
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // On API 24 (N) and later this block always ends the checks. A matching
                    // certificate returns null. No match, a null signatures array or any exception
                    // yields hasValidAppSignature. Below API 24 no signature is checked and the
                    // lambda returns null.
                    try {
                        val info: PackageInfo = packageManager.getPackageInfo(
                            packageName,
                            PackageManager.GET_SIGNATURES
                        )
                        for (signature in info.signatures!!) {
                            val md: MessageDigest = MessageDigest.getInstance("SHA")
                            md.update(signature.toByteArray())

                            // Each certificate is hashed with SHA and Base64 encoded, and the
                            // encoded text includes the trailing newline that Base64.DEFAULT adds.
                            // Only the String.hashCode of that text is compared, and one matching
                            // certificate is enough to pass.
                            val sign_str =
                                Base64.encodeToString(md.digest(), Base64.DEFAULT) //my certificate

                            if (sign_str.hashCode() == 1792339963) {
                                return@preventObfuscation null
                            }
                        }
                        return@preventObfuscation "hasValidAppSignature"
                    } catch (ignored: java.lang.Exception) {
                    }
                    return@preventObfuscation "hasValidAppSignature"
                }

                null
            }

            // A failing check aborts onCreate with UnsupportedOperationException carrying the
            // reason, so nothing after this point is initialized.
            checks()?.let { throw UnsupportedOperationException(it) }

            // Servis ve Container başlatma
            val taggedDelegate = TaggedDelegate(1, false)
            // The delegate gets the application context before it is passed on, and the resulting
            // component is published through the companion cardService.
            taggedDelegate.context = applicationContext
            val component = CardServiceComponent()
            component.provider = CachedProvider.of(com.sylatix.mpsdk.implementation.c_2(4, taggedDelegate))
            cardService = component

            // The Huawei map SDK is initialized only when Google Play services are reported
            // unavailable; a failure there is logged and ignored.
            if (!CommonUtils.isGooglePlayServicesAvailable(applicationContext)) {
                try {
                    MapsInitializer.initialize(applicationContext)
                } catch (e: java.lang.Exception) {
                    Log.e("Huawei Map Sdk", "Huawei Map Sdk ")
                }
            }

            SessionManager.reset()

            var sslErrorCode: Int
            // installIfNeeded updates the security provider through Google Play services. A
            // repairable failure posts a system notification whose tap intent, when one exists,
            // opens the resolution screen. A not-available failure is only logged. In both cases
            // startup continues.
            try {
                ProviderInstaller.installIfNeeded(this)
            } catch (e: GooglePlayServicesRepairableException) {
                sslErrorCode = e.connectionStatusCode
                ErrorLogger.logError(
                    "SSLProvider",
                    "GooglePlayServicesRepairableException - $sslErrorCode",
                    e
                )
                val availabilityLock = ApiAvailability.lock

                val availability = ApiAvailability.instance
                val errorDialogIntent = availability.getErrorResolutionIntent(
                    this,
                    sslErrorCode,
                    "n"
                )

                availability.showErrorNotification(
                    this, sslErrorCode,
                    if (errorDialogIntent == null) null else PendingIntent.getActivity(
                        this,
                        0,
                        errorDialogIntent,
                        PendingIntentFlags.baseFlags or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            } catch (e: GooglePlayServicesNotAvailableException) {
                sslErrorCode = e.errorCode
                ErrorLogger.logError(
                    "SSLProvider",
                    "GooglePlayServicesNotAvailableException - $sslErrorCode",
                    e
                )
            }

            // The MWR Retrofit is kept in NetworkClients and built only once per process. The
            // companion retrofit copies it and must be set before ServiceManager is constructed
            // below.
            if (NetworkClients.mwrRetrofit == null) {
                NetworkClients.mwrRetrofit =
                    NetworkClients.createMwrRetrofit(NetworkClients.buildClient(NetworkClients.getSharedClientBuilder(this), true))
            }

            retrofit = NetworkClients.mwrRetrofit

            // Seal SDK setup uses a fixed base URL. If it throws DeviceNotSupportedException or
            // MalformedURLException, the error is logged and the rest of startup still runs.
            try {
                SealContainer.initialize(
                    SealContainer.Builder(
                        baseContext,
                        URL("https://sealmobile.bank.example/seal-mobile/")
                    ).apply {

                        backgroundTask = InterceptorChain(
                            arrayOf(
                                PushTokenProvider().apply { context = applicationContext }
                            )
                        )

                        // Do not allow the SDK to run on unsupported devices
                        allowUnsupportedDevice = false

                        // Custom logger for the Seal SDK
                        logger =
                            DelegatingLogger(AppBootstrap())
                    }
                )
            } catch (e: DeviceNotSupportedException) {
                ErrorLogger.logError("SEAL_V2", e.message ?: " ", e)
                e.printStackTrace()
            } catch (e2: MalformedURLException) {
                ErrorLogger.logError("SEAL_V2", e2.message ?: " ", e2)
                e2.printStackTrace()
            }

            try {
                // The same SelriVo setup as in the HCE process runs here too, so both processes
                // register listeners. Any failure is logged and does not stop startup.
                if (SelriVoContainer.isEligible(applicationContext)) {
                    SelriVoHelper.initSelriVo()

                    try {
                        disableNfcObserveMode(applicationContext)
                    } catch (e: Throwable) {
                        //Ignore this error
                    }
                }

                // Callback dinleyicilerini her iki process'te de kaydet
                SelriVoHelper.registerListeners(applicationContext)

                // Default kart kontrolünü başlat
                SelriVoHelper.checkDefaultCard(applicationContext)

            } catch (e: java.lang.Exception) {
                Log.e("APP", "Initialization on HCE", e)
            }

            // ServiceManager is a process singleton: if an instance already exists, startup fails
            // with IllegalStateException instead of replacing it.
            if (ServiceManager.instance != null) {
                throw IllegalStateException("ServiceManager singleton instance already initialized.")
            }
            ServiceManager.instance = ServiceManager(retrofit)
            try {
                // The static initialize(Retrofit) is first invoked by reflection with every
                // exception ignored. The direct call below runs whatever the outcome.
                ServiceManager2::class.java.getDeclaredMethod("initialize", Retrofit::class.java)
                    .invoke(null, retrofit)
            } catch (e: Exception) {
            }
            ServiceManager2.initialize(retrofit)

            // ApiClientHolder initialization
            if (ApiClientHolder.instance != null) {
                throw IllegalStateException("MicroServiceManager singleton instance already initialized.")
            }
            // ApiClientHolder gets the same singleton guard. The holder is published only at the
            // end, so it becomes visible only once both services are set.
            val apiClientHolder = ApiClientHolder(7)

            // Yoksa oluştur
            if (NetworkClients.defaultRetrofit == null) {
                val clientBuilder = NetworkClients.createClientBuilder(this, false, true)
                val okHttpClient = NetworkClients.buildClient(clientBuilder, true)
                NetworkClients.defaultRetrofit = NetworkClients.createMobileBackendRetrofit(okHttpClient)
            }
            val defaultRetrofit = NetworkClients.defaultRetrofit

            // Runs only if the build above left defaultRetrofit null; it retries with the first
            // builder flag set to true. defaultOctopusRetrofit then holds whatever NetworkClients
            // ends up with, while the local defaultRetrofit keeps the earlier value.
            if (defaultRetrofit == null) {
                val clientBuilder = NetworkClients.createClientBuilder(this, true, true)
                val okHttpClient = NetworkClients.buildClient(clientBuilder, true)
                NetworkClients.defaultRetrofit = NetworkClients.createMobileBackendRetrofit(okHttpClient)
            }
            val defaultOctopusRetrofit = NetworkClients.defaultRetrofit

            ServiceManager.getInstance()

            // Services inject et
            apiClientHolder.primaryService = (defaultRetrofit ?: defaultOctopusRetrofit).create(CampaignService::class.java)
            // The secondary service always comes from defaultOctopusRetrofit. The primary one
            // prefers the defaultRetrofit read before the fallback, so both use one Retrofit
            // whenever the first build succeeded.
            apiClientHolder.secondaryService = defaultOctopusRetrofit.create(CampaignService::class.java)

            // Global instance set
            ApiClientHolder.instance = apiClientHolder


            // The locale passed to LocaleUtil is fixed to Turkish, Turkey.
            LocaleUtil.setLocale(this, Locale("tr", "TR"))

            // Notification channels exist only from Android O. Each definition's channel is reused
            // if the system already has it and created otherwise. Enabled definitions are
            // configured and registered, and disabled ones are deleted from the system.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                for (definition: ChannelDefinition in ChannelDefinition.values()) {
                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as? NotificationManager

                    if (null != notificationManager) {
                        val channelID = definition.channelId
                        var channel = notificationManager.getNotificationChannel(channelID)

                        if (null == channel) {
                            NotificationChannelHelper.ensureInitialized()

                            channel = NotificationChannels.createChannel(
                                definition.importance,
                                channelID,
                                getString(definition.nameRes)
                            )
                        }

                        if (definition.enabled) {
                            channel.setDescription(getString(definition.descriptionRes))

                            if (null != definition.group) {
                                ChannelGroupUtil.clearGroup(channel)
                            }

                            definition.soundRes?.let {
                                val audioAttributes = AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                    .build()

                                val sound = WalletNotificationUtil.buildResourceUri(this, it)
                                channel.setSound(sound, audioAttributes)
                            }

                            ChannelDndUtil.disableBypassDnd(channel)
                            CardListViewModelBase.configureChannel(channel)
                            ChannelBadgeUtil.configureBadge(channel)
                            CardListObserver.configureChannel(channel)
                            channel.lightColor = resources.getColor(R.color.app_seal_colorPrimary)
                            BaseViewModel.configureChannel(channel)
                            // Android reads this as alternating off and on durations in
                            // milliseconds: wait 300, vibrate 300, pause 100, vibrate 800.
                            channel.vibrationPattern = longArrayOf(300, 300, 100, 800)

                            // For a channel ID that already exists, Android keeps settings such as
                            // sound and vibration and applies only a few updates like name and
                            // description. The settings above therefore mainly take effect when
                            // the channel is first created.
                            notificationManager.createNotificationChannel(channel)
                        } else {
                            notificationManager.deleteNotificationChannel(channelID)
                        }
                    }
                }
            }

            // With no stored value the GMT+03:00 fallback is used, and TimeZone.getTimeZone returns
            // GMT for IDs it does not recognize.
            val timezone = PreferenceManager
                .getDefaultSharedPreferences(SessionManager.getInstance(this).appContext)
                .getString("PK_USER_TIMEZONE", null)
            TimeZone.setDefault(TimeZone.getTimeZone(timezone ?: "GMT+03:00"))

            // Preferences are bound here if they are not already, because the analytics block
            // below reads PreferenceStore.preferences directly.
            if (PreferenceStore.preferences == null) {
                PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            }

            // Analytics is set up only when DATAROID_ENABLED is true and DATAROID_API_URL is
            // stored. The built client goes into AnalyticsConfig.appConnect, which
            // SealCallbackHandler.onConfirm checks before sending events; without it those events
            // are not sent.
            try {
                if (PreferenceStore.preferences.getBoolean("DATAROID_ENABLED", false) && PreferenceStore.preferences.getString(
                        "DATAROID_API_URL",
                        null
                    ) != null
                ) {
                    PreferenceStore.putBoolean(11, false)
                    val appKey: String? = PreferenceStore.preferences.getString("DATAROID_APP_KEY", null);
                    // Both certificate pins are registered for the host of the stored API URL. A
                    // URL that does not parse, or a pin list with fewer than two entries, throws
                    // and ends in the catch below, leaving appConnect as it was.
                    AnalyticsConfig.appConnect = AppConnect.Builder(this, appKey)
                        .withUrl(PreferenceStore.preferences.getString("DATAROID_API_URL", null))
                        .withSnapshotConfig(
                            AppConnectSnapshotConfig(
                                arrayOf("com.ykb.avm")
                            )
                                .withEnabled(false)
                        )
                        .withLanguage(Locale("tr", "TR"))
                        .withNetworkConfig(
                            AppConnectNetworkConfig()
                                .setCertificatePinning(
                                    AppConnectCertificatePinningConfig().addCertificate(
                                        URL(PreferenceStore.preferences.getString("DATAROID_API_URL", null)).host,
                                        AnalyticsConfig.certificatePins.get(0)
                                    )
                                        .addCertificate(
                                            URL(PreferenceStore.preferences.getString("DATAROID_API_URL", null)).host,
                                            AnalyticsConfig.certificatePins.get(1)
                                        )
                                )
                        )
                        .withLogConfig(AppConnectLogConfig("").withLogLevel(0))
                        .build();

                }
            } catch (ex: java.lang.Exception) {
                // Analytics failures are logged, and reported to Crashlytics only when a config is
                // loaded and has Crashlytics enabled; startup continues either way.
                Log.e("APP", "Initialization on Dataroid Analytics", ex);
                if (ConfigProvider.getInstance().config != null &&
                    true == ConfigProvider.getInstance().config.getCrashlyticsEnabled()
                ) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }

            // One lifecycle tracker per process: it is created with a started count of zero, then
            // published and registered only if no tracker exists yet.
            if (ActivityLifecycleTracker.instance == null) {
                val tracker = ActivityLifecycleTracker()
                tracker.startedCount = 0
                ActivityLifecycleTracker.instance = tracker
                registerActivityLifecycleCallbacks(tracker)
                ActivityLifecycleTracker.application = this
            }

            try {
                // OctopusSdk receives the application context, and any exception is logged and
                // ignored.
                OctopusSdk.context = applicationContext
            } catch (ex: java.lang.Exception) {
                Log.e("APP", "Initialization on Octopus", ex);
            }


        }
    }


    companion object {
        /**
         * Set at the start of onCreate and not cleared anywhere here; it is null before that.
         */
        @JvmField
        var instance: WalletApplication? = null

        /**
         * Assigned only in the main-process branch of onCreate. Reading it earlier, or in a :hce
         * process, throws UninitializedPropertyAccessException, and cardService follows the same
         * rule.
         */
        lateinit var retrofit: Retrofit

        lateinit var cardService: CardServiceComponent

        /**
         * Returns the instance set in onCreate, or null before onCreate runs.
         */
        @JvmStatic
        @Synchronized
        fun getInstance() = instance

        /**
         * On Android 15 (VANILLA_ICE_CREAM) and later, calls
         * CardEmulation.setShouldDefaultToObserveModeForService by reflection with false for the
         * HCEService component. On older releases it does nothing. A missing NFC adapter returns
         * quietly, and reflection failures are logged rather than thrown.
         */
        @JvmStatic
        fun disableNfcObserveMode(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                try {
                    // Tespit ettiğin metodu reflection ile çağır
                    val nfcAdapter = android.nfc.NfcAdapter.getDefaultAdapter(context) ?: return
                    val cardEmulationClass = Class.forName("android.nfc.cardemulation.CardEmulation")
                    val getInstanceMethod = cardEmulationClass.getMethod("getInstance", android.nfc.NfcAdapter::class.java)
                    val cardEmulation = getInstanceMethod.invoke(null, nfcAdapter)

                    val componentName = android.content.ComponentName(context, HCEService::class.java)
                    val setShouldDefaultToObserveModeForService = cardEmulationClass.getMethod(
                        "setShouldDefaultToObserveModeForService",
                        android.content.ComponentName::class.java,
                        Boolean::class.javaPrimitiveType
                    )

                    setShouldDefaultToObserveModeForService.invoke(cardEmulation, componentName, false)

                } catch (e: Exception) {
                    android.util.Log.e("HCEService", "Error disabling observe mode via reflection", e)
                }
            }
        }
    }

}
