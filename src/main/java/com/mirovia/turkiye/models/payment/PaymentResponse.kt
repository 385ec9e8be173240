package com.mirovia.turkiye.models.payment

import java.io.Serializable

/** Reply of a Masterpass payment: the token the bank's complete-payment request carries. */
class PaymentResponse(var token: String? = null) : Serializable
