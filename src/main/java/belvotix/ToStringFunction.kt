/*
 * Function object that returns a CryptoSession's toString() text.
 */
package belvotix

object ToStringFunction : (CryptoSession) -> String {
    override fun invoke(p1: CryptoSession): String {
        return p1.toString()
    }
}
