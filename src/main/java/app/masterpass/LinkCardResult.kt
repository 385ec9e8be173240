package app.masterpass

/**
 * Outcome of linking the user's Masterpass account to the merchant, as the link screen shows it.
 */
sealed class LinkCardResult {
    object Success : LinkCardResult()

    class Error(val errorMessage: String) : LinkCardResult()
}
