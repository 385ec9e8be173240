package app.masterpass

import com.mirovia.turkiye.response.ServiceError

suspend fun showOtpCoroutine(
    viewModel: AddMasterpassCardViewModel,
    errorHandler: (ServiceError) -> Unit
) {
    // Any throwable, including cancellation, is reported to errorHandler as a new empty
    // ServiceError.
    try {
        // Call suspend API (suspendCancellableCoroutine under the hood)
        viewModel.verifyOtp(true)

        // Update state
        viewModel.stateLiveData.value = AddMasterpassCardViewModel.State2.OtpVerified

        // Report verification
        viewModel.reportVerification(true)

    } catch (ex: Throwable) {
        val error = ServiceError()
        errorHandler(error)
    }

}
