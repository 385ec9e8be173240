/*
 * Holds a signed document string and a signing-failure flag for a request, with equality, hashing
 * and text output all derived from those two fields alone.
 */
package app.document.model

import model4.BaseRequest

class SignedDocumentRequestModel : BaseRequest() {
    private var signedDocument: String? = null
    private var isDocumentSigningFailed: Boolean? = null

    fun setDocumentSigningFailed(isDocumentSigningFailed: Boolean?) {
        this.isDocumentSigningFailed = isDocumentSigningFailed
    }

    /**
     * Compares only these two fields, so any state inherited from BaseRequest never affects
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignedDocumentRequestModel) return false

        if (signedDocument != other.signedDocument) return false
        if (isDocumentSigningFailed != other.isDocumentSigningFailed) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, and the factor 31 mixes both fields in the same pair that equals
        // compares.
        var result = signedDocument?.hashCode() ?: 0
        result = 31 * result + (isDocumentSigningFailed?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SignedDocumentRequestModel(signedDocument=$signedDocument, isDocumentSigningFailed=$isDocumentSigningFailed)"
    }
}
