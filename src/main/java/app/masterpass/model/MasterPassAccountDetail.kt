/*
 * Pairs a masked phone number with the isThreeDSMatched flag.
 */
package app.masterpass.model

data class MasterPassAccountDetail(
    val maskedPhoneNumber: String, // maskedPhoneNumber
    val isThreeDSMatched: Boolean, // isThreeDSMatched
)
