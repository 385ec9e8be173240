package com.mirovia.turkiye.models.payment

import java.io.Serializable

/** Reply of the Masterpass register-and-purchase call; the app reads no field of it. */
class RegisterAndPurchaseResponse : Serializable
