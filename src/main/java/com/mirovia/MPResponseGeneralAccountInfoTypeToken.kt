/*
 * Subclassing TypeToken keeps MPResponse<GeneralAccountResponse> available at runtime, so Gson can
 * read the nested payload despite erasure.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.MPResponse

internal class MPResponseGeneralAccountInfoTypeToken : TypeToken<MPResponse<GeneralAccountResponse>>()
