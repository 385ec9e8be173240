/*
 * Response holding document texts as an array of strings.
 */
package io.codevo.wallet.pay.fuelpaymentnew.data.models.responses

data class GetZalsaVikDocumentResponse(
    val documentContexts: Array<String>
) {
    /**
     * Prints the array's elements instead of its identity.
     */
    override fun toString(): String {
        return "GetZalsaVikDocumentResponse(documentContexts=${documentContexts.contentToString()})"
    }

    /**
     * Hash follows the array contents rather than the array's identity.
     */
    override fun hashCode(): Int {
        return documentContexts.contentHashCode()
    }
}
