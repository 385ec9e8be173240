package app.masterpass

import com.mirovia.turkiye.response.ServiceError
import kotlin.coroutines.cancellation.CancellationException

suspend fun showOtpCoroutine(
    viewModel: AddMasterpassCardViewModel,
    errorHandler: (ServiceError) -> Unit
) {
    // Cancellation is rethrown; any other throwable is reported to errorHandler as a new
    // ServiceError that carries it as its cause.
    try {
        // Call suspend API (suspendCancellableCoroutine under the hood)
        viewModel.verifyOtp(true)

        // Update state
        viewModel.stateLiveData.value = AddMasterpassCardViewModel.State2.OtpVerified

        // Report verification
        viewModel.reportVerification(true)

    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        val error = ServiceError(cause = ex)
        errorHandler(error)
    }

}
