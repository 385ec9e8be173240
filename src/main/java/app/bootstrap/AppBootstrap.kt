/*
 * Handles the result of a FeatureFlags request and holds shared helper functions. On a response it
 * stores the flags in ConfigProvider, turns Crashlytics collection on or off, and, if Adjust is
 * enabled, configures and starts Adjust and replays any stored deeplink by opening LoginActivity.
 * On a failure it turns crash collection off. Both paths end by observing SessionManager login
 * state. The companion maps card models to payment DTOs, reading login state for QR destinations,
 * and provides phone, plate, view-offset and bitmap helpers.
 */
package app.bootstrap

import app.util5.CommonUtilities
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import app.flow.LoginState
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import model4.FeatureFlags
import deeplink.DeeplinkResponseListener
import io.codevo.wallet.WalletApplication
import io.codevo.wallet.common.util.ConfigProvider
import io.codevo.wallet.common.util.DateFormatType
import io.codevo.wallet.common.util.PreferenceStore
import io.codevo.wallet.login.activity.LoginActivity
import io.codevo.wallet.pay.utts.models.response.CardResponseModel
import io.codevo.wallet.pay.yapikredipay.models.PaymentCreditCardDTO
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import jd.DeeplinkStore
import app.log3.ErrorLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.logging5.Logger2
import app.state.SessionManager
import session.TrackingCallbacks
import tracking.ActivityTrackingCallbacks
import app.util2.CommonUtils

public open class AppBootstrap : Logger2, Callback<FeatureFlags> {

    /**
     * Messages at every priority are dropped. Only logException reaches ErrorLogger.
     */
    override fun logEvent(priority: Int, tag: String?, message: String?) {
    }

    /**
     * A null throwable message is passed as an empty string under the fixed tag "SEAL_V2".
     */
    override fun logException(throwable: Throwable) {
        ErrorLogger.logError("SEAL_V2", throwable.message ?: "", throwable)
    }

    override fun log(message: String?) {
    }

    /**
     * No config is stored here. The "isFirebaseDisabledBefore" flag is set so that a later
     * response that enables Firebase deletes the unsent reports first. The login observer is still
     * attached, so the login flow goes on without flags.
     */
    override fun onFailure(call: Call<FeatureFlags>, t: Throwable) {
        ConfigProvider.getInstance()
        t.printStackTrace()
        PreferenceStore.putBoolean("isFirebaseDisabledBefore", true)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        SessionManager.loginStateLiveData.observe(ProcessLifecycleOwner.get(), LoginStateObserver(WalletApplication.getInstance()!!, 0))
    }

