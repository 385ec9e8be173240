/*
 * Stand-in for a listener of the Masterpass payment SDK (not served by any registry): the two answers
 * the app receives for one request.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

interface ResendOtpListener {
    fun onSuccess(mpResponse: MPResponse<GeneralAccountResponse>)
    fun onFailed(serviceError: ServiceError)
}
