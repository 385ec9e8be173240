/*
 * One click listener serves three screens, picked by the action code. Code 0 shows a
 * limited-transaction alert. Code 1 starts login or shows a QR pay prompt on the home screen. Any
 * other code asks the firm-definition view model for card selection. The target fragment must
 * match the code, or the cast fails with a ClassCastException.
 */
package app.ui.listener

import io.codevo.wallet.R
import android.view.View
import app.alreza.DefineFirmFragment
import app.flow.LoginState
import app.state.SessionManager
import app.wallet.home.QrPayPromptObserver
import app.wallet.home.WorldPayHomeFragment
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.login.utilities.LoginHelper
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel

class ActionClickListener(
    private val target: NavigableFragment,
    private val action: Int,
) : View.OnClickListener {
    /**
     * Keeps the last observer so that repeated clicks replace it instead of stacking observers on
     * the same LiveData.
     */
    private var promptObserver: QrPayPromptObserver? = null

    override fun onClick(v: View) {
        when (this.action) {
            0 -> DialogUtils.showAlertDialogById(
                (target as PostponementOrderFragment).context,
                R.string.alert_transaction_limited,
                null
            )

            1 -> {
                val fragment = this.target as WorldPayHomeFragment
                // A user who is not logged in is sent to login with request code 10091, and
                // nothing else happens on this click.
                if (SessionManager.loginStateLiveData
                        .getValue() === LoginState.NOT_LOGGED_IN
                ) {
                    LoginHelper.startLoginForResult(
                        fragment, 10091
                    )
                    return
                }
                // Home data is fetched only if none is loaded yet; otherwise the observer below
                // gets the current value.
                if (fragment.qrViewModel.homeResponse.getValue() == null) {
                    fragment.qrViewModel.loadHomeData()
                }
                promptObserver?.let { fragment.qrViewModel.homeResponse.removeObserver(it) }
                val observer = QrPayPromptObserver(fragment)
                promptObserver = observer
                fragment.qrViewModel.homeResponse
                    .observe(fragment.viewLifecycleOwner, observer)
            }

            else -> (target as DefineFirmFragment).viewModel.dispatch(
                DefineFirmViewModel.Intent.RequestCardSelection
            )
        }
    }
}
