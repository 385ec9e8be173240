/*
 * Callback pair for money sending: onSuccess receives the untyped MPResponse<Any>, and onFailed
 * receives a ServiceError.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

interface MoneySendResponseListener {
    fun onSuccess(mpResponse: MPResponse<Any>)
    fun onFailed(serviceError: ServiceError)
}
