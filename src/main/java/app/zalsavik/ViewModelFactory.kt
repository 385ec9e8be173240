/*
 * Factory that builds InCarPaymentViewModel with the given polling state and pre-auth flag, and
 * throws IllegalArgumentException for any class it cannot assign.
 */
package app.zalsavik

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.points3.PaymentPollingState

class ViewModelFactory(val responseDTO: PaymentPollingState, val isPreAuth: Boolean) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(InCarPaymentViewModel::class.java)) {
            return InCarPaymentViewModel(responseDTO, isPreAuth) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
    }
