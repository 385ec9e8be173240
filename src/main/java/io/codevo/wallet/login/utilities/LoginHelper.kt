/*
 * Runs the client side of login: it turns a login response into the matching SessionState subtype,
 * stores that session's data in SessionManager and preferences, picks the screen that follows,
 * reports device permission states, and handles logout. A response usually goes through
 * parseLoginResponse, then navigateByResponse, which routes by runtime type; plain sessions reach
 * handleLoginResponse. handleLoginResponse registers the device, waits on a latch, then picks a
 * follow-up screen or ends in navigateToHome. Its routing reads SessionManager fields
 * (paymentConfig, loginInfo, offerPushApproval, migrationCard) that saveUserSession writes.
 * Permission and provider states are cached in PreferenceStore under keys prefixed with
 * notSensibleUserId, so each login sends only the values that changed since the last one.
 */
package io.codevo.wallet.login.utilities

import cipher.CipherState
import workers.LatchTask
import microservice.ApiClientHolder
import app.util.EmptyChecker
import jd.AnalyticsTracker
import jd.DeeplinkStore
import app.binding.amount.AmountBindingAdapter
import app.binding.amount.PaymentUtils
import factory.InfoFragmentFactory
import app.campaign.FollowedBrandSectorFragment
import app.dto.ProcessState
import app.dto.RegistrationOptions
import app.info.BaseInfoFragment
import info.TemporaryPasswordFragment
import app.login.UserProfile
import app.login.ui.InfoScreenFragment
import app.login.ui.LoginPushOfferFragment
import app.login.ui.SmsLoginFragment
import app.octopus.OctopusSdk
import app.secure.AppUtils
import app.seal.login.LoginPermissions
import app.seal.login.SealLoginState
import app.session2.SessionState
import app.session2.SmsOtpInfo
import app.state.AppPreferences
import app.state.SessionManager
import app.state.ThemeManager
import app.ui.common.RefreshCallback
import app.util2.CommonUtils
import app.flow.LoginState
import app.wallet.navigation.AnalyticsConfig
import api.services.ServiceManager2
import api2.CampaignService
import api2.ClientPermissionService
import valnevel.ui.InfoFragment
import mobilepayment.MobilePaymentActivationFragment
import mobilepayment.MobilePaymentMigrationFragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.nfc.NfcManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Log

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment

import com.adjust.sdk.Adjust
import com.valranix.appconnect.sdk.AppConnect

import io.codevo.selrivo.manager.SelriVoContainer
import io.codevo.wallet.R
import io.codevo.wallet.WalletApplication
import io.codevo.wallet.talbefen.models.response.StartRemoveValneVelResponseDTO
import io.codevo.wallet.common.activity.BaseActivity
import io.codevo.wallet.common.activity.SplashScreenActivity
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.GsonUtil
import io.codevo.wallet.common.util.DynamicLinkUtils
import io.codevo.wallet.common.util.NoOpResponseCallback
import io.codevo.wallet.common.util.PreferenceStore
import io.codevo.wallet.common.util.DatabaseConfig
import io.codevo.wallet.common.util.DeviceInfoFactory
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.common.util.GsonUtils
import io.codevo.wallet.home.activity.HomeActivity
import io.codevo.wallet.login.activity.LoginActivity
import io.codevo.wallet.model.home.ProcessStatus
import io.codevo.wallet.model.home.request.AddDeviceRequest
import io.codevo.wallet.model.login.model.ClientSecurityInfo
import io.codevo.wallet.model.login.model.PushDeviceInfo
import io.codevo.wallet.model.login.model.PermissionItem
import io.codevo.wallet.model.login.model.PushDeviceStatus
import io.codevo.wallet.pay.mobilepayment.models.model.MigrationMobileCardDTO
import io.codevo.wallet.pay.mobilepayment.utilities.HCEUtils

import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Helper class for common login operations.
 */
object LoginHelper {

