/*
 * Lists a firm's invoices for a chosen date range and opens the detail screen for a tapped one.
 * onCreateView binds the layout, view model and adapter, listens for the "UttsFilterResult"
 * fragment result, and registers updateLayout and onEffect. onViewCreated then requests the
 * default range. A new range arrives through onDateRangeSelected, either directly or by way of
 * onFilterResult, and each resulting state switches between the list and an empty message. Tapping
 * an item passes the invoice and its position to InvoiceDetailFragment.
 */
package app.alreza

import io.codevo.wallet.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.adapters.TransactionHistoryAdapter
import app.deeplink.CardNavigationRoutes.ScreenId
import app.campaign.ClickRouter
import app.companytype.TransactionListViewModel
import app.companytype.DateSelection
import filters.TransactionFilter
import app.databinding.ProfileCardBinding
import app.model.InvoiceItem
import app.util2.CommonUtils
import app.viewmodel3.StateEffectBinder
import inflate.BindingInflater
import io.codevo.wallet.common.activity.WrappedCallback
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.pay.utts.models.response.FirmInvoice
import model4.SelectionOption
import java.util.Date

class InvoicesFragment : NavigableFragment(),
    PhoneConfirmClickListener,
    DateRangeSelectionListener {
    private var filter: TransactionFilter? = null

    /**
     * Starts as a no-op, and because it is a var the action can be assigned from outside.
     */
    override var onFilterClick: () -> Unit = {}

    override fun getFastSelectionItems(): List<SelectionOption<DateSelection>> = getTransactionItems()

    /** A range chosen on the filter screen reloads the invoices of that range. */
    override fun onFilterResult(result: Bundle) {
        // When rangeOf yields no pair, nothing is dispatched and the current list stays.
        FilterableTab.rangeOf(result)?.let { (start, end) -> onDateRangeSelected(start, end) }
    }

    private lateinit var viewModel: TransactionListViewModel
    private lateinit var binding: ProfileCardBinding
    private lateinit var adapter: TransactionHistoryAdapter

    override fun getAppConfig(): ScreenId {
        return ScreenId.MASTERPASS_WORLDPAY
    }

    /**
     * The state that follows this intent reaches updateLayout.
     */
    override fun onDateRangeSelected(startDate: Date, endDate: Date) {
        viewModel.dispatch(
            TransactionListViewModel.TransactionListIntent.LoadTransactionsByDateFilter(
                startDate,
                endDate
            )
        )
    }

    /**
     * Built from the current state at call time, so viewModel must already be assigned. Each date
     * entry becomes an option with its label as text, null as the second argument and the entry
     * itself as payload.
     */
    override fun getTransactionItems(): ArrayList<SelectionOption<DateSelection>> {
        val dateList = viewModel.state.smartDateList
        return ArrayList(dateList.map {
            SelectionOption<DateSelection>(
                it.label, null, it
            )
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitleRes(R.string.title_invoices)
        binding = BindingInflater.inflate(
            inflater,
            2131493184,
            container,
            false,
            this
        )
        viewModel =
            ViewModelProvider(this)[TransactionListViewModel::class.java]
        binding.setModel(viewModel)

        // Item taps in the adapter call navigateToTransactionDetail with the tapped item.
        adapter = TransactionHistoryAdapter(
            ::navigateToTransactionDetail
        )
        binding.itemList.adapter = adapter

        binding.iconImage.setOnClickListener(ClickRouter(this, 5))

        // Tied to the view's lifecycle, so results posted under this key on the parent fragment
        // manager arrive only while the view is started, and the listener is removed when the view
        // is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "UttsFilterResult",
            viewLifecycleOwner,
            WrappedCallback(2, this)
        )

        StateEffectBinder.bind(this, viewModel, ::updateLayout, ::onEffect)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has registered the state handlers, so the first result reaches
        // updateLayout.
        viewModel.dispatch(
            TransactionListViewModel.TransactionListIntent.LoadDefaultDateRange
        )
    }

    // -------------------------------------------------------------------------
    // Private Listeners
    // -------------------------------------------------------------------------

    private fun navigateToTransactionDetail(intent: InvoiceItem<*>) {
        // Items whose data is not a FirmInvoice are ignored.
        val invoice = intent.data as? FirmInvoice
        if (invoice != null) {
            val transactions =
                viewModel.state.transactionList
            // Unlike the check above, this cast throws ClassCastException unless every item in the
            // current list carries a FirmInvoice.
            val firmInvoiceList = ArrayList(transactions.map { it.data as FirmInvoice })

            // indexOf compares by equals and returns the first match. For a list A, B, C and a tap
            // on B, index is 1, and a missing invoice yields -1.
            val index = firmInvoiceList.indexOf(invoice)
            val fragment = InvoiceDetailFragment()
            // Both fields are set before navigation because the detail screen reads them when its
            // view is created.
            fragment.invoiceIndex = index
            fragment.firmInvoice = invoice
            navigateTo(
                fragment,
                1
            )
        }
    }

    // -------------------------------------------------------------------------
    // Private Functions
    // -------------------------------------------------------------------------

    private fun updateLayout(state: TransactionListViewModel.TransactionListState) {
        val list = state.transactionList
        // An empty list hides the list and shows titleText, and isFirstRequest picks the text for
        // an empty initial load over the one for an empty filtered result.
        if (list.isEmpty()) {
            if (state.isFirstRequest) {
                CommonUtils.setVisibleIfTrue(
                    binding.itemList,
                    false
                )
                binding.titleText.setText(R.string.uttsEmptyInitialList)
                CommonUtils.setVisibleIfTrue(
                    binding.titleText,
                    true
                )
            } else {
                binding.titleText.setText(R.string.uttsEmptyInitialListAfterFilter)
                CommonUtils.setVisibleIfTrue(
                    binding.itemList,
                    false
                )
                CommonUtils.setVisibleIfTrue(
                    binding.titleText,
                    true
                )
            }
        } else {
            // A non-empty list swaps visibility back and replaces all adapter items before a full
            // redraw.
            CommonUtils.setVisibleIfTrue(
                binding.itemList,
                true
            )
            CommonUtils.setVisibleIfTrue(
                binding.titleText,
                false
            )
            adapter.setItems(list)
            adapter.notifyDataSetChanged()
        }
    }

    private fun onEffect(effect: TransactionListViewModel.TransactionListEffect) {
        // No effect is handled on this screen.
    }
}
