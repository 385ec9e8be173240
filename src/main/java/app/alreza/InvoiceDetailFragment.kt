/*
 * Shows the details of one firm invoice chosen on another screen. The opener assigns firmInvoice
 * and invoiceIndex before the view exists. onCreateView inflates the layout, gets the view model,
 * attaches the adapter and button listeners, and registers updateLayout and onEffect.
 * onViewCreated then dispatches the load intent. Each state refills the list from its grouped
 * invoices, and a PresentPdfDoc effect opens a document dialog.
 */
package app.alreza

import io.codevo.wallet.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.adapters.InvoiceDetailAdapter
import app.creditcard.EmptyCancelListener
import app.companytype.InvoiceDetailViewModel
import app.dashboard.ui.DispatchClickListener
import app.databinding.ActionListBinding
import app.garlezo.ResultCallback
import app.util2.CommonUtils
import app.ralnozo.ButtonClickRouter
import app.viewmodel3.StateEffectBinder
import inflate.BindingInflater
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.WalletConstants
import io.codevo.wallet.pay.utts.models.response.FirmInvoice

class InvoiceDetailFragment : NavigableFragment() {
    /**
     * Must be assigned before the view is created; onViewCreated skips the detail load while it
     * is unassigned.
     */
    lateinit var firmInvoice: FirmInvoice
    /**
     * A null index skips the detail load, and if the opener never sets it the load uses position
     * 0.
     */
    var invoiceIndex: Int? = 0

    internal lateinit var viewModel: InvoiceDetailViewModel
    private lateinit var binding: ActionListBinding
    private lateinit var adapter: InvoiceDetailAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitleRes(R.string.title_invoice_detail)
        binding = BindingInflater.inflate(
            inflater,
            2131493183,
            container,
            false,
            this
        )
        viewModel =
            ViewModelProvider(this)[InvoiceDetailViewModel::class.java]
        // Gives the binding the view model through its actionModel setter.
        binding.setActionModel(viewModel)

        adapter = InvoiceDetailAdapter()
        binding.itemList.adapter = adapter

        binding.confirmButton.setOnClickListener(ButtonClickRouter(5, this))

        binding.cancelButton.setOnClickListener(DispatchClickListener(7, this))

        // updateLayout uses binding and adapter, so both are assigned above before the handlers
        // are registered.
        StateEffectBinder.bind(this, viewModel, ::updateLayout, ::onEffect)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading an unassigned lateinit property would throw
        // UninitializedPropertyAccessException.
        if (!::firmInvoice.isInitialized) return
        invoiceIndex?.let { index ->
            val invoice = firmInvoice
            viewModel.dispatch(
                InvoiceDetailViewModel.InvoiceDetailIntent.LoadSelectedInvoiceDetail(index, invoice)
            )
        }
    }

    /**
     * Every state shows the list and hides the message view, whatever the state holds, then
     * replaces all adapter items with the grouped invoices and redraws the whole list.
     */
    private fun updateLayout(state: InvoiceDetailViewModel.InvoiceDetailState) {
        CommonUtils.setVisibleIfTrue(
            binding.itemList,
            true
        )
        CommonUtils.setVisibleIfTrue(
            binding.messageView,
            false
        )
        adapter.setItems(state.groupedInvoices)
        adapter.notifyDataSetChanged()
    }

    private fun onEffect(effect: InvoiceDetailViewModel.InvoiceDetailEffect) {
        // Only PresentPdfDoc is handled, and any other effect is ignored.
        when (effect) {
            is InvoiceDetailViewModel.InvoiceDetailEffect.PresentPdfDoc -> {
                // The dialog shows the raw content with two labels read from the effect's string
                // resources, and the effect itself is handed to ResultCallback along with this
                // fragment.
                WalletConstants.showDocumentDialog(
                    requireContext(),
                    effect.rawContent,
                    getString(effect.firstButtonStringRes),
                    getString(effect.secondButtonStringRes),
                    ResultCallback(
                        this@InvoiceDetailFragment,
                        3,
                        effect
                    ),
                    EmptyCancelListener()
                )
            }

            else -> {}
        }
    }
}
