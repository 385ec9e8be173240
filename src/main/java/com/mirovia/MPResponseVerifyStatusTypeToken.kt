/*
 * Captures MPResponse<VerifyResponse> for Gson; MPResponseVerifyTypeToken captures exactly the
 * same type.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse

internal class MPResponseVerifyStatusTypeToken : TypeToken<MPResponse<VerifyResponse>>()
