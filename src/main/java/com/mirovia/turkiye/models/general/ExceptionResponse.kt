package com.mirovia.turkiye.models.general

/**
 * The error body of a Masterpass reply whose HTTP status is not a success: its error code and
 * message, and the field errors of a rejected request (each with its own code and message).
 */
class ExceptionResponse(
    var code: String? = null,
    var message: String? = null,
    var validationErrors: List<ExceptionResponse>? = null
)
