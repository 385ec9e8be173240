/*
 * Validation result for the plate field; the defaults mean no error.
 */
package plate.detail

data class ErrorState(
    val plateFieldError: Boolean = false,
    val plateFieldErrorText: String? = null,
)
