/*
 * Shows a start/end date form backed by DateRangeViewModel: the two date pickers and the submit
 * button only send intents to the view model, and the chosen dates come back solely through its
 * PopWithResult effect. That effect is then handed to dateRangeListener. The host must assign that
 * listener before the user confirms, or the default no-op drops the dates.
 */
package app.alreza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.R
import app.deeplink.CardNavigationRoutes.ScreenId
import app.companytype.DateRangeViewModel
import app.databinding.DateFormBinding
import app.viewmodel3.StateEffectBinder
import inflate.BindingInflater
import io.codevo.wallet.common.fragment.NavigableFragment
import java.util.Date

class DateFilterFragment : NavigableFragment() {

    lateinit var binding: DateFormBinding
    lateinit var viewModel: DateRangeViewModel

    /**
     * Receives the confirmed range. It is called only from the PopWithResult effect handler.
     */
    var dateRangeListener: (startDate: Date, endDate: Date) -> Unit = { _, _ -> }

    override fun getAppConfig(): ScreenId = ScreenId.MASTERPASS_WORLDPAY


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflate(inflater, R.layout.date_selection, container, false, this)

        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while the fragment lives.
        viewModel = ViewModelProvider(this).get(DateRangeViewModel::class.java)

        binding.setViewModel(viewModel)

        // The state callback is empty, so this screen reacts to effects only; any other effect
        // type is ignored.
        StateEffectBinder.bind(
            this, viewModel, { }
        ) { effect ->
            when (effect) {
                is DateRangeViewModel.DateRangeEffect.PopWithResult -> {
                    dateRangeListener(effect.startDate, effect.endDate)
                }
                else -> {}
            }
        }

        // Set date pickers
        binding.endDateInput.setDateSetListener { input ->
            viewModel.dispatch(DateRangeViewModel.DateRangeIntent.OnEndDateSet(input.value))
        }

        binding.startDateInput.setDateSetListener { input ->
            viewModel.dispatch(DateRangeViewModel.DateRangeIntent.OnStartDateSet(input.value))
        }

        // Set button click listener
        binding.submitButton.setOnClickListener {
            // Confirmation only asks the view model; whether a PopWithResult follows is decided
            // there.
            viewModel.dispatch(DateRangeViewModel.DateRangeIntent.ConfirmIntent)
        }

        return binding.root
    }
}