    override fun onResponse(call: Call<FeatureFlags>, response: Response<FeatureFlags>) {
        // body() is null for an unsuccessful HTTP status, so config becomes null and the Firebase
        // check below takes the disabled branch.
        ConfigProvider.getInstance().config = response.body()
        val holder = ConfigProvider.getInstance()
        if (holder.config?.getFirebaseEnabled() == true) {
            // The flag survives from an earlier run of either path. Reports queued while
            // collection was off are deleted before collection is turned back on.
            if (PreferenceStore.preferences.getBoolean("isFirebaseDisabledBefore", false)) {
                PreferenceStore.putBoolean("isFirebaseDisabledBefore", false)
                FirebaseCrashlytics.getInstance().deleteUnsentReports()
            }
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        } else {
            PreferenceStore.putBoolean("isFirebaseDisabledBefore", true)
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        }
        val application = WalletApplication.getInstance()!!
        if (ConfigProvider.getInstance().config?.getAdjustEnabled() == true) {
            // In the else branch below, the config is rebuilt with the sandbox token and the
            // "sandbox" environment, so the environment chosen here only matters when the check
            // passes.
            val environment = if (CommonUtils.isPlayServicesProvider(4)) "production" else "sandbox"
            var adjustConfig = AdjustConfig(application, "YOUR_ADJUST_APP_TOKEN", environment)
            if (CommonUtils.isPlayServicesProvider(4)) {
                adjustConfig.setLogLevel(LogLevel.VERBOSE)
                adjustConfig.setUrlStrategy("data_residency_tr")
            } else {
                adjustConfig = AdjustConfig(application, "YOUR_ADJUST_SANDBOX_APP_TOKEN", "sandbox")
                adjustConfig.setLogLevel(LogLevel.VERBOSE)
            }
            adjustConfig.setSendInBackground(true)
            adjustConfig.setEventBufferingEnabled(true)
            // When the check passes, this block runs after the earlier one, so the final log level
            // is ERROR rather than VERBOSE.
            if (CommonUtils.isPlayServicesProvider(4)) {
                adjustConfig.setLogLevel(LogLevel.ERROR)
                adjustConfig.setSendInBackground(true)
                adjustConfig.setEventBufferingEnabled(true)
            }
            // Adjust reads this delay in seconds.
            adjustConfig.setDelayStart(2.0)
            adjustConfig.setOnEventTrackingSucceededListener(TrackingCallbacks(0))
            adjustConfig.setOnEventTrackingFailedListener(CommonUtilities())
            adjustConfig.setOnSessionTrackingSucceededListener(app.bootstrap.CommonUtils)
            adjustConfig.setOnSessionTrackingFailedListener(TrackingCallbacks(0))
            val applicationContext = application.applicationContext
            // The stored link is cleared before it is acted on, so each stored link is replayed at
            // most once. When android_version is absent, versionHandled is null and the link is
            // still handled. Only a true result from isRequiredVersionNewer skips it.
            val uri = DeeplinkStore.getLastDeeplink(applicationContext)
            if (uri != null) {
                val androidVersion = uri.getQueryParameter("android_version")
                val versionHandled = if (androidVersion != null) DeeplinkStore.isRequiredVersionNewer(androidVersion) else null
                DeeplinkStore.clearLastDeeplink(applicationContext)
                if (versionHandled != true) {
                    val action = uri.getQueryParameter("deeplink_action")
                    val token = uri.getQueryParameter("token")
                    // The token is kept only when both the action and the token have content.
                    // LoginActivity opens either way.
                    if (!action.isNullOrEmpty() && token != null && !token.isBlank()) {
                        DeeplinkStore.deeplinkToken = token
                    }
                    val intent = Intent(applicationContext, LoginActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the
                    // application context, not from an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    applicationContext.startActivity(intent)
                }
            }
            // All listeners are set on the config before Adjust.onCreate, which takes the finished
            // config.
            adjustConfig.setOnDeeplinkResponseListener(DeeplinkResponseListener(1, application))
            Adjust.onCreate(adjustConfig)
            // Activity lifecycle tracking is registered only when Adjust is enabled.
            application.registerActivityLifecycleCallbacks(ActivityTrackingCallbacks())
        }
        // LiveData.observe must be called on the main thread. Each call adds a new observer.
        SessionManager.loginStateLiveData.observe(ProcessLifecycleOwner.get(), LoginStateObserver(application, 0))
    }

    companion object {
        @JvmField
        public var counter: Int = 0

        @JvmStatic
        public fun toQrDestination(dto: PaymentCreditCardDTO): PaymentQRDestinationDTO {
            val destination = PaymentQRDestinationDTO()
            destination.setCardNo(dto.getCardNo())
            destination.setCardType(dto.getCardType())
            destination.setClubCode(dto.getClubCode())
            destination.setProductNo(dto.getProductNo())
            destination.setClubName(dto.getClubName())
            val isLoggedIn = SessionManager.loginStateLiveData.value == LoginState.LOGGED_IN
            if (isLoggedIn) {
                destination.setAvailableCardLimit(dto.getAvailableCardLimit())
                if (dto.getStatementIssueDate() != null) {
                    // GregorianCalendar uses the default time zone, so the year check depends on
                    // that zone.
                    val calendar: Calendar = GregorianCalendar()
                    calendar.time = dto.getStatementIssueDate()
                    // Year 1900 marks a missing statement date.
                    if (calendar.get(Calendar.YEAR) == 1900) {
                        destination.setStatementIssueDate(null)
                    } else {
                        destination.setStatementIssueDate(
                            DateFormatType.ddMMyyyyDelimiterWithSlash.format(dto.getStatementIssueDate())
                        )
                    }
                } else {
                    destination.setStatementIssueDate(null)
                }
            }
            return destination
        }

        @JvmStatic
        public fun ToCreditCardDtos(list: List<CardResponseModel>): ArrayList<PaymentCreditCardDTO> {
            // The pattern is month-first. A null nextStmtDate becomes "", whose parse throws, so
            // the date ends up null. One formatter is created per call and used only inside this
            // loop.
            val format: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            val result: ArrayList<PaymentCreditCardDTO> = ArrayList(list.size)
            for (cardResponseModel in list) {
                val paymentCreditCardDTO = PaymentCreditCardDTO()
                paymentCreditCardDTO.setCardBrand(cardResponseModel.cardBrand)
                paymentCreditCardDTO.setCardNo(cardResponseModel.cardNo)
                // Every mapped card gets the type "M", whatever cardResponseModel holds.
                paymentCreditCardDTO.setCardType("M")
                paymentCreditCardDTO.setECommerceAuthorization(cardResponseModel.ecommerceAuthorization)
                paymentCreditCardDTO.setClubCode(cardResponseModel.clubCode)
                paymentCreditCardDTO.setClubName(cardResponseModel.clubName)
                paymentCreditCardDTO.setEmbossName(cardResponseModel.embossName)
                paymentCreditCardDTO.setProductNo(cardResponseModel.productId)
                paymentCreditCardDTO.setAvailableCardLimit(cardResponseModel.availableCardLimit)
                // An unparseable date is stored as null.
                val statementIssueDate = runCatching {
                    format.parse(cardResponseModel.nextStmtDate ?: "")
                }.getOrNull()
                paymentCreditCardDTO.setStatementIssueDate(statementIssueDate)
                result.add(paymentCreditCardDTO)
            }
            return result
        }

        // Formats a ten-digit phone number as "(xxx) xxx xx xx".
        @JvmStatic
        public fun formatPhoneNumber(phoneNumber: String): String {
            val digits = StringBuilder()
            val length = phoneNumber.length
            for (index in 0 until length) {
                val character = phoneNumber[index]
                if (Character.isDigit(character)) {
                    digits.append(character)
                }
            }
            val digitString = digits.toString()
            // All non-digits are dropped first. "532-123-45-67" gives 10 digits and becomes "(532)
            // 123 45 67". "+90 532 123 45 67" gives 12 digits and is returned unchanged.
            if (digitString.length != 10) {
                return phoneNumber
            }
            val areaCode = digitString.substring(0, 3)
            val prefix = digitString.substring(3, 6)
            val middle = digitString.substring(6, 8)
            val last = digitString.substring(8, 10)
            val builder = StringBuilder("(")
            builder.append(areaCode)
            builder.append(") ")
            builder.append(prefix).append(" ").append(middle).append(" ")
            return builder.append(last).toString()
        }

        // Formats a plate like "34ABC123" as "34 ABC 123".
        @JvmStatic
        public fun formatPlateNumber(value: String): String {
            // Whitespace is removed and letters are uppercased before matching. "34 abc 1234"
            // becomes "34ABC1234" and formats as "34 ABC 1234". Hyphens are not removed, so
            // "34-ABC-123" fails the match. On no match, the original input is returned, not the
            // normalized one.
            val normalized = Regex("\\s+").replace(value, "").uppercase(Locale.ROOT)
            val match = Regex("^(\\d{2})([A-Z]{2,3})(\\d{1,4})\$").find(normalized) ?: return value
            return match.groupValues[1] + " " + match.groupValues[2] + " " + match.groupValues[3]
        }

        @JvmStatic
        public fun topRelativeTo(view: View, ancestor: View): Int {
            // The method sums view.top up the parent chain until it reaches the ancestor. The
            // ancestor must be in that chain. Otherwise the cast throws once a parent is not a
            // View.
            if (view.parent === ancestor) {
                return view.top
            }
            val top = view.top
            return topRelativeTo(view.parent as View, ancestor) + top
        }

        @JvmStatic
        public fun scaleBitmap(bitmap: Bitmap?, context: Context): Bitmap? {
            if (bitmap == null) {
                return null
            }
            // Each dimension is multiplied by the screen density and truncated. A 100x50 bitmap at
            // density 2.0 gives 200x100, and at 1.5 gives 150x75. The matrix scales by new size
            // divided by old size, and filtering is on.
            val density = context.resources.displayMetrics.density
            val scaledWidth = (bitmap.width * density).toInt()
            val scaledHeight = (bitmap.height * density).toInt()
            val width = bitmap.width
            val height = bitmap.height
            val matrix = Matrix()
            matrix.postScale(scaledWidth.toFloat() / width, scaledHeight.toFloat() / height)
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

    }
}
