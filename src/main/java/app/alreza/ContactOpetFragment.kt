/*
 * Builds the contact form screen. It inflates the layout, obtains the view model, wires click and
 * text listeners, and binds rendering and one-off effects to the view model. Render fills the
 * phone link, plate and subject labels from state. Effects either open an alert dialog on NoOp or
 * push a searchable plate list whose pick is returned through the effect's onSelect. The reason
 * list load is dispatched last, after all binding is in place.
 */
package app.alreza

import io.codevo.wallet.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.actions.ActionClickListener
import app.companytype.ContactOpetViewModel
import app.creditcard.TextChangeListener
import app.databinding.PaymentFormBinding3
import app.email.SearchableListFragment
import app.text3.LinkTextUtils
import app.util2.CommonUtils
import app.ralnozo.ButtonClickRouter
import app.viewmodel3.StateEffectBinder
import inflate.BindingInflater
import io.codevo.wallet.common.fragment.AlertDialogFragment
import io.codevo.wallet.common.fragment.NavigableFragment
import model4.SelectionOption
import io.codevo.wallet.pay.utts.models.response.VehicleDetailResponseModel

class ContactOpetFragment : NavigableFragment() {

    lateinit var binding: PaymentFormBinding3
    lateinit var viewModel: ContactOpetViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        binding = BindingInflater.inflate(inflater, R.layout.fragment_contact_opet_utts, container, false, this)

        title = getString(R.string.define_firm_title)
        // ViewModelProvider(this) scopes the model to this fragment. It must be assigned before
        // the listeners below run, because they read fragment.viewModel.
        viewModel = ViewModelProvider(this).get(ContactOpetViewModel::class.java)
        binding.setViewModel(viewModel)

        binding.thirdLayout.setOnClickListener(SubjectClickListener(this))
        binding.secondLayout.setOnClickListener(ContactClickListener(this))
        binding.button.setOnClickListener(ButtonClickRouter(4, this))
        binding.writeUsMessageInput.addTextChangedListener(
            TextChangeListener(this, 1)
        )

        StateEffectBinder.bind(
            fragment = this,
            viewModel = viewModel,
            render = { state ->
                state.callCenterPhone?.let { phone ->
                    CommonUtils.setVisibleIfTrue(binding.contactLabelLayout, true)
                    val message = getString(R.string.define_firm_phone_number_dynamic, phone)
                    binding.firstLabel.text = message
                    val htmlMessage = getString(R.string.define_firm_phone_number_dynamic, phone)
                    // The same formatted phone string is handed to LinkTextUtils together with an
                    // ActionClickListener that carries the state being rendered.
                    LinkTextUtils.setLinkText(binding.firstLabel, htmlMessage, ActionClickListener(this, 2, state))
                }

                state.selectedPlateNo?.let { binding.secondLabel.text = it }

                viewModel.state.getSubjectName()?.let { binding.thirdLabel.text = it }
            },
            effect = { event ->

                when (event) {
                    // A NoOp effect opens an alert dialog with the firm title and the active-firm
                    // message through openHome.
                    ContactOpetViewModel.ContactOpetEffect.NoOp -> openHome(AlertDialogFragment.newInstance(
                        R.string.define_firm_title,
                        getString(R.string.define_firm_active_firm_dialog_message),
                    ))
                    is ContactOpetViewModel.ContactOpetEffect.PushPlateSelection -> {
                        val selectionFragment = SearchableListFragment<VehicleDetailResponseModel>()
                        // The plate list is read from the view model's state at the moment the
                        // effect arrives. Each vehicle becomes an option labelled by its plate
                        // number, with the vehicle itself as data.
                        val list = viewModel.state.plateList.map {
                            SelectionOption<VehicleDetailResponseModel>(it.plateNo, null, it)
                        }
                        selectionFragment.navigator = navigator
                        selectionFragment.setItems(list)
                        selectionFragment.title = getString(R.string.define_firm_select_plate_title)
                        // The picked vehicle goes to the effect's onSelect.
                        selectionFragment.listener = SearchableListFragment.OnItemSelectedListener { _, option -> event.onSelect(option.data) }
                        // The list is pushed only after its navigator, items, title and listener
                        // are set.
                        navigateTo(selectionFragment, 1)
                    }
                    else -> {}
                }

            }
        )

        // Requested once for each view creation, after the binder is attached.
        viewModel.dispatch(ContactOpetViewModel.ContactOpetIntent.LoadReasonList)
        return binding.root
    }

}
