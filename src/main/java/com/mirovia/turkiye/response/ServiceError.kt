package com.mirovia.turkiye.response

import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.models.general.ExceptionResponse

/**
 * A failed Masterpass call as it reaches the listeners: what went wrong (responseCode), its text
 * (responseDesc), the 3D Secure result of a failed 3D page (mdStatus, mdErrorMsg) and, for an HTTP
 * error, the error body that the service sent. The SDK builds it as ServiceError(code, message).
 */
class ServiceError(
    code: MPError? = null,
    message: String? = null,
    val detail: String? = null,
    val cause: Throwable? = null,
    val exceptionResponse: ExceptionResponse? = null
) {
    var responseCode: MPError? = code
    var responseDesc: String? = message
    var mdStatus: String? = null
    var mdErrorMsg: String? = null

    override fun toString(): String = "ServiceError(code=$responseCode, message=$responseDesc)"
}
