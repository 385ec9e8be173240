package com.mirovia.turkiye.response

import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.models.general.ExceptionResponse

/**
 * A failed Masterpass call as it reaches the listeners: what went wrong, its message and, for an
 * HTTP error, the error body that the service sent.
 */
class ServiceError(
    val code: MPError? = null,
    val message: String? = null,
    val detail: String? = null,
    val cause: Throwable? = null,
    val exceptionResponse: ExceptionResponse? = null
) {
    override fun toString(): String = "ServiceError(code=$code, message=$message)"
}
