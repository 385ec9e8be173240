package app.masterpass.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.view.LoadingOverlays
import app.databinding.ValidatedFormBinding
import app.deeplink.CardNavigationRoutes.ScreenId
import app.masterpass.AddMasterpassCardViewModel
import app.otp.DialogAction
import io.codevo.wallet.R
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.pay.masterpass.general.MasterPassCardModel
import kotlinx.coroutines.launch

/**
 * The Masterpass "add card" screen: a card form (holder name, card number, expiry) with the terms
 * switch. Opening it asks the bank for the agreement document (the view model's start); the state
 * of the flow is shown by [ViewStateObserver], the OTP step arrives as a [DialogAction] event, and
 * the submit button adds the card through the Masterpass SDK ([addCard]).
 */
class AddMasterPassCardFragment : NavigableFragment() {

    lateinit var binding: ValidatedFormBinding
    lateinit var viewModel: AddMasterpassCardViewModel

    /** Uid of the agreement document, set once the bank has created it. */
    var agreementUid: String? = null

    /** Masterpass cards the account already holds (empty for a new account). */
    var cards: List<MasterPassCardModel> = emptyList()

    /** True when the user already has a Masterpass account (opened from the link screen). */
    var isExistingUser = false

    override fun getAppConfig() = ScreenId.MASTERPASS_WORLDPAY

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ValidatedFormBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(AddMasterpassCardViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.overlay_mp_add_card_title))

        val stateObserver = ViewStateObserver(this)
        viewModel.state.observe(viewLifecycleOwner, Observer { stateObserver.invoke(it) })
        viewModel.events.observe(viewLifecycleOwner, Observer { event ->
            if (event is DialogAction) {
                event.show(this)
            }
        })

        binding.submitButton.setOnClickListener {
            // The terms must be accepted before the card goes to Masterpass.
            if (!binding.termsSwitch.switchView.isChecked) {
                binding.cardValidation.setShowValidationError(true)
                return@setOnClickListener
            }
            LoadingOverlays.setOverlayEnabled(binding.errorContainer, true)
            viewLifecycleOwner.lifecycleScope.launch { addCard(this@AddMasterPassCardFragment, binding) }
        }
    }

    /**
     * Puts the form back to its starting point after a failed step: the overlay goes away and the
     * terms have to be accepted again before a new try.
     */
    fun refresh() {
        LoadingOverlays.setOverlayEnabled(binding.errorContainer, false)
        binding.termsSwitch.setChecked(false)
    }
}
