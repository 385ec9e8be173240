/*
 * Decides on the UI thread how the cards screen reacts to a Masterpass service error. If
 * activation is on, it only turns activation off and reloads the cards. Otherwise,
 * account-not-found and not-linked errors navigate to ReplaceFragment with the error code, and
 * account-not-found also marks a new account. Every other code, including a missing one, gets a
 * generic error dialog.
 */
package app.masterpass.ui

import com.mirovia.turkiye.response.ServiceError
import io.codevo.wallet.common.util.DialogUtil
import io.codevo.wallet.pay.masterpass.general.MasterPassExceptionMessage
import io.codevo.wallet.pay.masterpass.general.MasterPassRequireValue

class ShowErrorRunnable(val fragment: WalletCardsFragment, val serviceError: ServiceError) : Runnable {

    override fun run() {
        // Aktivasyon durumu açıksa durumu kapatıp kartları yeniden ister.
        if (MasterPassRequireValue.activateStatus) {
            fragment.viewModel.updateActivateStatus(false)
            // Both the view model and the shared flag are cleared, so the next error takes the
            // normal path below.
            MasterPassRequireValue.activateStatus = false
            fragment.viewModel.fetchCards(null)
            return
        }

        val code = serviceError.exceptionResponse?.code

        // Hesap bulunamadı ya da bağlı değil hataları dışında genel hata mesajı gösterilir.
        if (code != MasterPassExceptionMessage.ACCOUNT_NOT_FOUND.message &&
            code != MasterPassExceptionMessage.ACCOUNT_NOT_LINKED_TO_MERCHANT.message) {
            DialogUtil.showErrorDialog(
                fragment.requireContext(),
                "İşleminizi şu anda gerçekleştiremiyoruz. Lütfen daha sonra tekrar deneyiniz.",
                AccessErrorCallback()
            )
        } else {
            // Hesap bulunamadıysa yeni hesap olarak işaretlenir.
            if (serviceError.exceptionResponse?.code == MasterPassExceptionMessage.ACCOUNT_NOT_FOUND.message
            ) {
                MasterPassRequireValue.setNewAccount(true)
            }

            fragment.navigate(
                ReplaceFragment().apply {
                    // This branch runs only when the code equalled one of the two account
                    // messages, which is why !! is applied here.
                    errorCode = serviceError.exceptionResponse?.code!!
                }
            )
        }
    }
}
