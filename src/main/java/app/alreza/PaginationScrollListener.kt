/*
 * Requests the next page of transactions when scrolling nears the end of the list. Each scroll
 * event reads the fragment's view model state and dispatches LoadTransactions(true) only when no
 * load is running and more pages exist.
 */
package app.alreza

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.companytype.TransactionHistoryViewModel

class PaginationScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: TransactionHistoryFragment
) : RecyclerView.OnScrollListener() {
    private val threshold = 3
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Holds the total item count, not a position. With 20 items, a load starts once the last
        // visible position reaches 17, because 20 <= 17 + 3.
        val firstVisibleItemPosition =
            layoutManager.itemCount
        val lastVisibleItemPosition =
            layoutManager.findLastVisibleItemPosition()

        val viewModel = fragment.viewModel
        val state =
            viewModel.stateFlow.value as TransactionHistoryViewModel.FormState
        if (!state.loading && state.hasMore) {
            // If user has scrolled close to the end, load next page
            if ((firstVisibleItemPosition <= (lastVisibleItemPosition + threshold)) &&
                (firstVisibleItemPosition >= threshold)) {
                viewModel.dispatch(TransactionHistoryViewModel.TransactionIntent.LoadTransactions(true))
            }
        }
    }
}
