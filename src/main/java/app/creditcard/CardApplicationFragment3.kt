package app.creditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.wallet.navigation.ScreenName
import inflate.BindingInflater
import app.card.application.DocumentConsentViewModel
import app.card.application.ResultCallback
import app.card.application.SuccessCallback
import app.creditcard.application2.ContractDocumentsResponse
import app.databinding.SecuritySettingsBaseBinding
import io.codevo.wallet.R
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.ClickableTextUtils
import io.codevo.wallet.common.util.DialogCallbacks.ConfirmListener
import io.codevo.wallet.common.util.DialogUtils2
import io.codevo.wallet.common.util.DocumentSwitchHandler
import io.codevo.wallet.common.util.GsonUtils
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.DocumentTypeRequest

@ScreenName(value = "Kredi Kartı Başvurusu / Sözleşmeler")
open class CardApplicationFragment3 : NavigableFragment() {

    /**
     * Starts true. Selection 3 sets it back to true and selection 2 sets it to false after passing
     * it on, so selection 2 gets true only the first time or right after a selection 3.
     */
    private var shouldShowDialog=true

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast needs this layout to inflate to SecuritySettingsBaseBinding, or it throws
        // ClassCastException.
        binding = BindingInflater.inflate(layoutInflater, R.layout.fragment, viewGroup, false, this) as SecuritySettingsBaseBinding
        setTitleRes(R.string.label_dashboard)
        // Ignores modelClass and always builds a DocumentConsentViewModel from the
        // ContractDocumentsResponse that the arguments hold under the class's full name.
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return DocumentConsentViewModel(GsonUtils.getFromBundle(
                    getArguments(),
                    ContractDocumentsResponse::class.java.name ,
                    ContractDocumentsResponse::class.java)) as T
            }
        }

        val viewModelStoreOwner: ViewModelStoreOwner = this
        // ViewModelProvider returns the instance already in this fragment's store, so the factory
        // and the argument parsing run only when the store has none.
        viewModel=( ViewModelProvider(
            viewModelStoreOwner.getViewModelStore(),
            factory
        ).get<DocumentConsentViewModel>(
            DocumentConsentViewModel::class.java
        ))
        binding.bind(viewModel)

        // Must run after both binding and viewModel are assigned, because it reads both.
        handleSwitch()

        return binding.root

    }

    /**
     * Lets the info dialog close with no further action.
     */
    class EmptyDialogListener : ConfirmListener {
        override fun onConfirm() {
            // Nothing to do when the dialog is confirmed
        }
    }

    /**
     * Assigned in handleSwitch, so handleSelection before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewHelper:DocumentSwitchHandler

    private fun handleSwitch() {
        viewHelper = DocumentSwitchHandler(context)

        // Prefers the server text and falls back to the local string. It is read once here, so
        // later changes to firstDocument don't update this label.
        ClickableTextUtils.setClickableText(binding.titleView,if(viewModel.firstDocument.value?.enlightenmentInformationText!=null){viewModel.firstDocument.value?.enlightenmentInformationText}else{getString(R.string.kredi_karti_basvurusu_aydinlatma_metni)}){
            handleSelection(1)
        }

        ClickableTextUtils.setClickableText(binding.iconView,getString(R.string.commercial_campaigns)){
            handleSelection(2)
        }


        ClickableTextUtils.setClickableText(binding.subtitleText,if(viewModel.secondDocument.value?.enlightenmentInformationText!=null){viewModel.secondDocument.value?.enlightenmentInformationText}else{getString(R.string.kredi_karti_basvurusu_acik_rizi_aydinlatma_metni)}){
            handleSelection(3)
        }

        viewModel.resultEvent.observe(this, ContractDocumentObserver(this, 0))

        // Index 0 makes ValueChangeObserver treat this fragment as CardApplicationFragment3. It
        // flips the two choice images, and on true it also loads or shows the contract document.
        viewModel.optionFlag.observe(this, ValueChangeObserver(this, 0))

        binding.setOnLimitClick(LimitClickHandler(this))

        binding.setOnPinClick(PinClickHandler(this))


        binding.setFormModel(FormModelHandler(this))
        binding.setNotifications(NotificationsHandler(this))
        binding.setLimits(LimitsHandler(this))
        binding.setSecurity(SecurityHandler(this))
        binding.setPreferences(PreferencesHandler(this))

        viewModel.getKksPreValue().observe(this, KksPreValueObserver(this, 0))
        viewModel.getKksValue().observe(this, KksValueObserver(this, 0))


        viewModel.getMarketingPermissionValue().observe(this, MarketingPermissionObserver(this, 0))


        // This observer takes the index before the fragment, unlike the others.
        viewModel.getLoyaltyValue().observe(this, LoyaltyValueObserver(0, this))
        viewModel.getFamilyCardValue().observe(this, FamilyCardValueObserver(this, 0))

        viewModel.getFamilyKvkkValue().observe(this, FamilyKvkkValueObserver(this))

        viewModel.getConsentValue().observe(this, ConsentValueObserver(this, 0))

        viewModel.selectionEvent.observe(this.viewLifecycleOwner, SelectionEventObserver(this, 0))




    }


    /**
     * Each selection number is also sent as selectedDocumentType. Every branch reads model.value
     * with !!, so the model must be loaded before any text is clicked.
     */
    fun handleSelection(selection: Int) {
        val request = DocumentTypeRequest()
        when (selection) {
            1 -> {
                request.selectedDocumentType = 1
                viewHelper.showDocument(viewModel.model.value!!.switchOneDocumentGuid, binding.switchOne)
            }

            7 -> {
                request.selectedDocumentType = 7

                showInfoDialog(viewModel.model.value!!.informationText)
            }

            5 -> {
                request.selectedDocumentType = 5
                viewHelper.showDocument(
                    viewModel.model.value!!.switchThreeDocumentGuid,
                    binding.switchThree
                )
            }

            6-> {
                request.selectedDocumentType = 6
                viewHelper.showDocument(
                    viewModel.model.value!!.switchFiveDocumentGuid,
                    binding.switchFive
                )
            }

            3 -> {
                request.selectedDocumentType = 3
                // Re-arms the dialog for the next selection 2 and clears the marketing switch.
                shouldShowDialog = true
                viewHelper.showDocument(
                    viewModel.model.value!!.switchTwoDocumentGuid,
                    binding.switchTwo
                )
                binding.marketingSwitch.setCheckedSilent(false)
            }

            2 -> {
                request.selectedDocumentType = 2

                viewHelper.handleSwitchAndSetClickableText(shouldShowDialog,
                    viewModel.model.value!!.marketingDocumentGuid,
                    viewHelper.createPermissionList(viewModel.getMarketingPermissionValue().value as Boolean),
                    binding.marketingSwitch)
                shouldShowDialog = false
            }

            4 -> {
                request.selectedDocumentType = 4
                viewHelper.showDocument(
                    viewModel.model.value!!.switchFourDocumentGuid,
                    binding.switchFour
                )
            }

            else -> println("")
        }

        // Sent after every selection. For a number not listed above, selectedDocumentType keeps
        // the DocumentTypeRequest default.
        viewModel.sendRequest(viewModel.session.creditCardApi().getDocuments(request),false, SuccessCallback(viewModel))


    }

    /**
     * Empty title with only the OK label, and no-op handling on confirm.
     */
    fun showInfoDialog(message:String?) {
        DialogUtils2.showInfoDialog(
            requireContext(),
            "",
            DialogUtils2.DialogMessageType.TEXT,
            message,
            getString(R.string.ok_capital_letter), null, EmptyDialogListener(),null,
            true,
            false
        )
    }

    lateinit var binding: SecuritySettingsBaseBinding
    lateinit var viewModel: DocumentConsentViewModel

    companion object {
        @JvmStatic
        fun loadOrShowDocument(fragment: CardApplicationFragment3) {


            if (fragment.viewModel.resultEvent.value != null) {

                fragment.showInfoDialog(fragment.viewModel.resultEvent.value!!.text)

            } else {

                val viewModel = fragment.viewModel
                viewModel.sendRequest(
                    viewModel.session.creditCardApi().getContractDocument(),
                    false,
                    ResultCallback(viewModel))

            }

        }
    }

}
