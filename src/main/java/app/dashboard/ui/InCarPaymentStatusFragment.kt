/*
 * Shows the progress of an in-car payment. The view model publishes an Outcome on statusLiveData,
 * and the fragment maps each Outcome to title text and image visibility. paymentStatusHolder and
 * autoRefresh are read in onCreate to build the view model factory, so they must be set before
 * then, and a missing holder is replaced by an empty PaymentPollingState. onViewCreated either
 * handles a stored status at once or starts polling. Hiding the fragment stops the timer and
 * clears the last status.
 */
package app.dashboard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.databinding.ToolbarBinding2
import app.points3.PaymentPollingState
import app.zalsavik.InCarPaymentViewModel
import app.zalsavik.ViewModelFactory
import io.codevo.wallet.R
import io.codevo.wallet.common.util.StatusBarUtils
import io.codevo.wallet.common.fragment.AlertDialogFragment

class InCarPaymentStatusFragment : AlertDialogFragment() {
    lateinit var viewModel: InCarPaymentViewModel

    var binding: ToolbarBinding2? = null
    var paymentStatusHolder: PaymentPollingState? = null

    var autoRefresh: Boolean = true
    /**
     * Back finishes the whole activity, still lets the base class run its own handling and reports
     * the event as consumed.
     */
    override fun handleBack(): Boolean {
        requireActivity().finish()
        super.handleBack()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (paymentStatusHolder == null) paymentStatusHolder = PaymentPollingState()
        // ViewModelProvider returns an existing view model for this fragment if one is stored, so
        // the holder and autoRefresh passed here only take effect when the model is first created.
        viewModel = ViewModelProvider(this, ViewModelFactory(paymentStatusHolder!!, autoRefresh)).get(InCarPaymentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ToolbarBinding2.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Binding is dropped with the view. The observer below uses binding!!, but it is tied to
        // viewLifecycleOwner, so it stops before this point.
        binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            viewModel.stopTimer()
            // Clearing the value stops the last outcome from being delivered again to a later
            // observer. A null value matches none of the Outcome arms, so the screen is left as it
            // is.
            viewModel.statusLiveData.value = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // Top padding equal to the status bar height keeps the app bar content below the
            // status bar.
            appBar.setPadding(0, StatusBarUtils.getStatusBarHeight(context), 0, 0)
            toolbar.setTitle(R.string.in_car_payment)
            setLifecycleOwner(viewLifecycleOwner)
        }

        viewModel.statusLiveData.observe(viewLifecycleOwner, { outcome ->
            when (outcome) {
                is Outcome.Loading -> {
                    // Loading and Fail both stop polling. Empty leaves the timer running.
                    viewModel.stopTimer()
                    binding!!.logoImage.setVisibility(View.GONE)
                    binding!!.backImage.setVisibility(View.VISIBLE)
                    binding!!.menuImage.setVisibility(View.GONE)
                    binding!!.titleText.setText("Araçta Öde işleminiz devam ediyor, dolum görevlisinden detaylı bilgi alabilirsiniz.")
                }

                is Outcome.Empty -> {
                    binding!!.titleText.setText("Araçta Öde işleminiz devam ediyor, POS cihazında işlem sonuçlandığında bilgi vereceğiz.")

                    // Empty shows an animation in menuImage. DiskCacheStrategy.DATA caches the
                    // loaded source data on disk rather than decoded frames.
                    Glide.with(this)
                            .load(R.drawable.so_gif)
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                            .into(binding!!.menuImage)
                }

                is Outcome.Fail -> {
                    viewModel.stopTimer()
                    binding!!.titleText.setText(outcome.failText)
                    binding!!.logoImage.setVisibility(View.VISIBLE)
                    binding!!.menuImage.setVisibility(View.GONE)
                    binding!!.backImage.setVisibility(View.GONE)
                }
                is Outcome.Success -> {
                    // Success shows the server text when present and otherwise a fixed message. It
                    // does not stop the timer itself.
                    if (outcome.successText != null)
                        showMessage(this, outcome.successText)
                    else showMessage(this, "işlem başarılı")
                }
            }
        })

        // A stored status with a description is shown directly; otherwise polling starts.
        paymentStatusHolder?.paymentStatusModel?.let { dto ->
            if (!dto.transactionStatusDescription.isNullOrBlank()) viewModel.handleStatusResponse(dto)
            else viewModel.startTimer()
        } ?: viewModel.startTimer()
    }

    /**
     * Takes the fragment explicitly but is only called with this. It uses binding!!, so calling it
     * after onDestroyView throws.
     */
    private fun showMessage(fragment: InCarPaymentStatusFragment, message: String) {
        fragment.binding!!.menuImage.setVisibility(View.GONE)
        fragment.binding!!.backImage.setVisibility(View.VISIBLE)
        fragment.binding!!.titleText.setText(message)
    }
}
