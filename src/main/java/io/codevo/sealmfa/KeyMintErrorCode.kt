/*
 * Maps KeyMint/Keystore integer error codes to named constants, and recovers a code from an
 * exception by scanning messages for an "(internal Keystore code: N" marker. fromThrowable checks
 * the throwable and its causes in turn and pulls the number out with the regex. It then hands that
 * number to fromCode, which does a linear lookup and yields null for any number that has no
 * constant.
 */
package io.codevo.sealmfa

/**
 * OK is zero and every error is negative. The numbers are not contiguous: -42, -43 and -86 through
 * -99 have no constant, so looking them up gives null.
 */
enum class KeyMintErrorCode(val code: Int) {
    OK(0),
    ROOT_OF_TRUST_ALREADY_SET(-1),
    UNSUPPORTED_PURPOSE(-2),
    INCOMPATIBLE_PURPOSE(-3),
    UNSUPPORTED_ALGORITHM(-4),
    INCOMPATIBLE_ALGORITHM(-5),
    UNSUPPORTED_KEY_SIZE(-6),
    UNSUPPORTED_BLOCK_MODE(-7),
    INCOMPATIBLE_BLOCK_MODE(-8),
    UNSUPPORTED_MAC_LENGTH(-9),
    UNSUPPORTED_PADDING_MODE(-10),
    INCOMPATIBLE_PADDING_MODE(-11),
    UNSUPPORTED_DIGEST(-12),
    INCOMPATIBLE_DIGEST(-13),
    INVALID_EXPIRATION_TIME(-14),
    INVALID_USER_ID(-15),
    INVALID_AUTHORIZATION_TIMEOUT(-16),
    UNSUPPORTED_KEY_FORMAT(-17),
    INCOMPATIBLE_KEY_FORMAT(-18),
    UNSUPPORTED_KEY_ENCRYPTION_ALGORITHM(-19),
    UNSUPPORTED_KEY_VERIFICATION_ALGORITHM(-20),
    INVALID_INPUT_LENGTH(-21),
    KEY_EXPORT_OPTIONS_INVALID(-22),
    DELEGATION_NOT_ALLOWED(-23),
    KEY_NOT_YET_VALID(-24),
    KEY_EXPIRED(-25),
    KEY_USER_NOT_AUTHENTICATED(-26),
    OUTPUT_PARAMETER_NULL(-27),
    INVALID_OPERATION_HANDLE(-28),
    INSUFFICIENT_BUFFER_SPACE(-29),
    VERIFICATION_FAILED(-30),
    TOO_MANY_OPERATIONS(-31),
    UNEXPECTED_NULL_POINTER(-32),
    INVALID_KEY_BLOB(-33),
    IMPORTED_KEY_NOT_ENCRYPTED(-34),
    IMPORTED_KEY_DECRYPTION_FAILED(-35),
    IMPORTED_KEY_NOT_SIGNED(-36),
    IMPORTED_KEY_VERIFICATION_FAILED(-37),
    INVALID_ARGUMENT(-38),
    UNSUPPORTED_TAG(-39),
    INVALID_TAG(-40),
    MEMORY_ALLOCATION_FAILED(-41),
    IMPORT_PARAMETER_MISMATCH(-44),
    SECURE_HW_ACCESS_DENIED(-45),
    OPERATION_CANCELLED(-46),
    CONCURRENT_ACCESS_CONFLICT(-47),
    SECURE_HW_BUSY(-48),
    SECURE_HW_COMMUNICATION_FAILED(-49),
    UNSUPPORTED_EC_FIELD(-50),
    MISSING_NONCE(-51),
    INVALID_NONCE(-52),
    MISSING_MAC_LENGTH(-53),
    KEY_RATE_LIMIT_EXCEEDED(-54),
    CALLER_NONCE_PROHIBITED(-55),
    KEY_MAX_OPS_EXCEEDED(-56),
    INVALID_MAC_LENGTH(-57),
    MISSING_MIN_MAC_LENGTH(-58),
    UNSUPPORTED_MIN_MAC_LENGTH(-59),
    UNSUPPORTED_KDF(-60),
    UNSUPPORTED_EC_CURVE(-61),
    KEY_REQUIRES_UPGRADE(-62),
    ATTESTATION_CHALLENGE_MISSING(-63),
    KEYMINT_NOT_CONFIGURED(-64),
    ATTESTATION_APPLICATION_ID_MISSING(-65),
    CANNOT_ATTEST_IDS(-66),
    ROLLBACK_RESISTANCE_UNAVAILABLE(-67),
    HARDWARE_TYPE_UNAVAILABLE(-68),
    PROOF_OF_PRESENCE_REQUIRED(-69),
    CONCURRENT_PROOF_OF_PRESENCE_REQUESTED(-70),
    NO_USER_CONFIRMATION(-71),
    DEVICE_LOCKED(-72),
    EARLY_BOOT_ENDED(-73),
    ATTESTATION_KEYS_NOT_PROVISIONED(-74),
    ATTESTATION_IDS_NOT_PROVISIONED(-75),
    INVALID_OPERATION(-76),
    STORAGE_KEY_UNSUPPORTED(-77),
    INCOMPATIBLE_MGF_DIGEST(-78),
    UNSUPPORTED_MGF_DIGEST(-79),
    MISSING_NOT_BEFORE(-80),
    MISSING_NOT_AFTER(-81),
    MISSING_ISSUER_SUBJECT(-82),
    INVALID_ISSUER_SUBJECT(-83),
    BOOT_LEVEL_EXCEEDED(-84),
    HARDWARE_NOT_YET_AVAILABLE(-85),
    UNIMPLEMENTED(-100),
    VERSION_MISMATCH(-101),
    UNKNOWN_ERROR(-1000);

    companion object {
        /**
         * Caps the scan at the given throwable plus four causes, which also keeps a cyclic cause
         * chain from looping forever.
         */
        private const val MAX_CAUSE_DEPTH = 5
        /**
         * Captures the optionally signed integer after the marker, allowing whitespace after the
         * colon; for example "(internal Keystore code: -72" yields group "-72", which maps to
         * DEVICE_LOCKED.
         */
        private val INTERNAL_CODE_PATTERN = "\\(internal Keystore code:\\s*(-?\\d+)".toRegex()

        /**
         * Searches every constant in turn, so an unlisted code such as -42 returns null rather
         * than UNKNOWN_ERROR.
         */
        @JvmStatic
        fun fromCode(code: Int): KeyMintErrorCode? = values().find { it.code == code }

        // Walks the cause chain looking for the keystore's internal error code in the message.
        @JvmStatic
        fun fromThrowable(e: Throwable): KeyMintErrorCode? {
            // Starts at e itself, so depth counts throwables examined rather than causes.
            var current: Throwable? = e
            var depth = 0

            while (current != null && depth < MAX_CAUSE_DEPTH) {
                // A null message is skipped and the loop moves on to the cause.
                current.message?.let { msg ->
                    INTERNAL_CODE_PATTERN.find(msg)?.groupValues?.getOrNull(1)?.toIntOrNull()?.let {
                        // Returns on the first parsed number even when fromCode maps it to null,
                        // so deeper causes are not consulted after a match. A digit run too large
                        // for Int makes toIntOrNull return null, and that message is treated as
                        // having no code.
                        return fromCode(it)
                    }
                }
                current = current.cause
                depth++
            }
            // Reached when no message within the depth limit carries a parsable code.
            return null
        }
    }
}
