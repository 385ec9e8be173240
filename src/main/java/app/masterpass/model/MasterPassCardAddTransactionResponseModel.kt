/*
 * Carries a success flag together with two non-null message strings.
 */
package app.masterpass.model

data class MasterPassCardAddTransactionResponseModel(
    val success: Boolean, // success
    val errorMessage: String, // errorMessage
    val successMessage: String,
)
