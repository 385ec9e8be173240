package app.alreza

import io.codevo.wallet.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.actions.ActionClickListener
import app.companytype.ContactOpetViewModel
import app.companytype.VehicleSelected
import app.creditcard.TextChangeListener
import app.databinding.FragmentDefineFirmBinding
import app.email.SearchableListFragment
import app.text3.LinkTextUtils
import app.util2.CommonUtils
import app.ralnozo.ButtonClickRouter
import app.viewmodel3.StateEffectBinder
import inflate.BindingInflater
import io.codevo.wallet.common.fragment.AlertDialogFragment
import io.codevo.wallet.common.fragment.NavigableFragment
import model4.SelectionOption

class ContactOpetFragment : NavigableFragment() {

    lateinit var binding: FragmentDefineFirmBinding
    lateinit var viewModel: ContactOpetViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        binding = BindingInflater.inflate(inflater, R.layout.fragment_define_firm, container, false, this)

        title = getString(R.string.define_firm_title)
        // The listeners below reach this lateinit property through the fragment, so it must be set
        // before any click or state callback runs.
        viewModel = ViewModelProvider(this).get(ContactOpetViewModel::class.java)
        binding.viewModel = viewModel

        binding.thirdLayout.setOnClickListener(SubjectClickListener(this))
        binding.secondLayout.setOnClickListener(ContactClickListener(this))
        binding.button.setOnClickListener(ButtonClickRouter(4, this))
        binding.writeUsMessageInput.addTextChangedListener(
            TextChangeListener(this, 1)
        )

        StateEffectBinder.bindAsyncState(
            owner = this,
            viewModel = viewModel,
            onState = { state ->
                state.callCenterPhone?.let { phone ->
                    CommonUtils.uiMessage(binding.contactLabelLayout, true)
                    val message = getString(R.string.define_firm_phone_number_dynamic, phone)
                    binding.firstLabel.text = message
                    val htmlMessage = getString(R.string.define_firm_phone_number_dynamic, phone)
                    // Replaces the plain text set above with the same string plus a link handler.
                    // The handler captures the state that held this phone number.
                    LinkTextUtils.setText(binding.firstLabel, htmlMessage, ActionClickListener(this, 2, state))
                }

                state.selectedPlateNo?.let { binding.secondLabel.text = it }

                viewModel.state.subjectName?.let { binding.thirdLabel.text = it }
            },
            onEvent = { event ->

                when (event) {
                    // The NoOp effect still shows a dialog. Effects not matched here are ignored.
                    ContactOpetViewModel.ContactOpetEffect.NoOp -> openHome(AlertDialogFragment.newInstance(
                        textTitle = R.string.define_firm_title,
                        textBody = getString(R.string.define_firm_active_firm_dialog_message),
                    ))
                    is ContactOpetViewModel.ContactOpetEffect.PushPlateSelection -> {
                        val selectionFragment = SearchableListFragment()
                        // Reads the plate list from the view model's current state when the effect
                        // arrives. Each plate number becomes the label and the vehicle the item
                        // data.
                        val list = viewModel.state.plateList.map {
                            SelectionOption(it.plateNo, null, it)
                        }
                        selectionFragment.navigator = navigator
                        selectionFragment.setItems(list)
                        selectionFragment.title = getString(R.string.define_firm_select_plate_title)
                        // Throws ClassCastException if onSelect is not a VehicleSelected. Once the
                        // cast passes, SelectionHandler forwards the picked vehicle to it.
                        selectionFragment.listener = SelectionHandler(event.onSelect as VehicleSelected)
                        navigateTo(selectionFragment, 1)
                    }
                    else -> {}
                }

            }
        )

        // Dispatched after the state and effect observers are registered, so the results of the
        // load reach onState and onEvent.
        viewModel.dispatch(ContactOpetViewModel.ContactOpetIntent.LoadReasonList)
        return binding.root
    }

}
