/*
 * Lists the user's transactions page by page and filters them by date range. onCreateView wires
 * the adapter, the PaginationScrollListener and the state renderer, and onViewCreated dispatches
 * the first LoadTransactions(false). Later pages come from the scroll listener with
 * LoadTransactions(true). A new date range updates the view model and then dispatches
 * LoadTransactions(false) again. The renderer ignores states while loading, replaces the whole
 * list on page 1 and announces only the inserted range on later pages.
 */
package app.alreza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.companytype.TransactionHistoryViewModel
import app.creditcard.ClickHandler
import app.databinding.ListScreenBinding
import app.deeplink.CardNavigationRoutes
import app.util2.CommonUtils
import app.viewmodel3.StateEffectBinder
import inflate.BindingInflater
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.pay.utts.models.response.TransactionResponse
import model4.SelectionOption
import app.adapters.TransactionHistoryAdapter
import app.companytype.DateSelection
import java.util.Date

class TransactionHistoryFragment : NavigableFragment(), DateRangeListener,PhoneConfirmClickListener{

    lateinit var viewModel: TransactionHistoryViewModel
    lateinit var binding: ListScreenBinding
    lateinit var adapter: TransactionHistoryAdapter
    var dataListener :DataListener? = null

    /**
     * Defaults to a no-op until another component assigns a handler.
     */
    override var onFilterClick: () -> Unit = {}

    /**
     * Quick date choices come from the view model's smartDateList through getTransactions.
     */
    override fun getFastSelectionItems(): List<SelectionOption<DateSelection>> = getTransactions()

    /** A range chosen on the filter screen reloads the transactions of that range. */
    override fun onFilterResult(result: Bundle) {
        FilterableTab.rangeOf(result)?.let { (start, end) -> onDateRangeSelected(start, end) }
    }

    override fun getAppConfig(): CardNavigationRoutes.ScreenId = CardNavigationRoutes.ScreenId.MASTERPASS_WORLDPAY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitleRes(R.string.transaction_history_title)
        binding = BindingInflater.inflate(inflater, R.layout.list_screen, container, false,this)
        viewModel = ViewModelProvider(this).get(TransactionHistoryViewModel::class.java)
        binding.viewModel = viewModel
        // Only items whose data is a TransactionResponse open a detail screen; taps on any other
        // item do nothing.
        adapter = TransactionHistoryAdapter({ item->
            val detail = item.data

            (detail as? TransactionResponse)?.let { value ->
                pushChild(TransactionDetailFragment().apply {
                    this.transactionDetail = value
                })
            }

        })
        binding.listView.adapter = adapter

        // Pagination is attached only when the list uses a LinearLayoutManager; with any other
        // manager no scroll listener is added and no further pages are requested from here.
        val layoutManager = binding.listView.layoutManager as? LinearLayoutManager
        layoutManager?.let {
            binding.listView.addOnScrollListener(PaginationScrollListener(it, this))
        }

        binding.imageView.setOnClickListener(ClickHandler(6, this))
        StateEffectBinder.bind(
            fragment = this,
            viewModel = viewModel,
            render = { state ->
                if (!state.loading) {
                    // Page 1 replaces the whole adapter content; later pages only announce the
                    // newly added range.
                    if (state.pageNo == 1) {
                        val list = state.transactionList
                        if (list.isEmpty()) {
                            // An empty first page shows no_transactions when this is the first
                            // request and error_occurred otherwise, and the list is hidden in both
                            // cases.
                            if (state.isFirstRequest){
                                CommonUtils.setVisibleIfTrue(binding.listView, false)

                                binding.titleText.setText(R.string.no_transactions)

                                CommonUtils.setVisibleIfTrue(binding.titleText, true)
                            }
                            else{
                                binding.titleText.setText(R.string.error_occurred)

                                // Hide the RecyclerView
                                CommonUtils.setVisibleIfTrue(binding.listView, false)

                                // Show the titleText
                                CommonUtils.setVisibleIfTrue(binding.titleText, true)
                            }

                        } else {
                            CommonUtils.setVisibleIfTrue(binding.listView, true)
                            CommonUtils.setVisibleIfTrue(binding.titleText, false)
                            adapter.setItems(list)
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        // With pageNo 3 and 20 items per page, start is (3-1)*20 = 40.
                        val start = (state.pageNo-1)*state.itemCountsPerPage
                        // Continuing the example above, a newPage of 7 items announces positions
                        // 40 to 46; no items are handed to the adapter here.
                        adapter.notifyItemRangeInserted(start,state.newPage.size)
                    }
                }
            },
            effect = {

            }
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load passes false; in this code only PaginationScrollListener dispatches
        // LoadTransactions(true).
        viewModel.dispatch(
            TransactionHistoryViewModel.TransactionIntent.LoadTransactions(false)
        )
    }

    /**
     * The date update is dispatched before the load, so the load intent follows the new range.
     */
    override fun onDateRangeSelected(startDate: Date, endDate: Date) {
        viewModel.dispatch(
            TransactionHistoryViewModel.TransactionIntent.UpdateSelectedDate(startDate,endDate)
        )
        viewModel.dispatch(
            TransactionHistoryViewModel.TransactionIntent.LoadTransactions(false)
        )
    }

    override fun getTransactions(): ArrayList<SelectionOption<DateSelection>> {
          // Throws ClassCastException if the current state is not a FormState;
          // PaginationScrollListener makes the same cast.
          val state = viewModel.stateFlow.value as TransactionHistoryViewModel.FormState
          val dates = state.smartDateList

          // Each smart date becomes an option with its label, a null second argument and the date
          // itself as payload.
          return ArrayList(dates.map { SelectionOption<DateSelection>(it.label,null,it) })
    }
}
