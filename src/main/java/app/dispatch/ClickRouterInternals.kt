package app.dispatch

import app.cards.statement.ExpenditureDateRangeFragment
import io.codevo.wallet.R

/**
 * Branch of ClickRouter that no screen builds (kind 7: ExpenditureDateRangeFragment's close with an
 * error, through a view-model showError that exists nowhere): moved here verbatim; this file stays
 * out of the build.
 */
class ClickRouterInternals(val kind: Int, val target: Any) {
    fun onClick() {
        when (kind) {
            7 -> {
                val f = target as ExpenditureDateRangeFragment
                // The error is posted before closing so it is already set when the close is
                // handled.
                f.viewModel.showError(f.getString(R.string.not_responding_host))
                f.shouldClose.setValue(true)
            }

        }
    }
}
