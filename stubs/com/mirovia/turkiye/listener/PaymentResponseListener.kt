/*
 * Stand-in for a listener of the Masterpass payment SDK (not served by any registry): the two answers
 * the app receives for one request.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.payment.PaymentResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

interface PaymentResponseListener {
    fun onSuccess(mpResponse: MPResponse<PaymentResponse>)
    fun onFailed(serviceError: ServiceError)
}
