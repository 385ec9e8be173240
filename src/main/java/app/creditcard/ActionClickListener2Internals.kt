package app.creditcard

import android.view.View
import app.firm.DefineFirmFragment
import app.alreza.SearchTabsFragment
import app.game.UserViewCallback
import app.ralnozo.RalnoZoFragment
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel

/**
 * The kinds of ActionClickListener2 that no maker in the tree builds (7 SearchTabsFragment, 2
 * RalnoZoFragment, 5 DefineFirmFragment: screens of another version), moved here verbatim; this
 * file stays out of the build. Kind 1 (the plate detail's update button) is back in
 * ActionClickListener2.
 */
class ActionClickListener2Internals(
    val buttonNumber: Int,
    val fragment: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (buttonNumber) {
            7 -> {
                val baseTabFragment = fragment as SearchTabsFragment
                // Clears the chosen date range before truncating to the day.
                baseTabFragment.setDateResult(null, null)

                baseTabFragment.truncateToDay()
            }

            2 -> {
                val ralnoZoFragment = fragment as RalnoZoFragment
                val gameViewModel = ralnoZoFragment.viewModel
                gameViewModel.sendRequest(
                    gameViewModel.session.gameService().getUserView(),
                    false, UserViewCallback(gameViewModel))


                ralnoZoFragment.viewModel.validatedApplication.observe(
                    ralnoZoFragment,
                    app.ralnozo.RalnoZoFragment.ValidateObserver(
                        ralnoZoFragment
                    )
                )
            }

            5 -> {
                val fragmentDefineFirm2 = fragment as DefineFirmFragment
                val firmViewModel3 = fragmentDefineFirm2.viewModel
                firmViewModel3.handleIntent(
                    DefineFirmViewModel.Intent.Reset
                )
            }
        }
    }
}
