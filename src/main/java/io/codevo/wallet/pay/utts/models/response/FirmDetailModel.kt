package io.codevo.wallet.pay.utts.models.response

/**
 * Firma detayı öğe modeli.
 */
class FirmDetailModel {
    /** Kart üzerindeki kart sahibi adı. */
    val cardHolderName: String? = null
    /** Kart numarası. */
    val cardNo: String? = null
    /** Şehir. */
    val city: String? = null
    /** İlçe. */
    val district: String? = null
    /** E-posta. */
    val email: String? = null
    /** Firma adresi. */
    val firmAddress: String? = null
    /** Firma unvanı. */
    val firmTitle: String? = null
    /** Firma türü. */
    val firmType: String? = null
    /** Kimlik numarası. */
    val identityNo: String? = null
    /** Kimlik tipi. */
    val identityType: String? = null
    /** Telefon numarası. */
    val phoneNumber: String? = null
    /** Vergi dairesi numarası. */
    val taxAdministrationNo: String? = null
    /** Vergi kimlik numarası. */
    val taxId: String? = null
    /** TCKN ile aynı mı? */
    val tcknSame: Boolean = false
}
