/*
 * Adapts one target object to card-data and service-callback interfaces. For card data, type 1
 * means the target holds hex strings that are decoded to bytes; any other type means the target is
 * EmvCardData, whose values are passed through. The callback methods cast the target to
 * RecurringOrderListener and relay results to its onSuccess or onFailed. The target must match the
 * type before any call, or the cast throws.
 */
package app.tasks2

import app.carddata.ContactlessPaymentData
import app.cardprofile.AlternatePaymentProfile
import app.emv3.EmvCardData
import app.hex.HexBytes
import app.mpservice.ServiceCallback
import app.util.codec.AbstractStructuredDecoder

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylatix.mpsdk.card.profile.AlternateContactlessPaymentDataJson
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.RecurringOrderListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class MultiDelegate(
    val type: Int,
    var target: Any? = null
) : AlternatePaymentProfile, ContactlessPaymentData, ServiceCallback {

    override fun notifyFailed(e: ServiceError) {
        (target as RecurringOrderListener).onFailed(e)
    }
    override fun getAid() = when (type) {
        1 -> HexBytes.fromHexString((target as AlternateContactlessPaymentDataJson).aid).bytes
        else -> (target as EmvCardData).getAid()
    }
    override fun getCiacDecline() = when (type) {
        // A null ciacDecline returns null instead of being decoded; the other hex fields are
        // decoded without a null check.
        1 -> (target as AlternateContactlessPaymentDataJson).ciacDecline?.let {
            HexBytes.fromHexString(it).bytes
        }
        else -> (target as EmvCardData).getCiacDecline()
    }
    override fun getCvrMaskAnd() = when (type) {
        1 -> HexBytes.fromHexString((target as AlternateContactlessPaymentDataJson).cvrMaskAnd).bytes
        else -> (target as EmvCardData).getCvrMaskAnd()
    }
    /**
     * Ignores type and always reads from EmvCardData.
     */
    override fun getGpoResponse() = (target as EmvCardData).getGpoResponse()
    override fun getPaymentFci() = when (type) {
        1 -> HexBytes.fromHexString((target as AlternateContactlessPaymentDataJson).paymentFci).bytes
        else -> (target as EmvCardData).getPaymentFci()
    }
    /**
     * Ignores type and always decodes the JSON target's hex gpoResponse.
     */
    override fun getgpoResponse() =
        HexBytes.fromHexString((target as AlternateContactlessPaymentDataJson).gpoResponse).bytes
    override fun onHttpError(response: ExceptionResponse?) {
        (target as RecurringOrderListener).onFailed(
            ServiceError(
                MPError.HttpStatusNotSuccess,
                response?.message,
                exceptionResponse = response
            )
        )
    }
    override fun parseResponse(data: String) {
        val listener = target as RecurringOrderListener
        try {
            // The anonymous TypeToken keeps the generic MPResponse<Any> type at runtime so Gson
            // can build the wrapper.
            listener.onSuccess(Gson().fromJson<MPResponse<Any>>(data, object : TypeToken<MPResponse<Any>>() {}.type))
        } catch (exception: Exception) {
            // Any parse failure is logged and reported as ResponseDecodeFailure, with empty detail
            // when the exception has no message.
            val message = AbstractStructuredDecoder.getErrorMessage(
                MPError.ResponseDecodeFailure,
                exception.message ?: ""
            )
            Loggable.pushLog(message)
            listener.onFailed(ServiceError(MPError.ResponseDecodeFailure, message))
        }
    }
}
