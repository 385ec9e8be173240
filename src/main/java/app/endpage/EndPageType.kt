package app.endpage

/**
 * What the UTTS end page reports: a finished activation (SUCCESS), a failed one (FAILED), a firm
 * whose payment card could not be saved (COMPANY_REJECTED), or the next step after a firm was
 * registered (ADD_PLATE, ADD_PAYMENT_CARD).
 */
enum class EndPageType {
    SUCCESS,
    FAILED,
    COMPANY_REJECTED,
    ADD_PLATE,
    ADD_PAYMENT_CARD
}
