package viewmodel4

import androidx.lifecycle.ViewModel

/**
 * Entry containing [viewModelClass] that's about to be created and lambda [initializer].
 */
class InitializerEntry<T : ViewModel>(
    val viewModelClass: Class<T>,
    val initializer: (CreationExtras) -> T
)
