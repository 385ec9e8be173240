/*
 * Removes the current plate: builds the request from the view model's navigation argument, sets
 * inProgress around the call and emits CloseEvent on success or Error on failure.
 */
package plate.detail

import io.codevo.wallet.common.network.exception.ErrorException
import io.codevo.wallet.pay.fuelpaymentnew.data.models.requests.RemovePlateRequestDTO

class RemovePlateAction(private val viewModel: PlateDetailViewModel) {
    suspend operator fun invoke() {
        val requestDto = RemovePlateRequestDTO()
        // subtitle must be integer text; otherwise toInt throws before inProgress is ever set.
        requestDto.selectedPlateIndex = viewModel.addOrUpdateCarNavArguement.subtitle.toInt()
        requestDto.foundations = viewModel.addOrUpdateCarNavArguement.items
        viewModel.inProgress.value = true
        val exception = viewModel.removePlateSuspend(requestDto).exceptionOrNull()

        if (exception == null) {
            viewModel._events.emit(PlateDetailViewModel.UiEvent.CloseEvent)
        } else {
            val err = exception as? ErrorException
            // Uses the first detail text of an ErrorException; any other failure, or a missing
            // detail, falls back to the default message.
            val msg = err?.details?.firstOrNull()?.text ?: "Bir hata oluştu"
            viewModel._events.emit(
                PlateDetailViewModel.UiEvent.Error(
                    msg = msg
                )
            )
        }
        // Runs only after emit returns, and emit can suspend until the screen has collected the
        // event.
        viewModel.inProgress.value = false
    }
}
