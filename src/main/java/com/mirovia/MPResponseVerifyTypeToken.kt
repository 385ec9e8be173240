/*
 * Captures MPResponse<VerifyResponse> for Gson, identical in type to
 * MPResponseVerifyStatusTypeToken.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse

internal class MPResponseVerifyTypeToken : TypeToken<MPResponse<VerifyResponse>>()
