package app.delegate

import callbacks.ServiceCallback
import com.google.gson.Gson
import com.mirovia.MPResponsePaymentTypeToken
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.PaymentResponseListener
import com.mirovia.turkiye.listener.UpdateUserMsisdnListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.v_2
import app.util.codec.AbstractStructuredDecoder

/**
 * Shared implementation of several callbacks; [kind] selects which listener [delegate] holds
 * (9 for a payment listener, any other value for an MSISDN update listener in the service callbacks).
 */
class TaggedDelegate : ServiceCallback {
    val kind: Int
    var delegate: Any?

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        this.delegate = null
    }

    override fun onServiceError(error: ServiceError) {
        // Kind 9 holds a PaymentResponseListener; every other kind is cast to
        // UpdateUserMsisdnListener, so a delegate of another type fails here with
        // ClassCastException.
        when (this.kind) {
            9 -> (this.delegate as PaymentResponseListener).onFailed(error)
            else -> (this.delegate as UpdateUserMsisdnListener).onFailed(error)
        }
    }

    override fun onHttpError(response: ExceptionResponse?) {
        when (this.kind) {
            9 -> {
                val serviceError = ServiceError(MPError.HttpStatusNotSuccess, response?.message, exceptionResponse = response)
                (delegate as PaymentResponseListener).onFailed(serviceError)
            }
            else -> {
                val serviceError = ServiceError(MPError.HttpStatusNotSuccess, response?.message, exceptionResponse = response)
                (delegate as UpdateUserMsisdnListener).onFailed(serviceError)
            }
        }
    }


    override fun onResponse(s: String) {
        when (kind) {
            9 -> {
                val listener = delegate as PaymentResponseListener
                // onSuccess is inside the try, so an exception thrown by the listener itself is
                // also reported through onFailed as a decode failure.
                try {
                    val response: MPResponse<PaymentResponse> = Gson().fromJson(s, MPResponsePaymentTypeToken().type)
                    listener.onSuccess(response)
                } catch (e: Exception) {
                    val error = AbstractStructuredDecoder.getErrorMessage(MPError.ResponseDecodeFailure, e.message ?: "")
                    Loggable.pushLog(error)
                    listener.onFailed(ServiceError(MPError.ResponseDecodeFailure, error))
                }
            }
            else -> {
                val listener = delegate as UpdateUserMsisdnListener
                // Same handling as the payment branch, decoding with the type from v_2 instead of
                // U_2.
                try {
                    val response: MPResponse = Gson().fromJson(s, v_2().type)
                    listener.onSuccess(response)
                } catch (e: Exception) {
                    val error = AbstractStructuredDecoder.getErrorMessage(MPError.ResponseDecodeFailure, e.message ?: "")
                    Loggable.pushLog(error)
                    listener.onFailed(ServiceError(MPError.ResponseDecodeFailure, error))
                }
            }
        }
    }
}