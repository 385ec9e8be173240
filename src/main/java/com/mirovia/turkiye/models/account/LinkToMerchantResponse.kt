package com.mirovia.turkiye.models.account

import java.io.Serializable

/** Reply of the Masterpass link-to-merchant call; the app reads no field of it. */
class LinkToMerchantResponse : Serializable
