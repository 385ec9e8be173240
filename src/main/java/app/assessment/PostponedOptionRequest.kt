/*
 * Request body that carries an optional postponed-enabled flag; equality, hashing and text form
 * all depend on that single flag.
 */
package app.assessment

import model4.BaseRequest

class PostponedOptionRequest(
    private var postponedEnabled: Boolean? = null
) : BaseRequest() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostponedOptionRequest) return false
        if (postponedEnabled != other.postponedEnabled) return false
        return true
    }
    override fun hashCode(): Int {
        // A null flag hashes to 0, consistent with equals treating two null flags as equal.
        return postponedEnabled?.hashCode() ?: 0
    }
    override fun toString(): String {
        return "ManuelAssessmentOSCUpdatePostponedOptionRequestDTO(postponedEnabled=$postponedEnabled)"
    }
}
