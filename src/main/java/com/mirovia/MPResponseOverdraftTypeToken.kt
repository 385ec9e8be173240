/*
 * Captures MPResponse<OverdraftResponse> so Gson can parse the wrapper together with its typed
 * payload.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.OverdraftResponse

internal class MPResponseOverdraftTypeToken : TypeToken<MPResponse<OverdraftResponse>>()
