/*
 * Renders the states of WalletCardsFragment's view model. For each handled state it sets the
 * progress indicator, then shows cards or a dialog, or starts a follow-up Masterpass or network
 * call. AccountActivated re-checks account access, sending success to ResultHandler2 case 0 and
 * errors to ServiceErrorHandler. OperationSuccess shows a success dialog and then reloads the
 * cards, turning activation off first when only one card was counted. binding is read with !!, so
 * states must arrive only while the fragment's view exists.
 */
package app.masterpass.ui

import android.os.Handler
import android.os.Looper
import app.R
import app.binding.setIsLoading
import app.binding.view.Callback
import app.common.format.formatPhoneNumber
import app.common.request.RequestHandler
import app.masterpass.viewmodel.LoadCardsCallback
import app.masterpass.viewmodel.MasterPassCardsViewModel.ViewState
import com.mirovia.turkiye.models.general.MPResponse
import io.codevo.wallet.common.fragment.AlertDialogFragment
import io.codevo.wallet.common.util.DialogUtil
import io.codevo.wallet.pay.masterpass.general.MasterPassManager
import io.codevo.wallet.pay.masterpass.general.MasterPassRequireValue

class ViewStateHandler(private val fragment: WalletCardsFragment) : (ViewState) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: ViewState) {
        when (state) {
            // Yükleniyor durumu
            is ViewState.Loading -> {
                fragment.binding!!.progressIndicator.setIsLoading(true)
            }
            // Kartlar Gelme durumu
            is ViewState.CardsLoaded -> {
                fragment.binding!!.progressIndicator.setIsLoading(false)

                fragment.cardAdapter.apply {
                    // The card list is replaced wholesale, then the adapter is told to redraw.
                    items = state.cards
                    notifyItemsChanged()
                }
            }
            // Hesap erişimini yeniden kontrol et.
            is ViewState.AccountActivated -> {
                fragment.binding!!.progressIndicator.setIsLoading(false)
                // ResultHandler2 is cast to the response-only type the API expects; its case 0
                // casts the argument to MPResponse, so the two types agree.
                MasterPassManager.accountAccess(
                    ResultHandler2(0, fragment) as (MPResponse<*>) -> Unit,
                    ServiceErrorHandler(fragment)
                )
            }
            // Masterpass eşleşmesi kaldırıldı.
            is ViewState.AccountUnlinked -> {
                fragment.binding!!.progressIndicator.setIsLoading(false)
                AlertDialogFragment.newInstance(
                    R.string.info_text,
                    "${formatPhoneNumber(MasterPassRequireValue.phoneNumber)} telefon numaranıza ait Masterpass eşleşmesi Lumo Cüzdan'dan başarıyla kaldırılmıştır."
                ).run {
                    setDismissible(false)
                    fragment.showDialog(this)
                }
            }
            // İşlem başarılı.
            is ViewState.OperationSuccess -> {
                fragment.binding!!.progressIndicator.setIsLoading(false)

                val msg = "İşleminiz başarıyla gerçekleştirilmiştir."
                DialogUtil.createResultDialog(
                    fragment.requireActivity(),
                    fragment.getString(R.string.success),
                    msg,
                    R.layout.success,
                    null,
                    Callback()
                ).show()

                // cardCount is read before the reload, so 1 means a single card was counted.
                // Clearing activation in that case sends the reload to fetchCards below instead of
                // the direct cards call.
                if (fragment.cardCount == 1) {
                    fragment.viewModel.updateActivateStatus(false)
                    MasterPassRequireValue.activateStatus = false
                }

                fragment.viewModel.apply {
                    if (MasterPassRequireValue.activateStatus) {
                        viewState.setState(ViewState.Loading)
                        val callback = LoadCardsCallback(this)
                        // With activation on, the cards are fetched directly. execute() blocks, so
                        // it runs on a new thread, and the response is posted to the main looper,
                        // where RequestHandler passes it to LoadCardsCallback.
                        Thread {
                            val response = repository.api.cards().execute()
                            Handler(Looper.getMainLooper()).post {
                                RequestHandler.handle(response, callback)
                            }
                        }.start()
                    } else {
                        fetchCards(null)
                    }
                }
            }
            // başka bir hata
            is ViewState.Error -> {
                fragment.binding!!.progressIndicator.setIsLoading(false)
                // Every Error state gets the same generic message; nothing from the state itself
                // is shown.
                DialogUtil.showErrorDialog(
                    fragment.requireContext(),
                    "İşleminizi şu anda gerçekleştiremiyoruz. Lütfen daha sonra tekrar deneyiniz.",
                    StateErrorCallback()
                )
            }
            else -> {}
        }
    }
}
