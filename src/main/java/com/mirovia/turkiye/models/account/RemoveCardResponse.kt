package com.mirovia.turkiye.models.account

import java.io.Serializable

/** Reply of the Masterpass remove-card call; the app reads no field of it. */
class RemoveCardResponse : Serializable
