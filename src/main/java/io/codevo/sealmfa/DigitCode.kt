/*
 * Turns a string of decimal digits into a list of the three digit singletons.
 */
package io.codevo.sealmfa

sealed class DigitCode(val digit: Int) {

    object ZeroCode : DigitCode(0)
    object OneCode : DigitCode(1)
    object TwoCode : DigitCode(2)

    companion object {

        private val byDigit: Map<Int, DigitCode> = listOf(ZeroCode, OneCode, TwoCode).associateBy { it.digit }

        @JvmStatic
        @Throws(SealEmptyException::class)
        fun parse(source: String?): List<DigitCode> {
            // A null source or a digit from 3 to 9 throws SealEmptyException, a non-digit fails
            // require, an empty string gives an empty list, and "201" gives TwoCode, ZeroCode,
            // OneCode.
            return source?.map { c ->
                val digit = Character.digit(c, 10)
                require(digit >= 0) { "Char $c is not a decimal digit" }
                return@map byDigit[digit] ?: throw SealEmptyException()
            } ?: throw SealEmptyException()
        }
    }
}
