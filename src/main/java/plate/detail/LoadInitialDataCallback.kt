/*
 * Receives the foundation list API result: an error clears the idle and progress flags, while
 * success hands the model to LoadInitialDataJob on viewModelScope, which is cancelled when the
 * view model is cleared.
 */
package plate.detail

import app.network6.ApiCaller
import io.codevo.wallet.pay.fuelpaymentnew.data.models.responses.GetFoundationListResponseModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class LoadInitialDataCallback(
    private val viewModel: AddOrUpdateCarPlateViewModel
) : ApiCaller.ResultCallback<GetFoundationListResponseModel> {

    override fun onError(t: Throwable) {
        viewModel.idle.value = false
        viewModel.state.update { it.copy(inProgress = false) }
    }

    override fun onSuccess(r: GetFoundationListResponseModel) {
        val model = r

        viewModel.viewModelScope.launch {
            LoadInitialDataJob(model, viewModel).execute()
        }
    }
}
