/*
 * Captures MPResponse<RegisterAndPurchaseResponse> so Gson can parse the wrapper together with its
 * typed payload.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.RegisterAndPurchaseResponse

internal class MPResponseRegisterAndPurchaseTypeToken : TypeToken<MPResponse<RegisterAndPurchaseResponse>>()
