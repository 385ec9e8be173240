/*
 * Wraps an error handler. For each ServiceError it launches in the view model's scope and reports
 * the OTP as failed through verifyOtp(false). It then sends a failed verification step and only
 * after that forwards the error to the wrapped handler.
 */
package app.masterpass

import androidx.lifecycle.viewModelScope
import com.mirovia.turkiye.response.ServiceError
import kotlinx.coroutines.launch

class ShowOtpErrorHandler internal constructor(
    viewModel: AddMasterpassCardViewModel,
    errorHandler: Function1<ServiceError, Unit>
) : Function1<ServiceError, Unit> {
    val viewModel: AddMasterpassCardViewModel
    val errorHandler: Function1<ServiceError, Unit>

    init {
        this.viewModel = viewModel
        this.errorHandler = errorHandler
    }

    override fun invoke(serviceError: ServiceError) {
        viewModel.viewModelScope.launch {
            viewModel.verifyOtp(false)
            viewModel.reportVerification(false)
            errorHandler.invoke(serviceError)
        }
    }
}
