/*
 * Captures MPResponse<Any> for Gson, which fills the Any payload with generic maps, lists, strings
 * or numbers.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse

internal class MPResponseObjectTypeToken : TypeToken<MPResponse<Any>>()
