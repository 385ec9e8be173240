/*
 * Captures MPResponse<GeneralAccountResponse> for Gson, the same full type that
 * MPResponseGeneralAccountInfoTypeToken captures.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.MPResponse

internal class MPResponseGeneralAccountTypeToken : TypeToken<MPResponse<GeneralAccountResponse>>()