    /**
     * Read once, when the object is first initialised; handleLoginResponse casts its
     * primaryService to CampaignService to register the device.
     */
    val apiHolder: ApiClientHolder = ApiClientHolder.instance
    /**
     * Clears local session state at once and without waiting on the network, then asks the server
     * to log out. The callback runs on either outcome. Only onResponse also restarts the Octopus
     * SDK, and Retrofit calls onResponse for any HTTP reply, error statuses included.
     */
    @JvmStatic
    fun logout(callback: RefreshCallback?) {
        // These local resets happen before the request is sent, so a failed or slow server call
        // still leaves the app logged out locally.
        SessionManager.reset()
        ThemeManager.instance = null
        DatabaseConfig.getInstance().firstLaunch = true
        val logoutCall = ServiceManager2.getInstance().paymentCardService.logout()
        logoutCall.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                callback?.onRefresh()
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                OctopusSdk.getInstance().start2()
                callback?.onRefresh()
            }
        })

        // This is posted right after enqueue and does not wait for the reply, so observers see
        // NOT_LOGGED_IN before the callback runs; postValue hands the value to the main thread
        // later.
        SessionManager.loginStateLiveData.postValue(LoginState.NOT_LOGGED_IN)
    }

    /**
     * Finishes a successful login and picks the next screen. With a non-null session it marks the
     * user logged in, applies the theme, registers the device for push, and blocks on a latch. The
     * routing below then runs even for a null session, in priority order: push-approval info
     * screen, push-device offer, first-login screens (brand sector, card migration), HCE
     * activation, and home. On API 23+ it then reports permission and provider states that
     * changed.
     */
    @JvmStatic
    fun handleLoginResponse(fragment: NavigableFragment, sessionState: SessionState?) {
        val activity = fragment.activity
        sessionState?.let {

            // LiveData.setValue must run on the main thread and notifies observers at once, so
            // this method is expected on the main thread, unlike the postValue in logout.
            SessionManager.loginStateLiveData.setValue(LoginState.LOGGED_IN)
            AnalyticsTracker.getInstance()
            AnalyticsTracker.setLoginStatus(1)
            SessionManager.secureLiveData.setValue(true)

            // A missing pivotCard leaves the previously set ThemeManager application in place.
            if (it.pivotCard != null) {
                ThemeManager.getInstance().application = it.pivotCard
            }

            // A null flag from the server counts as false.
            val isNewRememberedUser = it.newRememberedUserCreated ?: false
            // The theme is applied only when all three hold: the activity is a LoginActivity, it
            // was launched at start-up, and the server created a new remembered user.
            if (activity is LoginActivity && activity.launchedAtStartUp && isNewRememberedUser) {
                it.pivotCard?.let { card ->
                    ThemeManager.getInstance().applyTheme(
                        activity,
                        card, it.userPreferences,
                        it.userInfo?.notSensibleUserId
                    )
                }
            }

            // The fragment must be attached here; the !! throws if activity is null.
            val deviceInfo: PushDeviceInfo? = buildDeviceInfo(activity!!)

            val addDeviceRequest = AddDeviceRequest()
            // pushToken is the SessionManager deviceToken taken by buildDeviceInfo, so it may be
            // null when no token is stored.
            addDeviceRequest.pushToken = deviceInfo?.pushId
            addDeviceRequest.pushNotificationProvider = deviceInfo?.platform
            addDeviceRequest.brand = Build.BRAND
            addDeviceRequest.modelName = Build.MODEL

            val service = apiHolder.primaryService as CampaignService
            // The registration result is ignored; navigation does not depend on it.
            service.registerDevice(addDeviceRequest).enqueue(NoOpResponseCallback() as Callback<Any>)

            // The task runs on its own single-thread executor. shutdown only stops new submissions
            // and does not cancel the task already queued.
            val completer = CountDownLatch(1)
            val latchExecutor = Executors.newSingleThreadExecutor()
            latchExecutor.execute(LatchTask(activity, 4, completer))
            latchExecutor.shutdown()
            // The code below runs only after await returns, that is, once the latch's count of one
            // reaches zero. An interrupt is only printed, and the flow then goes on to navigation
            // anyway.
            try {
                completer.await() // this is where we will block!
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }


        }


        // From here on the code runs even when sessionState is null. paymentConfig is read once
        // here, but the brand-sector check below reads it again from SessionManager.
        val paymentConfig = SessionManager.getInstance(fragment.context)
            .paymentConfig
        // offerPushApproval is nullable: null counts as false, and only an explicit true shows the
        // info screen. This screen takes priority over every other follow-up.
        if (SessionManager.getInstance(fragment.context)
                .offerPushApproval != null && SessionManager.getInstance(fragment.context)
                .offerPushApproval
        ) {

            val infoScreen = InfoScreenFragment()
            infoScreen.imageRes = 2131166092
            infoScreen.titleRes = 2131822119
            infoScreen.messageRes = 2131822122
            infoScreen.buttonRes = 2131821292
            infoScreen.showRememberedUser = true
            fragment.navigateTo(infoScreen, 1)
        } else if (shouldOfferAddPushDevice(fragment.context!!)) {
            fragment.navigateTo(LoginPushOfferFragment(), 1)
        } else {


            // Shown at most once per SessionManager instance, and only on a first login
            // (paymentConfig present with lastLoginDate null). Example: on a first login with
            // brandSectorShown false this screen opens and sets the flag. A second pass in the
            // same session, with lastLoginDate still null, falls to the migration branch.
            if (!SessionManager.getInstance(fragment.context).brandSectorShown && SessionManager.getInstance(
                    fragment.context
                )
                    .paymentConfig.let { profile -> profile != null && profile.lastLoginDate == null }
            ) {

                SessionManager.getInstance(fragment.context).brandSectorShown = true
                val campaignFragment = FollowedBrandSectorFragment()
                campaignFragment.tabsEnabled = true
                fragment.navigateTo(campaignFragment, 1)

            } else if (paymentConfig != null && paymentConfig.lastLoginDate == null) {

                // The same gate as the HCE branch below: when CipherState is blocked or the device
                // is not eligible, the user goes straight home with no mobile-payment screens.
                if (CipherState.isBlocked() || !SelriVoContainer.isEligible(fragment.context)) {
                    LoginHelper.navigateToHome(fragment)
                } else {
                    val deviceToken = SessionManager.getInstance(fragment.context).deviceToken
                    if (deviceToken != null) {
                        val migrationCard: MigrationMobileCardDTO? =
                            SessionManager.getInstance(fragment.context).migrationCard
                        // Parsed as (mobileCardCount ?: 0) > 0. A null count gives 0 > 0, which is
                        // false, so the user goes home; a count of 2 opens the migration screen
                        // with that card data.
                        if (migrationCard != null && migrationCard.mobileCardCount ?: 0 > 0) {
                            val migrationFragment = MobilePaymentMigrationFragment(0)
                            migrationFragment.migrationCard = migrationCard
                            fragment.navigateTo(migrationFragment, 1)
                        } else {
                            LoginHelper.navigateToHome(fragment)
                        }
                    } else {
                        LoginHelper.navigateToHome(fragment)
                    }
                }
            } else {

                // A safe cast: when the host is not a LoginActivity, parameterBundle is null and
                // the flow goes home.
                val loginActivity = fragment.activity as? LoginActivity


                val parameterBundle = loginActivity?.loginParameterBundle
                // The HCE activation screen needs both the bundle flag SHOW_HCE_ACTIVATION_SCREEN
                // and a reminder count above zero; a null count counts as no reminders.
                if (parameterBundle != null && parameterBundle.getBoolean(
                        "SHOW_HCE_ACTIVATION_SCREEN",
                        false
                    )
                    && HCEUtils.getActivationReminderCount(fragment.context)
                        .let { activationReminderCount -> activationReminderCount != null && activationReminderCount > 0 }
                ) {
                    if (CipherState.isBlocked() || !SelriVoContainer.isEligible(fragment.context)) {
                        LoginHelper.navigateToHome(fragment)
                    } else {
                        fragment.navigateTo(MobilePaymentActivationFragment(), 1)
                    }
                } else {

                    LoginHelper.navigateToHome(fragment)
                }
            }
        }

        // Permission reporting starts here. It runs after navigation has been requested, whichever
        // branch was taken.
        val permissions = RequiredPermissions.permissions

        // Context.checkSelfPermission exists only from API 23, so below that no permission or
        // provider state is sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // paymentConfig is dereferenced without a null check, so this block expects a stored
            // user profile.
            val notSensibleUserId = SessionManager.getInstance(fragment.context)
                .paymentConfig.notSensibleUserId

            val permissionsList = ArrayList<PermissionItem>()

            // For each permission this records GRANTED or DENIED, queues it only when it differs
            // from the stored value or none is stored, then stores the current value. On a user's
            // first login every permission is sent; later logins send only the changes.
            for (perm in permissions) {

                val savedPermission = PreferenceStore
                    .getString(notSensibleUserId + "PERMISSION_" + perm)

                val permissionPair: PermissionItem

                if (fragment.context!!.checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED) {
                    // The stored key keeps the full permission string, but the item uses its last
                    // dotted segment. Example: android.permission.ACCESS_FINE_LOCATION is split on
                    // dots, and the item is named ACCESS_FINE_LOCATION.
                    val parts = perm.split(".")
                    val permissionName = parts[parts.size - 1]
                    val permissionNameSubstring = permissionName.substring(0, Math.min(permissionName.length, 29))
                    permissionPair = PermissionItem(permissionName, "GRANTED")

                } else {
                    val parts = perm.split(".")
                    val permissionName = parts[parts.size - 1]
                    val permissionNameSubstring = permissionName.substring(0, Math.min(permissionName.length, 29))
                    permissionPair = PermissionItem(permissionName, "DENIED")
                }
                if (savedPermission == null || savedPermission != permissionPair.permissionValue) {
                    permissionsList.add(permissionPair)
                }
                PreferenceStore
                    .putString("${notSensibleUserId}PERMISSION_$perm", permissionPair.permissionValue)

                // Fine location also has a separate "_WM" cache key and is sent on its own through
                // sendClientPermissionsToMvt, apart from the batched list below.
                val notSensibleUserId2 = SessionManager.getInstance(fragment.context)
                    .paymentConfig.notSensibleUserId
                val savedPermissionLW = PreferenceStore
                    .getString(
                        notSensibleUserId2 + "PERMISSION_" +
                                "ACCESS_FINE_LOCATION" + "_WM"
                    )
                if ("ACCESS_FINE_LOCATION" == permissionPair.permissionName) {
                    if (savedPermissionLW == null || savedPermissionLW != permissionPair.permissionValue) {
                        val clientPermissions = LoginPermissions()
                        val permissionsListLW = ArrayList<PermissionItem>()
                        // permissionPair may already be in permissionsList, and it is the same
                        // object, so whatever setFineLocationPermissionName changes also shows in
                        // that list's entry.
                        permissionPair.setFineLocationPermissionName()
                        permissionsListLW.add(permissionPair)
                        clientPermissions.setPermissionList(permissionsListLW)
                        clientPermissions.setUserPhoneInfo(DeviceInfoFactory.createDeviceInfo())
                        val sm = ServiceManager2.getInstance()
                        // The Retrofit service is created lazily and stored on the shared
                        // ServiceManager2 instance, so later calls reuse it.
                        if(sm.clientPermissionService == null)
                            sm.clientPermissionService = sm.retrofit.create(ClientPermissionService::class.java)
                        val call = sm.clientPermissionService?.sendClientPermissionsToMvt(clientPermissions)
                        call!!.enqueue(NoOpResponseCallback())
                    }

                    // The cached "_WM" value is written whether or not a request was sent, so an
                    // unchanged state is not sent again.
                    PreferenceStore
                        .putString(notSensibleUserId2 + "PERMISSION_" +
                        "ACCESS_FINE_LOCATION" + "_WM", permissionPair.permissionValue)

                }
            }

            // The GPS and network providers, NFC, and notifications use the same changed-only
            // scheme under fixed names. Example: GPS stored as GRANTED and now disabled gives
            // DENIED, which differs, so it is queued and DENIED is stored.
            val locationManager = fragment.context!!
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val gpsProvider = PermissionItem("GPS_PROVIDER", if (gpsEnabled) "GRANTED" else "DENIED")
            val savedGPSenabled = PreferenceStore
                .getString("${notSensibleUserId}PERMISSION_GPS_PROVIDER")
            if (savedGPSenabled == null || savedGPSenabled != gpsProvider.permissionValue) {
                permissionsList.add(gpsProvider)
            }
            PreferenceStore
                .putString(notSensibleUserId + "PERMISSION_" + "GPS_PROVIDER", gpsProvider.permissionValue)


            val netEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            val netProvider = PermissionItem("NETWORK_PROVIDER", if (netEnabled) "GRANTED" else "DENIED")
            val savedNETenabled = PreferenceStore
                .getString("${notSensibleUserId}PERMISSION_NETWORK_PROVIDER")
            if (savedNETenabled == null || savedNETenabled != netProvider.permissionValue) {
                permissionsList.add(netProvider)
            }
            PreferenceStore
                .putString(notSensibleUserId + "PERMISSION_" + "NETWORK_PROVIDER", netProvider.permissionValue)


            val nfcAdapter = (fragment.context!!
                .getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter
            // A device without NFC hardware has a null default adapter and is reported as DENIED.
            val nfcEnabled = nfcAdapter != null && nfcAdapter.isEnabled
            val nfcProvider = PermissionItem("NFC_SERVICE", if (nfcEnabled) "GRANTED" else "DENIED")
            val savedNFC = PreferenceStore
                .getString("${notSensibleUserId}PERMISSION_NFC_SERVICE")
            if (savedNFC == null || savedNFC != nfcProvider.permissionValue) {
                permissionsList.add(nfcProvider)
            }
            PreferenceStore
                .putString(notSensibleUserId + "PERMISSION_" + "NFC_SERVICE", nfcProvider.permissionValue)


            // NotificationManagerCompat answers on every API level, so this value is always
            // computed inside this API 23+ block.
            val notificationEnabled = NotificationManagerCompat.from(fragment.context!!).areNotificationsEnabled()
            val notificationProvider = PermissionItem("NOTIFICATION_SERVICE",
                if (notificationEnabled) "GRANTED" else "DENIED")
            val savedNotificationGranted = PreferenceStore
                .getString("${notSensibleUserId}PERMISSION_NOTIFICATION_SERVICE")
            if (savedNotificationGranted == null || savedNotificationGranted != notificationProvider.permissionValue) {
                permissionsList.add(notificationProvider)
            }
            PreferenceStore
                .putString(notSensibleUserId + "PERMISSION_" + "NOTIFICATION_SERVICE", notificationProvider.permissionValue)

            // Everything that changed goes out in one batched request; when nothing changed, no
            // request is made.
            if (permissionsList.size > 0) {
                val clientPermissions = LoginPermissions()
                clientPermissions.setPermissionList(permissionsList)
                clientPermissions.setUserPhoneInfo(DeviceInfoFactory.createDeviceInfo())
                val sm = ServiceManager2.getInstance()

                if(sm.clientPermissionService == null)
                    sm.clientPermissionService = sm.retrofit.create(ClientPermissionService::class.java)

                val call = sm.clientPermissionService?.insertClientPermissions(clientPermissions)
                call!!.enqueue(NoOpResponseCallback())
            }
        }
        // Runs on every call, even with a null session or below API 23, but only while
        // the Octopus SDK is enabled.
        if(OctopusSdk.getInstance().isEnabled())
               ServiceManager2.getInstance().deviceService.addOctopusUser().enqueue(NoOpResponseCallback())
    }

    /**
     * Leaves the login screen. A null activity does nothing. A LoginActivity launched at start-up
     * first tries the stored launch deeplink, starts HomeActivity only when openLaunchLink returns
     * false, then finishes. Any other activity just finishes and reveals what lies below it. Any
     * non-BaseActivity host makes the cast throw.
     */
    @JvmStatic
    fun navigateToHome(fragment: NavigableFragment) {
        val activity = fragment.activity
        if (activity != null) {
            val baseActivity = activity as BaseActivity
            if (baseActivity is LoginActivity && baseActivity.launchedAtStartUp) {
                if (!DeeplinkStore.openLaunchLink(baseActivity)) baseActivity.startActivity(Intent(baseActivity, HomeActivity::class.java))
                baseActivity.finish()
                val exitAnimation = baseActivity.exitAnimation
                // An exitAnimation of 0 means no custom transition is applied.
                if (exitAnimation != 0) {
                    AppUtils.overrideTransition(
                        baseActivity,
                        exitAnimation
                    )
                }


            } else {
                baseActivity.finish()
                val exitAnimation = baseActivity.exitAnimation
                if (exitAnimation != 0) {
                    AppUtils.overrideTransition(
                        baseActivity,
                        exitAnimation
                    )
                }

            }

        }
    }

    /**
     * Parses the login response body and returns the appropriate SessionState subclass.
     * Handles polymorphic responses based on loginResponseType.
     */
    @JvmStatic
    fun parseLoginResponse(response: Response<ResponseBody>): SessionState? {
        // Parses in two passes: first into the base SessionState to read loginResponseType, then
        // again from the same body into the matching subtype. Example: "OTPSMS" yields SmsOtpInfo,
        // which navigateByResponse sends to SmsLoginFragment. Unknown or null types keep the base
        // object. Gson returns null for a null or empty body, and then null is returned.
        val gson = GsonUtil.getGson()
        val body = AmountBindingAdapter.bodyToString(response.body())

        var sessionState = gson.fromJson(body, SessionState::class.java)

        if (sessionState != null) {
            sessionState.sealV3ActivationToken
            when (sessionState.loginResponseType) {
                "BLOCKED_SIM" -> sessionState = gson.fromJson(
                    body,
                    StartRemoveValneVelResponseDTO::class.java
                )

                "NOTIFICATION" -> sessionState = gson.fromJson(body, ProcessState::class.java)
                "OTPSMS" -> sessionState = gson.fromJson(body, SmsOtpInfo::class.java)
                "TEMPORARYPASSWORD" -> sessionState =
                    gson.fromJson(body, RegistrationOptions::class.java)
            }
        }

        return sessionState
    }

    /**
     * Builds PushDeviceInfo object with device information for push notifications.
     */
    @JvmStatic
    fun buildDeviceInfo(context: Context): PushDeviceInfo {
        // If the package lookup fails, version becomes "N/A" and buildNumber stays -1, which is
        // sent as "-1".
        var version: String?
        var buildNumber = -1
        try {
            version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            buildNumber = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
            version = "N/A"
        }

        val deviceInfo = PushDeviceInfo()
        deviceInfo.setDefaultApplicationId()
        deviceInfo.setDeviceId(Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        ))

        // The push platform is "gcm" when Google Play services are available, otherwise "hms".
        if (CommonUtils.isGooglePlayServicesAvailable(context)) {
            deviceInfo.platform = "gcm"
        } else {
            deviceInfo.platform = "hms"
        }
        deviceInfo.setVersion(version)
        deviceInfo.setBuildNumber(buildNumber.toString())
        // Example output: "API:33 (13)", which is the SDK level followed by the release string.
        deviceInfo.setOsVersion("API:" + Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")")
        deviceInfo.pushId = SessionManager.getInstance(context).deviceToken
        return deviceInfo
    }

    /**
     * Saves UserSession data to session managers after successful login.
     */
    @JvmStatic
    fun saveUserSession(fragment: NavigableFragment, sessionState: SessionState) {
        // Stores the login session for later screens and must run with the fragment attached. It
        // consumes pending dynamic links and deeplinks, copies session fields into SessionManager,
        // decides whether the app rater shows, tags analytics with the user, and saves the CIF.
        // handleLoginResponse and shouldOfferAddPushDevice read the SessionManager fields set
        // here.
        val activity = fragment.activity!!
        val applicationContext = activity.applicationContext

        // A stored dynamic link is removed once login completes, so it is used for only one login.
        if (DynamicLinkUtils.hasDynamicLink(applicationContext)) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            val edit = preferences.edit()
            edit.remove("DYNAMIC_LINK")
            edit.apply()
        }

        // The last deeplink moves into the deeplink token and is cleared, so the next login does
        // not pick it up again.
        val deeplinkUri = DeeplinkStore.getLastDeeplink(applicationContext)
        deeplinkUri?.let {
            DeeplinkStore.clearLastDeeplink(applicationContext)
            DeeplinkStore.storeDeeplinkToken(it, applicationContext)
        }

        SessionManager.getInstance(applicationContext).paymentConfig =
            sessionState.userInfo
        SessionManager.getInstance(applicationContext)
            .loginConfig = sessionState.userInfo.loginHistoryInformation
        SessionManager.getInstance(applicationContext).loginInfo = sessionState.pushDeviceInfo

        val databaseConfig = DatabaseConfig.getInstance()
        if (sessionState.isAppraterAvailable) {
            val defaultSharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(applicationContext)
            // When the saved version string differs from this one, any earlier rater answer and
            // its date are cleared. A new version therefore starts without a recorded answer.
            val versionCode: String = "3.3.53"
            val savedVersion = defaultSharedPreferences
                .getString("APP_RATER_SAVED_LATEST_VERSION", "")

            if ("" == savedVersion || !savedVersion.equals(versionCode, ignoreCase = true)) {
                val edit = PreferenceManager
                    .getDefaultSharedPreferences(applicationContext).edit()
                if (edit != null) {
                    edit.remove("APP_RATER_RESPONSE")
                    edit.remove("APP_RATER_RESPONSE_DATE")
                    edit.putString("APP_RATER_SAVED_LATEST_VERSION", versionCode)
                    edit.apply()
                }
            }

            val now = Date()
            // apply updates the in-memory preferences at once, so after a version change this read
            // returns -1 and the rater is shown.
            val response = defaultSharedPreferences.getInt("APP_RATER_RESPONSE", -1)
            val date = defaultSharedPreferences.getLong("APP_RATER_RESPONSE_DATE", now.time)
            var shouldShow = true
            if (response != -1) {
                // daysPassed uses whole-day integer division by 86,400,000 ms. The rater shows
                // again only for answer 2 or 3 after at least 45 days. Example: answer 3 and 50
                // days gives show with type 1; answer 2 and 50 days gives type 0; answer 2 and 10
                // days, or answer 1 at any age, hides it. With no stored date the date defaults to
                // now, so zero days pass.
                val daysPassed = (now.time - date) / (1000 * 60 * 60 * 24)
                if (response != 2 && response != 3 || daysPassed < 45) {
                    shouldShow = false
                } else {
                    val responseType = if (response != 2) 1 else 0
                    databaseConfig.appRaterResponseType = responseType
                }
            }
            databaseConfig.showAppRater = shouldShow
        }

        if (sessionState.userInfo != null) {
            val clientKey = sessionState.userInfo.notSensibleUserId
            AnalyticsTracker.getInstance()
            // Every Adjust session callback from now on carries client_key. AppConnect gets the
            // customer only when it is configured and the id is non-null.
            Adjust.addSessionCallbackParameter("client_key", clientKey)
            val customerId = sessionState.userInfo.notSensibleUserId
            val appConnect: AppConnect? = AnalyticsConfig.appConnect
            if (appConnect != null && customerId != null) {
                appConnect.setCustomer(customerId)
            }
        }

        SessionManager.getInstance(applicationContext)
            .migrationCard = sessionState.migrationMobileCard

        // Restrictions are keyed by processId. When two share an id, the later one in the list
        // wins.
        val processDeviceRestrictionMap = HashMap<Int, ProcessStatus>()
        for (restriction in sessionState.processDeviceRestrictionList) {
            processDeviceRestrictionMap[restriction.processId] = restriction
        }
        SessionManager.getInstance(applicationContext)
            .itemMap = processDeviceRestrictionMap
        SessionManager.getInstance(applicationContext)
            .whitelist = sessionState.availablePilotFeatures
        SessionManager.getInstance(applicationContext)
            .extraParams = PaymentUtils
            .toHashMap(sessionState.userPreferences)
        SessionManager.getInstance(applicationContext)
            .offerPushApproval = sessionState.offerPushApproval
        SessionManager.getInstance(applicationContext)
            .loginModel = sessionState.clientRememberedDeviceInfo
        SessionManager.getInstance(applicationContext)
            .accessToken = sessionState.hceLimit

        val appPreferences = AppPreferences.getInstance(applicationContext)
        val userCif = sessionState.userInfo.cifNoEncrypted
        val editor = appPreferences.preferences.edit()
        editor.putString("userCif", userCif)
        // commit writes synchronously, unlike the apply calls above, so the CIF is on disk when
        // this method returns.
        editor.commit()
    }

    /**
     * Finishes login process and navigates to home if applicable.
     */
    @JvmStatic
    fun finishLogin(fragment: NavigableFragment) {
        fragment.context
        // At start-up, LoginActivity hands off to HomeActivity.restartHome and is not finished
        // here. In every other case the activity is finished, and a null activity makes the !!
        // throw.
        val activity = fragment.activity as BaseActivity?

        if (activity is LoginActivity && (fragment.activity as LoginActivity).launchedAtStartUp) {
            HomeActivity.restartHome(activity)
            val exitAnimation = activity.exitAnimation
            if (exitAnimation != 0) {
                AppUtils.overrideTransition(activity, exitAnimation)
            }
        } else {
            activity!!.finish()
            val exitAnimation = activity.exitAnimation
            if (exitAnimation != 0) {
                AppUtils.overrideTransition(activity, exitAnimation)
            }
        }
    }

    /**
     * Logs out user and restarts the splash screen.
     */
    @JvmStatic
    fun logoutAndRestart(context: Context) {
        // The callback runs whether or not the server logout succeeded. From the splash screen it
        // only shows an error dialog instead of forwarding to the splash screen again.
        LoginHelper.logout(object : RefreshCallback {
            override fun onRefresh() {
                if (context != null) {
                    if (context is SplashScreenActivity) {
                        DialogUtils.showInfoDialog(
                            context, context.getString(
                                R.string.logout_try_error
                            ), null
                        )
                        Log.e("Logout", "Splash Screen Forward Error")
                    } else if (context is BaseActivity) {
                        // BaseActivity hosts use their own forwarding to the splash screen.
                        context.forwardToSplashScreen()
                    } else {
                        val intent = Intent(
                            context,
                            SplashScreenActivity::class.java
                        )
                        // NEW_TASK lets a non-activity context start the splash screen, and
                        // CLEAR_TASK drops the old back stack so the user cannot go back into the
                        // logged-out session.
                        intent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                        context.startActivity(intent)
                    }
                }
            }
        })
    }

    /**
     * Navigates to appropriate fragment based on SessionState type.
     */
    @JvmStatic
    fun navigateByResponse(fragment: NavigableFragment, sessionState: SessionState?, rememberedFlag: Boolean?) {

        // Routes by the runtime type that parseLoginResponse chose. OTP and temporary-password
        // responses open their own screens with rememberedFlag. A ProcessState opens the info
        // fragment from InfoFragmentFactory, or, when it returns null, is treated as a finished
        // login. A StartRemoveValneVelResponseDTO is put into a bundle for InfoFragment. Any other
        // type, null included, goes to handleLoginResponse.
        if (sessionState is SmsOtpInfo) {
            val frg = SmsLoginFragment()
            frg.userSession = sessionState
            frg.rememberedFlag = rememberedFlag

            fragment.navigateTo(frg, 1)
        } else if (sessionState is RegistrationOptions) {
            val frg = TemporaryPasswordFragment()
            frg.rememberedFlag = rememberedFlag
            fragment.navigateTo(frg, 1)
        } else if (sessionState is ProcessState) {
            val baseInfoFragment: BaseInfoFragment? = InfoFragmentFactory.create(sessionState)
            if (baseInfoFragment != null) {
                fragment.navigateTo(baseInfoFragment, 1)
            } else {

                LoginHelper.handleLoginResponse(fragment, sessionState)
            }
        } else if (sessionState is StartRemoveValneVelResponseDTO) {
            val bundle = Bundle()
            GsonUtils.putObjectIntoBundle(sessionState, bundle)
            GsonUtils.putObjectIntoBundle(rememberedFlag, bundle)
            val infoFragment = InfoFragment()
            infoFragment.arguments = bundle
            fragment.navigateTo(infoFragment, 1)
        } else {

            LoginHelper.handleLoginResponse(fragment, sessionState)
        }
    }

    @JvmStatic
    fun populateLoginRequest(req: SealLoginState) {
        // Resets any PIN and authorization state left from an earlier attempt before a new login
        // request is built.
        req.resetOnePin()
        req.setSealAuthorizationFailed(false)
        req.setTrusteerInfo(ClientSecurityInfo())

        // A dynamic link takes priority: its referenceCode, when present, becomes the request's
        // reference code, and the deeplink path below is skipped.
        if (DynamicLinkUtils.hasDynamicLink(WalletApplication.getInstance()!!.applicationContext)) {
            val referenceCodeMap = DynamicLinkUtils.getDynamicLinkParams(
                WalletApplication.getInstance()!!.applicationContext
            )
            if (referenceCodeMap != null && referenceCodeMap.containsKey("referenceCode")) {
                req.setReferenceCode(referenceCodeMap["referenceCode"] as String?)
            }
        } else {
            val deeplinkURI = PreferenceManager.getDefaultSharedPreferences(
                WalletApplication.getInstance()!!.applicationContext
            ).getString("adjust_deeplink_prefs", "")
            // Either a non-empty Adjust deeplink entry in default preferences or an existing
            // deeplink token starts the deeplink handling.
            if ((deeplinkURI != null && deeplinkURI.isNotEmpty())
                || DeeplinkStore.deeplinkToken != null
            ) {
                val appContext = WalletApplication.getInstance()!!.applicationContext
                val prefs =
                    appContext.getSharedPreferences("adjust_deeplink_prefs", Context.MODE_PRIVATE)
                val uriStr = prefs.getString("last_deeplink_uri", null)
                val uri: Uri? = if (uriStr != null) Uri.parse(uriStr) else null
                if (uri != null) {
                    val requiredVersion = uri.getQueryParameter("android_version")
                    // A null android_version parameter gives a null shouldInvalidate, so the link
                    // is kept. Only a true result from isRequiredVersionNewer drops it. In both
                    // cases the last deeplink is cleared, so it is handled once.
                    val shouldInvalidate: Boolean? =
                        requiredVersion?.let { DeeplinkStore.isRequiredVersionNewer(it) }
                    DeeplinkStore.clearLastDeeplink(appContext)
                    if (shouldInvalidate != true) {
                        DeeplinkStore.storeDeeplinkToken(uri, appContext)
                    }
                }
                // The token may come from an earlier login even when no URI was stored, so it can
                // still set the reference code.
                val referenceCore = DeeplinkStore.deeplinkToken
                if(referenceCore != null) {
                    req.setReferenceCode(referenceCore)
                }

            }
        }

        // Device info is attached on every path, as the last step.
        req.setUserPhoneInfo(DeviceInfoFactory.createDeviceInfo())
    }

    /**
     * Sets the flag indicating whether the user has been offered to add a push device.
     */
    @JvmStatic
    fun setOfferedAddPushDevice(clientKey: String, value: Boolean) {
        // The flag is persisted per user under "<clientKey>:offeredAddPushDevice", so it outlives
        // the session and the process.
        PreferenceStore.putBoolean(clientKey + ":offeredAddPushDevice", value)
    }

    /**
     * Checks if user should be offered to add push device.
     */
    @JvmStatic
    fun shouldOfferAddPushDevice(context: Context): Boolean {
        // Returns true at most once per user. It needs all of these: the session flag unset, both
        // a profile and loginInfo present, the persisted flag false, no push device, and a
        // non-empty message. When true it sets both flags, so later calls return false. An empty
        // message returns false and records nothing, so the offer can still come later.
        var shouldOffer = false
        if (!SessionManager.getInstance(context).addPushDeviceOffered) {
            val userProfile: UserProfile? = SessionManager.getInstance(context).paymentConfig
            val loginInfo: PushDeviceStatus? = SessionManager.getInstance(context).loginInfo
            if (userProfile != null && loginInfo != null) {
                val key = userProfile.notSensibleUserId + ":offeredAddPushDevice"
                if (!PreferenceStore.preferences.getBoolean(key, false)) {
                    if (loginInfo != null && !loginInfo.isHasPushDevice && !EmptyChecker.isEmpty(loginInfo.message)) {
                        shouldOffer = true
                    }
                    if (shouldOffer) {
                        setOfferedAddPushDevice(userProfile.notSensibleUserId, true)
                        SessionManager.getInstance(context).addPushDeviceOffered = true
                    }
                }
            }
        }
        return shouldOffer
    }

    /**
     * Starts the login activity with the given parameters.
     *
     * @param activity the current activity
     * @param launchedAtStartUp whether the login screen is opened at start-up
     * @param loginParameterBundle optional bundle with login parameters
     */
    @JvmStatic
    fun startLoginActivity(
        activity: Activity,
        launchedAtStartUp: Boolean,
        loginParameterBundle: Bundle?
    ) {
        val intent = Intent(activity, LoginActivity::class.java)
        // SINGLE_TOP with REORDER_TO_FRONT brings an existing LoginActivity in the task to the
        // front instead of stacking a new one.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        )
        // The extras have the same names as the LoginActivity properties that handleLoginResponse
        // and navigateToHome read.
        intent.putExtra("launchedAtStartUp", launchedAtStartUp)
        intent.putExtra("loginParameterBundle", loginParameterBundle)
        activity.startActivity(intent)
        // A start-up launch uses the forward transition; other launches slide in from the left.
        if (launchedAtStartUp) {
            activity.overridePendingTransition(
                R.anim.show_next_in,
                R.anim.show_next_out
            )
        } else {
            activity.overridePendingTransition(
                R.anim.show_left_in, R.anim.show_left_out
            )
        }
    }

    /**
     * Starts the login activity for result.
     *
     * @param fragment the fragment requesting the login
     * @param requestCode the request code for startActivityForResult
     */
    @JvmStatic
    fun startLoginForResult(fragment: Fragment, requestCode: Int) {
        // The fragment must be attached. Because launchedAtStartUp is false, navigateToHome and
        // finishLogin in that LoginActivity only finish it, returning to the requester and not
        // starting home.
        val activity = fragment.activity!!
        val intent = Intent(activity, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("launchedAtStartUp", false)
        fragment.startActivityForResult(intent, requestCode)
        activity.overridePendingTransition(
            R.anim.show_left_in, R.anim.show_left_out
        )
    }
}
