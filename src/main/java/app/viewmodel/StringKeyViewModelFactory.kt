/*
 * Builds a LinkCardViewModel with the given key and throws IllegalArgumentException, naming the
 * class, for any other request.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.masterpass.LinkCardViewModel

class StringKeyViewModelFactory(val key: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so asking for ViewModel itself still yields a
        // LinkCardViewModel.
        if (modelClass.isAssignableFrom(LinkCardViewModel::class.java)) {
            return LinkCardViewModel(key) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
