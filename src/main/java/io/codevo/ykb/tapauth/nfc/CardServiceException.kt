/*
 * An exception that carries a card status word in errorCode, with -1 meaning there is none.
 * getLocalizedMessage builds the message plus a readable name. It first matches the signed 16-bit
 * word against fixed codes. It then checks masked families whose low bits hold a count.
 */
package io.codevo.ykb.tapauth.nfc

open class CardServiceException : Exception {

    @JvmField
    val errorCode: Int

    constructor(errorCode: Int) : super() {
        this.errorCode = errorCode
    }

    /**
     * The no-argument form uses the -1 sentinel, so getLocalizedMessage falls back to the plain
     * Throwable result.
     */
    constructor() : this(-1)


    final override fun getLocalizedMessage(): String? {
        if (errorCode == -1) {
            return super.getLocalizedMessage()
        }
        val builder = StringBuilder()
        builder.append(message).append(' ')
        // Status word is interpreted as a signed 16-bit value
        val sw = errorCode.toShort().toInt()
        // The 0x61xx and 0x6Cxx families report the low byte, so 0x6110 gives BYTES REMAINING 16.
        // The 0x63Cx family reports the low nibble, so 0x63C3 gives a count of 3.
        builder.append(
            when (sw) {
                0x6282 -> "END OF FILE"
                0x6287 -> "LESS DATA RESPONDED THAN REQUESTED"
                0x6700 -> "WRONG LENGTH"
                0x6881 -> "LOGICAL CHANNEL NOT SUPPORTED"
                0x6882 -> "SECURE MESSAGING NOT SUPPORTED"
                0x6883 -> "LAST COMMAND EXPECTED"
                0x6982 -> "SECURITY STATUS NOT SATISFIED"
                0x6983 -> "FILE INVALID"
                0x6984 -> "DATA INVALID"
                0x6985 -> "CONDITIONS NOT SATISFIED"
                0x6986 -> "COMMAND NOT ALLOWED"
                0x6987 -> "EXPECTED SM DATA OBJECTS MISSING"
                0x6988 -> "SM DATA OBJECTS INCORRECT"
                0x6999 -> "APPLET SELECT FAILED"
                0x69C1 -> "KEY USAGE ERROR"
                0x6A80 -> "WRONG DATA or FILEHEADER INCONSISTENT"
                0x6A81 -> "FUNC NOT SUPPORTED"
                0x6A82 -> "FILE NOT FOUND"
                0x6A83 -> "RECORD NOT FOUND"
                0x6A84 -> "OUT OF MEMORY or FILE FULL"
                0x6A86 -> "INCORRECT P1P2"
                0x6A88 -> "KEY NOT FOUND"
                0x6B00 -> "WRONG P1P2"
                0x6D00 -> "INS NOT SUPPORTED"
                0x6E00 -> "CLA NOT SUPPORTED"
                0x6F00 -> "UNKNOWN"
                0x6FFF -> "CARD TERMINATED"
                // This is built the same way as sw because 0x9000 sign-extends to -28672, so a
                // plain 0x9000 literal would never match.
                0x9000.toShort().toInt() -> "NO ERROR"
                else -> when {
                    (sw and 0xFF.inv()) == 0x6100 -> "BYTES REMAINING " + (sw and 0xFF).toShort()
                    (sw and 0xFF.inv()) == 0x6C00 -> "CORRECT LENGTH " + (sw and 0xFF).toShort()
                    (sw and 0x000F.inv()) == 0x63C0 -> {
                        "NON VOLATILE MEMORY CHANGED COUNT " + (sw and 0x000F).toShort()
                    }
                    else -> "Unknown"
                }
            }
        )
        return builder.toString()
    }
}
