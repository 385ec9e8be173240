package app.errors3

/**
 * compareTo is final and always 0, so stable sorts keep input order.
 */
abstract class ErrorOrderable : Comparable<ErrorOrderable> {
    // Every instance ranks the same
    final override fun compareTo(other: ErrorOrderable): Int {
        return ErrorSeverity.ERROR.compareTo(ErrorSeverity.ERROR)
    }
}
