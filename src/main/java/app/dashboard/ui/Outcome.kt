/*
 * Models operation state: empty, loading, success with optional text, or failure.
 */
package app.dashboard.ui

sealed class Outcome {
    object Empty : Outcome()
    object Loading : Outcome()
    data class Success(val successText: String?) : Outcome()
    data class Fail(val failText: String) : Outcome()
}
