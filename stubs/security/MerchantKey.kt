/*
 * Stand-in for the merchant secret-key check of the Masterpass payment SDK (not served by any registry).
 * The key's decoding is the maker's and is not in the tree, so no key passes: plain card data is never given.
 */
package security

fun String.decodeMerchantId(): String =
    throw UnsupportedOperationException("Masterpass merchant keys cannot be decoded here")
