/*
 * Gson reads phoneNumber through EncryptedStringWrapperAdapter and the other fields through its
 * default mapping; merchantId and cifNo are var, so they can change after parsing.
 */
package io.codevo.wallet.pay.paydashboard.models.response.masterpass

import com.google.gson.annotations.JsonAdapter
import io.codevo.wallet.common.network.adapter.EncryptedStringWrapperAdapter

data class MasterPassConfigResponseModel(
	val activateStatus: Boolean,
	@JsonAdapter(EncryptedStringWrapperAdapter::class)
	val phoneNumber: String,
	var merchantId:String,
	var cifNo:String,
)
