/*
 * Immutable card description used in card lists, extending VersionedModel; data-class equality
 * compares only the constructor fields.
 */
package io.codevo.wallet.pay.utts.models.response

import java.math.BigDecimal
import model4.VersionedModel

/**
 * Every parameter has a default, so a no-argument constructor exists; availableCardLimit starts at
 * zero, although null can still be passed.
 */
data class CardResponseModel(
    val index: Int = 0,
    val cardBrand: String? = null,
    val cardNo: String? = null,
    val cardType: String? = null,
    val clubCode: String? = null,
    val clubName: String? = null,
    val productId: String? = null,
    val embossName: String? = null,
    val availableCardLimit: BigDecimal? = BigDecimal.ZERO,
    val nextStmtDate: String? = null,
    val brandCode: String? = null,
    val brandDescription: String? = null,
    val ecommerceAuthorization: Boolean = false
) : VersionedModel()
