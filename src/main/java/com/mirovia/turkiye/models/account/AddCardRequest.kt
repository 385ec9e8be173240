/*
 * Request body for adding a card, with each property mapped by Gson to the JSON key in its
 * SerializedName annotation. Only merchantId lacks a default, so it must always be passed, though
 * null is allowed. Every other field defaults to null except isMsisdnValidatedByMerchant, which
 * defaults to false.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

/**
 * SerializedName pins the JSON keys, so renaming a Kotlin property leaves the serialized form
 * unchanged; additionalParams, when set, becomes a nested JSON object of string pairs.
 */
internal data class AddCardRequest(
    @SerializedName("merchantId")
    val merchantId: Long?,
    @SerializedName("requestReferenceNumber")
    val requestReferenceNumber: String? = null,
    @SerializedName("accountKey")
    val accountKey: String? = null,
    @SerializedName("accountKeyType")
    val accountKeyType: String? = null,
    @SerializedName("cardNumber")
    val cardNumber: String? = null,
    @SerializedName("expiryDate")
    val expiryDate: String? = null,
    @SerializedName("cvv")
    val cvv: String? = null,
    @SerializedName("accountAliasName")
    val accountAliasName: String? = null,
    @SerializedName("cardHolderName")
    val cardHolderName: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("sourceChannel")
    val sourceChannel: String? = null,
    @SerializedName("deviceFingerPrint")
    val deviceFingerPrint: String? = null,
    @SerializedName("isMsisdnValidatedByMerchant")
    val isMsisdnValidatedByMerchant: Boolean? = false,
    @SerializedName("authenticationMethod")
    val authenticationMethod: String? = null,
    @SerializedName("additionalParams")
    val additionalParams: HashMap<String, String>? = null
)
