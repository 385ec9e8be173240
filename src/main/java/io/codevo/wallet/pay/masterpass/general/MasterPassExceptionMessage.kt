/*
 * Pairs each Masterpass service error code with optional Turkish text for the user. The companion
 * lookup checks a ServiceError's exception code, then its first validation error code, then its
 * response code name. It returns the first code string that equals some constant's message, or
 * null if none does.
 */
package io.codevo.wallet.pay.masterpass.general

import com.mirovia.turkiye.response.ServiceError

/**
 * message is the code compared during lookup; userFriendlyMessage is null where no user text
 * exists, as for both account constants.
 */
enum class MasterPassExceptionMessage(
    val message: String,
    val userFriendlyMessage: String?,
) {
    ACCOUNT_NOT_FOUND("ACCOUNT_NOT_FOUND", null),
    ACCOUNT_NOT_LINKED_TO_MERCHANT("ACCOUNT_NOT_LINKED_TO_MERCHANT", null),
    MAXIMUM_CARD_LIMIT("MAX_NUMBER_OF_CARDS_REACHED",
        "İlgili kartın eklenebileceği hesap sayısı limitine ulaştınız. Kartınızı mevcutta kayıtlı Masterpass hesabından kaldırdıktan sonra yeniden deneyebilirsiniz."),
    CARD_ALIAS_CANNOT_CONTAIN_CARD_NUMBER("CARD_ALIAS_CANNOT_CONTAIN_CARD_NUMBER",
        "Kart isminiz kart numaranızı içermemelidir. İşleminizi kontrol edip tekrar deneyiniz."),
    OTP_IS_NOT_VALID("OTP_IS_NOT_VALID",
        "Doğrulama kodunu hatalı girdiniz. İşleminizi kontrol edip tekrar deneyiniz."),
    BANK_OTP_SERVICE_CAN_NOT_BE_REACHED("BANK_OTP_SERVICE_CAN_NOT_BE_REACHED",
        "İşleminize şu an devam edemiyoruz. Lütfen daha sonra tekrar deneyiniz."),
    CARD_NUMBER_IS_NOT_VALID("CARD_NUMBER_IS_NOT_VALID",
        "Girdiğiniz kart numarası geçerli değildir. Lütfen kart numaranızı kontrol edip tekrar deneyiniz."),
    CARD_ALREADY_EXISTS("CARD_ALREADY_EXISTS",
        "İlgili kartınız Masterpass hesabınızda mevcutta kayıtlıdır."),
    NOT_SUPPORTED_CARD_AUTHORITY("NOT_SUPPORTED_CARD_AUTHORITY",
        "Girdiğiniz kartın kurumu desteklenmemektedir. Lütfen kart numaranızı kontrol edip tekrar deneyiniz."),
    /**
     * Lookup matches this code only as the string WrongOtpFormat, never as WRONG_OTP_FORMAT. Its
     * text is the same as OTP_IS_NOT_VALID's.
     */
    WRONG_OTP_FORMAT("WrongOtpFormat",
        "Doğrulama kodunu hatalı girdiniz. İşleminizi kontrol edip tekrar deneyiniz."),
    USER_NOT_FOUND("USER_NOT_FOUND",
        "Akıllı SMS numaranız ile başkası adına tanımlı mevcut Masterpass hesabı bulunmaktadır. Lütfen Masterpass ile iletişime geçiniz.")
    ;

    companion object {

        // Checks the exception code first, then the first validation error code, then the response code
        fun getMatchedErrorMessage(error: ServiceError): String? {
            val errorCode = error.exceptionResponse?.code
            // getOrNull gives null for an empty or absent list, so the second pass then matches
            // nothing.
            val field = error.exceptionResponse?.validationErrors?.getOrNull(0)?.code
            val serviceErrorCode = error.responseCode?.name
            values().forEach {
                // A null code never matches, since every message is non-null. The value returned
                // is the matched code string, equal to the input, not userFriendlyMessage.
                if (it.message == errorCode)
                    return it.message
            }
            values().forEach {
                if (it.message == field)
                    return it.message
            }
            values().forEach {
                if (it.message == serviceErrorCode)
                    return it.message
            }
            return null
        }
    }
}
