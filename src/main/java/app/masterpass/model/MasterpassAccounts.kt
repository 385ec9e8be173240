/*
 * Groups account details with card status. accountList and cardUpdateConfirmed may be null.
 */
package app.masterpass.model

data class MasterpassAccounts(
    val accountList: List<MasterPassAccountDetail>?, // accountList
    val cardStatus: String, // cardStatus
    val hasAccountForRegisteredGsm: Boolean, // hasAccountForRegisteredGsm
    val cardUpdateConfirmed: Boolean?, // cardUpdateConfirmed
)
