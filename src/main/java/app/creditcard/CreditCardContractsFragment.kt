/*
 * Shows the credit card application contract screen: a set of consent switches, each tied to a
 * document that can be opened and whose selection is reported to the server. onCreateView builds
 * the binding and a DocumentConsentViewModel from the fragment arguments. handleSwitch then wires
 * up clickable texts, click listeners and LiveData observers that react to the view model.
 * handleSelection opens the document for a chosen type and then sends a selected-document request,
 * while loadOrShowDocument shows the cached disclosure text or requests it. binding and viewModel
 * are lateinit and must be set in onCreateView before any of these run.
 */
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
import app.card.application.DetailsCallback
import app.card.application.SuccessCallback
import app.creditcard.application2.ContractDocumentsResponse
import app.databinding.SecuritySettingsBaseBinding
import io.codevo.wallet.R
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.ClickableTextUtils
import io.codevo.wallet.common.util.DialogUtils.ConfirmListener
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.common.util.DocumentSwitchHandler
import app.ui.common.DebouncedClickListener
import io.codevo.wallet.common.util.GsonUtils
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.DocumentTypeRequest

@ScreenName(value = "Kredi Kartı Başvurusu / Sözleşmeler")
open class CreditCardContractsFragment : NavigableFragment() {

    /**
     * Starts true. Turning the marketing permission off sets it back to true and selection 3 sets
     * it to false after showing the document, so selection 3 shows it only the first time or right
     * after the permission was turned off.
     */
    @JvmField var shouldShowDialog=true

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated binding is cast to SecuritySettingsBaseBinding, so a layout that yields
        // another binding type throws ClassCastException.
        binding = BindingInflater.inflate(layoutInflater, R.layout.fragment, viewGroup, false, this) as SecuritySettingsBaseBinding
        setTitleRes(R.string.label_dashboard)
        // The factory ignores modelClass and always builds a DocumentConsentViewModel. It reads
        // the ContractDocumentsResponse stored in the arguments under that class's own name as the
        // key.
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return DocumentConsentViewModel(GsonUtils.getFromBundle(
                    getArguments(),
                    ContractDocumentsResponse::class.java.name ,
                    ContractDocumentsResponse::class.java)) as T
            }
        }

        // Scoping to this fragment's own store gives one view model per fragment instance. It is
        // reused while that store lives, so the factory runs only when none exists yet.
        val viewModelStoreOwner: ViewModelStoreOwner = this
        viewModel=( ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            factory
        ).get<DocumentConsentViewModel>(
            DocumentConsentViewModel::class.java
        ))
        binding.setViewModel(viewModel)

        // handleSwitch reads both viewModel and binding, so it must run after both are assigned.
        handleSwitch()

        return binding.root

    }

    /**
     * Passed as the confirm listener in showInfoDialog, so confirming that dialog triggers no
     * further action.
     */
    class EmptyDialogListener : ConfirmListener {
        override fun onConfirm() {
            // Nothing to do when the dialog is confirmed
        }
    }

    /**
     * Assigned in handleSwitch. handleSelection uses it, so a selection made before handleSwitch
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var viewHelper:DocumentSwitchHandler

    private fun handleSwitch() {
        viewHelper = DocumentSwitchHandler(context)

        // The link text is the first document's enlightenmentInformationText when it is present,
        // otherwise a string resource. It is read once here, so a later change to firstDocument
        // does not update the shown text. Clicking it opens selection 1.
        ClickableTextUtils.setClickableText(binding.titleView,if(viewModel.firstDocument.value?.enlightenmentInformationText!=null){viewModel.firstDocument.value?.enlightenmentInformationText}else{getString(R.string.kredi_karti_basvurusu_aydinlatma_metni)}, object : DebouncedClickListener() { override fun onDebouncedClick(view: View) {
            handleSelection(1)
        } })

        // This text always comes from a fixed resource, and a click opens selection 2.
        ClickableTextUtils.setClickableText(binding.statusText,getString(R.string.commercial_campaigns), object : DebouncedClickListener() { override fun onDebouncedClick(view: View) {
            handleSelection(2)
        } })


        // Uses the same fallback rule as the first text but reads secondDocument. A click opens
        // selection 3, the marketing permission document.
        ClickableTextUtils.setClickableText(binding.subtitleView,if(viewModel.secondDocument.value?.enlightenmentInformationText!=null){viewModel.secondDocument.value?.enlightenmentInformationText}else{getString(R.string.kredi_karti_basvurusu_acik_rizi_aydinlatma_metni)}, object : DebouncedClickListener() { override fun onDebouncedClick(view: View) {
            handleSelection(3)
        } })

        // All observers are tied to viewLifecycleOwner, so LiveData drops them when the view is
        // destroyed and they are added fresh on the next onCreateView.
        viewModel.resultEvent.observe(this.viewLifecycleOwner, TypedObserverB(this, 0))

        // Index 0 makes ValueChangeObserver treat this fragment as CreditCardContractsFragment. It
        // flips the two choice images, and on true it also loads or shows the contract document.
        viewModel.optionFlag.observe(this.viewLifecycleOwner, ValueChangeObserver(this, 0))

        binding.setOnLimitClick(ValueFiveClickListener(this))

        binding.setOnPinClick(ThirdOptionClickListener(this))


        binding.setProfile(SecondOptionClickListener(this))
        binding.setNotifications(ValueSixClickListener(this))
        binding.setLimits(ValueSevenClickListener(this))
        binding.setSecurity(ValueFourClickListener(this))
        binding.setPreferences(FirstOptionClickListener(this))

        viewModel.getKksPreValue().observe(this.viewLifecycleOwner, TypedObserver(this, 0))
        viewModel.getKksValue().observe(this.viewLifecycleOwner, TypedFragmentObserver(this, 0))


        viewModel.getMarketingPermissionValue().observe(this.viewLifecycleOwner, TypedDialogObserver(this, 0))


        viewModel.getKocAilemCardValue().observe(this.viewLifecycleOwner, TypedQrObserver(0, this))
        viewModel.getOpetCardValue().observe(this.viewLifecycleOwner, BoolRefreshObserver(this))

        viewModel.getKocAilemKvkkValue().observe(this.viewLifecycleOwner, TypedPaymentObserver(this, 0))

        viewModel.getParoValue().observe(this.viewLifecycleOwner, TypedObserverA(this, 0))

        viewModel.detailResult.observe(this.viewLifecycleOwner, TypedObserverC(this, 0))




    }


    /**
     * Maps a selection number to the same document type number. For most numbers it opens the
     * matching draft document together with its switch. The applicationData !! throws if
     * application data has not loaded. Example: selection 5 sets type 5 and shows
     * draftUniqueKeyKocAliem with switchFour.
     */
    fun handleSelection(selection: Int) {
        val request = DocumentTypeRequest()
        when (selection) {
            1 -> {
                request.setSelectedDocumentType(1)
                viewHelper.showDocumentDialog(viewModel.applicationData.value!!.draftUniqueKeyKksPreNotification, binding.switchThree)
            }

            7 -> {
                request.setSelectedDocumentType(7)

                // Selection 7 is the only one that shows its text in a plain info dialog instead
                // of the document switch dialog.
                showInfoDialog(viewModel.applicationData.value!!.kocAilemCardKvkkDocument)
            }

            5 -> {
                request.setSelectedDocumentType(5)
                viewHelper.showDocumentDialog(
                    viewModel.applicationData.value!!.draftUniqueKeyKocAliem,
                    binding.switchFour
                )
            }

            6-> {
                request.setSelectedDocumentType(6)
                viewHelper.showDocumentDialog(
                    viewModel.applicationData.value!!.draftUniqueKeyParo,
                    binding.switchSix
                )
            }

            3 -> {
                request.setSelectedDocumentType(3)
                // The marketing permission document is shown once; turning the permission off
                // re-arms it (TypedDialogObserver kind 0).
                if (shouldShowDialog) viewHelper.showDocumentDialog(
                    viewModel.applicationData.value!!.draftUniqueKeyMarketingPermission,
                    binding.switchOne)
                shouldShowDialog = false
            }

            2 -> {
                request.setSelectedDocumentType(2)
                viewHelper.showDocumentDialog(
                    viewModel.applicationData.value!!.draftUniqueKeyKks,
                    binding.switchTwo
                )
            }

            4 -> {
                request.setSelectedDocumentType(4)
                viewHelper.showDocumentDialog(
                    viewModel.applicationData.value!!.draftUniqueKeyOpet,
                    binding.switchFive
                )
            }

            else -> println("")
        }

        // The request is sent for every selection, including numbers outside 1 to 7, which get
        // here with no document type set. The reply goes to SuccessCallback.
        viewModel.enqueue2(viewModel.storage.getTransactionService().getSelectedDocument(request),false, SuccessCallback(viewModel))


    }

    /**
     * Shows the message under an empty title with a single OK button, using text display type.
     */
    fun showInfoDialog(message:String?) {
        DialogUtils.showDialog(
            requireContext(),
            "",
            DialogUtils.DialogMessageType.TEXT,
            message,
            getString(R.string.ok_capital_letter), null, EmptyDialogListener(),null,
            true,
            false
        )
    }

    lateinit var binding: SecuritySettingsBaseBinding
    lateinit var viewModel: DocumentConsentViewModel

    companion object {
        /**
         * If detailResult already holds a response, shows its kvkkhtml text. Otherwise it requests
         * the contract document and hands the reply to DetailsCallback, so that first call shows
         * nothing by itself. ValueChangeObserver branch 0 calls this each time optionFlag turns
         * true.
         */
        @JvmStatic
        fun loadOrShowDocument(fragment: CreditCardContractsFragment) {


            if (fragment.viewModel.detailResult.value != null) {

                fragment.showInfoDialog(fragment.viewModel.detailResult.value!!.kvkkhtml)

            } else {

                val viewModel = fragment.viewModel
                viewModel.enqueue2(
                    viewModel.storage.getTransactionService().getKvkkContractDocument(),
                    false,
                    DetailsCallback(viewModel))

            }

        }
    }

}
