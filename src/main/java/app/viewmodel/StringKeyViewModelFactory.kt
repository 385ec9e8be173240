package app.viewmodel

import androidx.lifecycle.J_2
import androidx.lifecycle.L_2
import app.masterpass.LinkCardViewModel

/**
 * Builds only LinkCardViewModel, passing key. Any other requested class throws
 * IllegalArgumentException.
 */
class StringKeyViewModelFactory(val key: String) : L_2.b_2 {
    @Suppress("UNCHECKED_CAST")
    override fun <T : J_2> a(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LinkCardViewModel::class.java)) {
            return LinkCardViewModel(key) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
