/*
 * Reloads firm details when a refresh is requested. The state is marked as loading while the view
 * model's firm details flow runs, then either the first entry is stored or an error effect is
 * raised.
 */
package app.companytype

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.companytype.FirmInfoViewModel.FirmDefinitionEffect

class RefreshOnTrigger(private val viewModel: FirmInfoViewModel) : (Boolean) -> Unit {
    override fun invoke(shouldRefresh: Boolean) {
        // A false argument does nothing, so no loading flag is set.
        if (shouldRefresh)
            viewModel.viewModelScope.launch {
                viewModel.getFirmDetailsAction
                    .onStart {
                        viewModel.updateState { copy(dataLoading = true) }
                    }
                    .onCompletion {
                        // onCompletion also runs after an error or cancellation, so the loading
                        // and trigger flags are reset however collection ends.
                        viewModel.updateState { copy(dataLoading = false, triggerRefresh = false) }
                    }
                    .collect {
                        if (it.isSuccess) {
                            viewModel.updateState {
                                // first() needs at least one entry when the list is present.
                                // userIdentityNo is not updated here.
                                val firmObject = it.getOrNull()?.firmDetails?.first()

                                copy(
                                    firmObject = firmObject,
                                    tcknSame = firmObject?.taxId.isNullOrBlank(),
                                    userTckn = firmObject?.taxId.orEmpty()
                                )
                            }
                        }

                        if (it.exceptionOrNull() != null) {
                            viewModel.setEffect { FirmDefinitionEffect.ErrorEffect }
                            viewModel.updateState { copy(firmObject = null) }
                        }
                    }
            }
    }
}
