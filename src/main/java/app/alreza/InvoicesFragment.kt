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
import app.companytype.InvoicesViewModel
import app.databinding.ProfileCardBinding
import app.invoices.TransactionDetailData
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

    private lateinit var viewModel: InvoicesViewModel
    private lateinit var binding: ProfileCardBinding
    private lateinit var adapter: TransactionHistoryAdapter

    override fun getAppConfig(): ScreenId {
        return ScreenId.MASTERPASS_WORLDPAY
    }

    /**
     * The picked dates go straight to the view model; their order is not checked here.
     */
    override fun onDateRangeSelected(startDate: Date, endDate: Date) {
        viewModel.dispatch(
            InvoicesViewModel.TransactionListIntent.LoadTransactionsByDateFilter(
                startDate,
                endDate
            )
        )
    }

    /**
     * Builds picker options from the current state's smartDateList. Each option shows the item's
     * label and carries the item itself. An empty list gives no options.
     */
    override fun getTransactionItems(): ArrayList<SelectionOption> {
        val dateList = viewModel.stateHolder.state.get().smartDateList
        return ArrayList(dateList.map {
            SelectionOption(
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
            ViewModelProvider(this)[InvoicesViewModel::class.java]
        binding.model = viewModel

        adapter = TransactionHistoryAdapter(
            ::navigateToTransactionDetail
        )
        binding.plateDetailListRv.adapter = adapter

        binding.iconImage.setOnClickListener(ClickRouter(this, 5))

        // The key must match the one the sender posts under. Tying the listener to
        // viewLifecycleOwner means it is removed when this view is destroyed and receives results
        // only while the view is at least started.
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
        // Runs on every view creation, including a return from the back stack, so the default
        // range is requested again each time.
        viewModel.dispatch(
            InvoicesViewModel.TransactionListIntent.LoadDefaultDateRange
        )
    }

    // -------------------------------------------------------------------------
    // Private Listeners
    // -------------------------------------------------------------------------

    private fun navigateToTransactionDetail(intent: TransactionDetailData<*>) {
        // A tapped item whose data is not a FirmInvoice is ignored.
        val invoice = intent.data as? FirmInvoice
        if (invoice != null) {
            val transactions =
                viewModel.stateHolder.state.get().transactionList
            // Every entry in transactionList must hold a FirmInvoice, or this hard cast throws.
            val firmInvoiceList = ArrayList(transactions.map { it.data as FirmInvoice })

            // indexOf compares with equals and returns the first match. For the list [A, B, C],
            // tapping B gives 1.
            val index = firmInvoiceList.indexOf(invoice)
            val fragment = InvoiceDetailFragment()
            // Both fields must be set before navigating, since the detail fragment reads them in
            // onViewCreated.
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

    private fun updateLayout(state: InvoicesViewModel.State) {
        val list = state.transactionList
        // An empty list always hides the RecyclerView. isFirstRequest only chooses between the
        // initial empty message and the message shown after filtering.
        if (list.isEmpty()) {
            if (state.isFirstRequest) {
                CommonUtils.setVisibleIfTrue(
                    binding.plateDetailListRv,
                    false
                )
                binding.noDataText.setText(R.string.uttsEmptyInitialList)
                CommonUtils.setVisibleIfTrue(
                    binding.noDataText,
                    true
                )
            } else {
                binding.noDataText.setText(R.string.uttsEmptyInitialListAfterFilter)
                CommonUtils.setVisibleIfTrue(
                    binding.plateDetailListRv,
                    false
                )
                CommonUtils.setVisibleIfTrue(
                    binding.noDataText,
                    true
                )
            }
        } else {
            CommonUtils.setVisibleIfTrue(
                binding.plateDetailListRv,
                true
            )
            CommonUtils.setVisibleIfTrue(
                binding.noDataText,
                false
            )
            adapter.setItems(list)
            adapter.notifyItemRangeInserted(0, list.size)
        }
    }

    private fun onEffect(effect: InvoicesViewModel.Effects) {
        // No effect is handled on this screen.
    }
}
