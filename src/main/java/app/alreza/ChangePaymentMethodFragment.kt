/*
 * Screen for adding or changing a payment card, where editMode chooses both the title and the
 * final screen. The view model is created in onCreate and bound in onCreateView. onViewCreated
 * wires click handlers tagged with ViewClickEvent values and registers render and effect callbacks
 * through StateEffectBinder. Render switches between the add-card layout and the selected-card
 * layout. Effects push the card picker, show an error dialog, or open home with a success screen.
 */
package app.alreza

import io.codevo.wallet.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.campaign.CallbackHandler
import app.campaign.ViewActionDispatcher
import app.dalrelix.ui.DispatchClickListener
import app.companytype.CardSelectionViewModel
import app.companytype.CardSelectionViewModel.CardSelectionEffect
import app.creditcard.NavigationClickListener
import app.databinding.DetailFormBinding
import app.dispatch.ClickRouter
import app.endpage.EndPageType
import app.util2.CommonUtils
import app.viewmodel3.StateEffectBinder
import io.codevo.wallet.common.fragment.AlertDialogFragment
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.DialogUtils
import payment.qr.PaymentCardSelectionFragment

class ChangePaymentMethodFragment : NavigableFragment() {



    lateinit var binding: DetailFormBinding
    lateinit var viewModel: CardSelectionViewModel
    /**
     * Exposed as a plain field; the caller must set it before onViewCreated, since it is read
     * there for the title and again when DismissEffect arrives.
     */
    @JvmField var editMode : Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it already exists when onCreateView binds it to the layout.
        viewModel = ViewModelProvider(this)[CardSelectionViewModel::class.java]
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DetailFormBinding.inflate(inflater,container,false,this)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (editMode)
            title = "Ödeme Aracını Değiştir"
        else
            title = "Ödeme Aracı Ekle"


        binding.primaryLayout.setOnClickListener(NavigationClickListener(this,ViewClickEvent.CardAdd))
        binding.secondaryLayout.setOnClickListener(ClickRouter(ViewClickEvent.ShowCardSelection, this))
        binding.submitButton.setOnClickListener(DispatchClickListener(ViewClickEvent.ChangePaymentMethodSubmit, this))

        StateEffectBinder.bind(
            fragment = this,
            viewModel = viewModel,
            render = { state ->
                when {
                    // With a selected card the add layout hides and the selected-card layout
                    // shows; with none it is the reverse, so exactly one of the two is visible.
                    state.getSelectedCardUIModel() != null -> {
                        // 🟢 State Ayarla
                        CommonUtils.setVisibleIfTrue(binding.primaryLayout,false)
                        CommonUtils.setVisibleIfTrue(binding.secondaryLayout, true)

                    }
                    else -> {
                        CommonUtils.setVisibleIfTrue(binding.primaryLayout, true)
                        CommonUtils.setVisibleIfTrue(binding.secondaryLayout,false)


                    }
                }

            },
            effect = { effect ->
                when (effect) {
                    is CardSelectionEffect.PushCardSelection -> {
                        // The picker opens at the view model's current selectedCardIndex with the
                        // effect's card list, and the chosen card goes back through
                        // effect.onSelectedItem, wrapped in a CallbackHandler tagged
                        // GetSelectedCardInfo.
                        val fragment = PaymentCardSelectionFragment.newInstanceWithCards(viewModel.state.selectedCardIndex, effect.cardList)
                        fragment.cardListener = CallbackHandler(ViewClickEvent.GetSelectedCardInfo,effect.onSelectedItem)
                        navigateTo(fragment, 1)


                    }
                    is CardSelectionEffect.ShowEcommerceError ->  {
                        // The dialog is given a ViewActionDispatcher carrying PopBack and this
                        // fragment as its action.
                        DialogUtils.showAlertDialogWithMessage(requireContext(), getString(R.string.warning), getString(R.string.ecommerce_error), ViewActionDispatcher(ViewClickEvent.PopBack,this))

                    }
                    is CardSelectionEffect.DismissEffect -> {

                        // Edit mode ends on a success alert; add mode ends on an ADD_PLATE end
                        // page with the firm-registered message.
                        if (editMode)
                            openHome(AlertDialogFragment.newInstance(R.string.add_a_firm,getString(R.string.success)))
                        else {
                            val endPageType = EndPageType.ADD_PLATE
                            openHome(EndPageFragment.newInstance(endPageType,R.string.firm_registrated_successfully))
                        }
                    }






                }
            }
        )


    }
}
