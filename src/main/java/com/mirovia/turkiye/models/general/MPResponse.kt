package com.mirovia.turkiye.models.general

/**
 * A Masterpass service reply as Gson decodes it: the status and message of the call and its
 * payload, typed by the TypeToken that the caller decodes with.
 */
class MPResponse<T>(
    var statusCode: Int? = null,
    var message: String? = null,
    var result: T? = null
)
