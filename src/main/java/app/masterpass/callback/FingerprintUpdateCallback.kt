/*
 * Adapter that forwards several callback interfaces to the object in target, casting it
 * differently for each callback. Service errors and decoded bodies go to an AddUserIdListener, and
 * a token goes to an OctopusIdChallengeSession. The fingerprint update result goes to a
 * SplashScreenActivity, and the CardRiskManagementData2 getters read a CardRiskManagementData. The
 * callbacks a caller may route here therefore depend on the type of target: a mismatched call
 * fails at its cast. The Subject constructor runs NullChecks on its argument before storing it.
 */
package app.masterpass.callback

import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Log
import app.checks.NullChecks
import app.emv3.CardRiskManagementData2
import app.seal.login.OctopusIdChallengeSession
import app.service.ServiceResponseCallback
import app.subjects.Subject
import app.tasks.SuccessListener
import app.util.codec.AbstractStructuredDecoder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.AddUserIdListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError
import com.pelvinex.mpsdk.upgrade.profile.CardRiskManagementData
import io.codevo.wallet.common.activity.SplashScreenActivity
import io.codevo.wallet.common.util.SessionTokens
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FingerprintUpdateCallback constructor(@JvmField val target: Any?) : CardRiskManagementData2, Callback<Any>,
    SuccessListener, ServiceResponseCallback {

    constructor(a: Subject) : this(a.also { NullChecks.checkNotNull(it) } as Any)

    override fun onError(e: ServiceError) {
        (target as AddUserIdListener).onFailed(e)
    }

    /**
     * An HTTP failure is reported as HttpStatusNotSuccess with the response's message and the
     * response itself attached; a null response gives a null message.
     */
    override fun onHttpError(response: ExceptionResponse?) {
        val listener = target as AddUserIdListener
        listener.onFailed(ServiceError(
            MPError.HttpStatusNotSuccess,
            response?.message,
            exception = response
        ))
    }

    override fun onResponseBody(s: String?) {
        val listener = target as AddUserIdListener
        try {
            // The TypeToken keeps the generic MPResponse<Any> type, which a class literal would
            // lose to erasure.
            val type: Type = object : TypeToken<MPResponse<Any>>() {}.type
            val mPResponse: MPResponse<Any> = Gson().fromJson(s, type)
            listener.onSuccess(mPResponse)
        } catch (th: Exception) {
            // Any exception while parsing is logged and reported as ResponseDecodeFailure instead
            // of propagating; a null exception message is passed on as an empty string.
            val error = MPError.ResponseDecodeFailure
            val str = AbstractStructuredDecoder.getErrorMessage(error, th.message ?: "")
            Loggable.pushLog(str)
            listener.onFailed(ServiceError(
                error,
                str
            ))
        }
    }

    /**
     * The token goes into the shared SessionTokens instance and to the session in target, which is
     * then registered with SessionTokens.
     */
    override fun onSuccess(o: Any?) {
        val str = o as String?
        SessionTokens.getInstance().token = str
        val restManager = target as OctopusIdChallengeSession
        restManager.setToken(str)
        SessionTokens.register(restManager)
    }

    override fun onFailure(call: Call<Any>, e: Throwable) {
        Log.e(
            "SplashScreen",
            "Fingerprint update failed: ",
            e
        )
        // Failure stores the string false and success stores true, under the same preference key;
        // both paths then reset fingerprintUpdateSent on the activity.
        val s = java.lang.Boolean.FALSE.toString()
        val activity = target as SplashScreenActivity?
        val editor: SharedPreferences.Editor? = if (activity == null) {
            null
        } else {
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
        }
        // With a null target the editor is null, so this dereference throws rather than skipping
        // the write.
        editor!!.putString("SELRIVO_VISA_FINGERPRINT_UPDATED", s)
        // commit writes synchronously and returns a success flag, which is ignored here.
        editor.commit()
        activity!!.fingerprintUpdateSent = false
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val s = java.lang.Boolean.TRUE.toString()
        val activity = target as SplashScreenActivity?
        val editor: SharedPreferences.Editor? = if (activity == null) {
            null
        } else {
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
        }
        editor!!.putString("SELRIVO_VISA_FINGERPRINT_UPDATED", s)
        editor.commit()
        activity!!.fingerprintUpdateSent = false
    }

    override fun getAdditionalCheckTable(): ByteArray {
        // Both getters return the raw bytes of the values read from the target.
        return (target as CardRiskManagementData).getAdditionalCheckTable().bytes
    }

    override fun getCrmCountryCode(): ByteArray {
        return (target as CardRiskManagementData).getCrmCountryCode().bytes
    }
}
