package com.mirovia.turkiye.models.account

import java.io.Serializable

/** Reply of the Masterpass account calls (resend OTP, user id/msisdn updates); the app reads no field of it. */
class GeneralAccountResponse : Serializable
