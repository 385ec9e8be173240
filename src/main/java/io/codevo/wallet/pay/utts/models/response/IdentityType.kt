package io.codevo.wallet.pay.utts.models.response

/**
 * Identity type.
 * TCKN : T.C. Kimlik No (TC Kimlik Number)
 * TAXID : Vergi Kimlik Numarası (Tax Identity Number), value "VKN"
 * @param value : value of the identity type
 */
enum class IdentityType(val value: String) {
    /**
     * The value string of TAXID is "VKN", not its enum name.
     */
    TCKN("TCKN"), TAXID("VKN")
}
