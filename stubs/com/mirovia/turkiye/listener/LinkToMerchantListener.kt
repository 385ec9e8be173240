/*
 * Stand-in for a listener of the Masterpass payment SDK (not served by any registry): the two answers
 * the app receives for one request.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.account.LinkToMerchantResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

interface LinkToMerchantListener {
    fun onSuccess(mpResponse: MPResponse<LinkToMerchantResponse>)
    fun onFailed(serviceError: ServiceError)
}
