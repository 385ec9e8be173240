package viewmodel4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider

/**
 * Factory passed initializers, that can be specified as lambda.
 * Allows to specify how dependencies or parameters can be passed into initializers.
 * Creates a new instance of factory with set of initializers for each [ViewModel].
 */
class InitializerViewModelFactory(
    vararg val initializers: InitializerEntry<*>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST", "Deprecation")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This factory cannot build without CreationExtras, so the overload without extras always
        // throws.
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires " +
                "`CreationExtras` to be passed into `create` method."
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        var viewModel: ViewModel? = null

        // Loop through initializers and map lambda being called with specific CreationExtras
        initializers.forEach {
            // Matching uses exact class equality, so subclasses do not match. The loop never stops
            // early, so when several entries match, the last one wins.
            if (it.viewModelClass == modelClass) {
                viewModel = it.initializer(extras) as? ViewModel
            }
        }

        // viewModel is still null when no entry matched, which leads to IllegalArgumentException.
        return viewModel as? T ?: throw IllegalArgumentException(
            "No initializer set for given class ${modelClass.name}"
        )
    }
}
