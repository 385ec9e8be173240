/*
 * Shows a form for adding a card, with consent toggles and a privacy text. onCreate gets the
 * EnlightenmentViewModel and onCreateView inflates the binding. onViewCreated binds the view
 * model, sets loading and starts the enlightenment info request, then observes four LiveData:
 * enlightenment, state, info text and terms. ErrorToastAction opens an error dialog on FAILED, and
 * KvkkTextObserver turns the info text into a clickable link. The card's icon, name and masked
 * number are filled in, and listeners go on both toggles, their message texts and the submit
 * button.
 */
package cards.masterpass.view

import io.codevo.wallet.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.card.CardDetails
import app.card.viewmodel.EnlightenmentInfoCallback
import app.card.viewmodel.EnlightenmentViewModel
import app.creditcard.ActionClickListener2
import app.creditcard.ToggleListener
import app.enlightenment.EnlightenmentHandler
import app.masterpass.ui.ResultHandler
import app.masterpass2.MasterpassUpdateConsentRequestModel
import app.talviza.TalviZaCheckedListener
import app.ralnozo.ViewClickRouter
import app.databinding.PasswordFormBinding2
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.CardUtils
import app.deeplink.CardNavigationRoutes
import wallet.payment.ui.CardActionClickListener

/**
 * parentViewProvider is a plain constructor parameter, not a property, so nothing reads it after
 * construction.
 */
class CardFormFragment(
    val gsmErrorText: String?,
    val card: CardDetails,
    parentViewProvider: String?,
) : NavigableFragment() {
    /**
     * JvmField exposes documentF and documentG to Java as public fields with no accessors; both
     * start as null.
     */
    @JvmField
    var documentF: String? = null
    @JvmField
    var documentG: String? = null
    /**
     * KvkkLinkClickListener reads this for the dialog body, so a click before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var kvkkHtmlDocument: String

    lateinit var viewModel: EnlightenmentViewModel
    lateinit var binding: PasswordFormBinding2

    override fun getScreenId(): CardNavigationRoutes.ScreenId {
        return CardNavigationRoutes.ScreenId.MASTERPASS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(
            EnlightenmentViewModel::class.java
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val cardBinding2 = DataBindingUtil.inflate<PasswordFormBinding2>(inflater, R.layout.password_form_binding, container, false)
        cardBinding2.setLifecycleOwner(
            viewLifecycleOwner
        )
        binding = cardBinding2
        return cardBinding2.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lifecycle owner is set again after onCreateView; setFormModel lets the layout
        // expressions read the view model.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setFormModel(viewModel)
        setTitle(getString(R.string.overlay_mp_add_card_title))
        val request = MasterpassUpdateConsentRequestModel(false)
        // Loading is set to true before the request starts; false is passed to execute unchanged.
        viewModel.loadingLiveData.setValue(true)
        viewModel.execute(
            viewModel.repository.masterpassService().getEnlightenmentInfo(request),
            false,
            EnlightenmentInfoCallback(viewModel)
        )
        val validationErrorText = getString(R.string.server_error)
        // Both inputs get the same server_error string as their validation text.
        binding.primaryInput.setValidationErrorText(validationErrorText)
        binding.secondaryInput.setValidationErrorText(getString(R.string.server_error))
        val lifecycleOwner = viewModel.enlightenmentLiveData
        val enlightenmentHandler1 = EnlightenmentHandler(4, this)
        // Despite its name, lifecycleOwner holds the enlightenment LiveData, which
        // EnlightenmentHandler observes.
        lifecycleOwner.observe(viewLifecycleOwner, Observer(enlightenmentHandler1))
        val stateLiveData = viewModel.stateLiveData
        val childRouters = ErrorToastAction(this)
        // ErrorToastAction reacts only to FAILED; other states change nothing.
        stateLiveData.observe(viewLifecycleOwner, Observer(childRouters))
        val infoTextLiveData = viewModel.infoTextLiveData
        val noOpCompositeDisposable = KvkkTextObserver(this)
        // When the info text is null or empty, KvkkTextObserver shows the default KVKK message in
        // errorText as clickable text.
        infoTextLiveData.observe(viewLifecycleOwner, Observer(noOpCompositeDisposable))
        val termsLiveData = viewModel.termsLiveData
        val resultHandler = ResultHandler(this, 1)
        termsLiveData.observe(viewLifecycleOwner, Observer(resultHandler))
        val cardBinding = binding
        cardBinding.cardIcon.setImageResource(
            CardUtils.getCardImage(requireContext(), card.cardType, card.clubCode, card.productCode, card.cardBrand)
        )
        cardBinding.gsmText.text = gsmErrorText
        // Types D and VD show the ADC product name; any other value, including null, shows
        // clubName.
        val clubName = if (card.cardType != "D" && card.cardType != "VD") {
            card.clubName
        } else {
            card.getAdcProductName()
        }
        cardBinding.cardNameText.text = clubName
        cardBinding.maskedCardNumberText.text = card.getMaskedCardNo()
        val foundCards = TalviZaCheckedListener(this, 1)
        binding.dataSharedToggle.setOnCheckedChangeListener(foundCards)
        val indexedCards = ToggleListener(this, 2)
        binding.tosMasterpass.setOnCheckedChangeListener(indexedCards)
        // The same message id is looked up inside each toggle, so each toggle's own text gets its
        // own click listener.
        binding.tosMasterpass.findViewById<TextView>(R.id.overlay_creating_mp_login_element_message).setOnClickListener(
            ActionClickListener2(9, binding.tosMasterpass)
        )
        binding.dataSharedToggle.findViewById<TextView>(R.id.overlay_creating_mp_login_element_message).setOnClickListener(
            ViewClickRouter(5, binding.dataSharedToggle)
        )
        // The submit listener receives both the binding and this fragment.
        val cardInputView = CardActionClickListener(binding, this, 3)
        binding.submitButton.setOnClickListener(cardInputView)
    }
}
