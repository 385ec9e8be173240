/*
 * Describes a dialog to show on the add card screen, with a show method that does the work.
 * ShowOTPDialog opens an OTP dialog and passes it the success and failure listeners it was given.
 */
package app.otp

import app.masterpass.ui.OtpDialogFragment
import app.masterpass.ui.AddMasterPassCardFragment
import com.mirovia.turkiye.response.ServiceError

sealed class DialogAction {
    abstract fun show(fragment: AddMasterPassCardFragment)
    
    data class ShowOTPDialog(
        val onSuccessListener: () -> Unit,
        val onFailureListener: (ServiceError) -> Unit
    ) : DialogAction() {
        override fun show(fragment: AddMasterPassCardFragment) {
            // The fixed tag lets a later call find a dialog that is already open, so a visible one
            // is not shown twice.
            val dialog = fragment.childFragmentManager.findFragmentByTag("MasterPassOtpDialog")
            if (dialog !is OtpDialogFragment || !dialog.isVisible) {
                OtpDialogFragment("Karta ait telefon numarasına gelen SMS kodunu girerek doğrulama işlemini tamamlayınız.", onSuccessListener, onFailureListener)
                    .show(fragment.childFragmentManager, "MasterPassOtpDialog")
            }
        }
    }
}
