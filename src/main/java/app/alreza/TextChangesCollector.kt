/*
 * Streams an EditText's text into a producer scope, sending the full text after every edit.
 */
package app.alreza

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class TextChangesCollector(
    private val editText: EditText
) {

    suspend fun collect(scope: ProducerScope<CharSequence>) {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

            override fun afterTextChanged(editable: Editable?) {
                // trySend returns at once inside the UI callback; if the channel cannot take the
                // value, it is dropped rather than waited for.
                scope.trySend(editable ?: "")
            }
        }
        editText.addTextChangedListener(watcher)
        // awaitClose suspends until the scope closes or is cancelled, then detaches the watcher so
        // the EditText no longer holds it.
        scope.awaitClose {
            editText.removeTextChangedListener(watcher)
        }
    }
}
