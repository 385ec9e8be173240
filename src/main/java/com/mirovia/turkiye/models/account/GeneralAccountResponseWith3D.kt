package com.mirovia.turkiye.models.account

import java.io.Serializable

/** Reply of the Masterpass add-card call; the app reads no field of it. */
class GeneralAccountResponseWith3D : Serializable
