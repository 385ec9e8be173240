package viewmodel4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Entry containing [viewModelClass] that's about to be created and lambda [initializer].
 */
class InitializerEntry<T : ViewModel>(
    val viewModelClass: Class<T>,
    val initializer: (CreationExtras) -> T
)
