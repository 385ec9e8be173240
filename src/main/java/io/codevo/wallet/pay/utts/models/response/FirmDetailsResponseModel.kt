package io.codevo.wallet.pay.utts.models.response

/**
 * Firma detayları yanıt modeli.
 */
class FirmDetailsResponseModel {
    /** Firma detay öğeleri. */
    val firmDetails: List<FirmDetailModel>? = null
}
