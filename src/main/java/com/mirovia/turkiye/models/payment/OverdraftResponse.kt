package com.mirovia.turkiye.models.payment

import java.io.Serializable

/** Reply of the Masterpass overdraft (loan URL) call; the app reads no field of it. */
class OverdraftResponse : Serializable
