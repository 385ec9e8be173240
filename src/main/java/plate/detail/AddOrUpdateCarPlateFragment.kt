/*
 * Shows a form for entering a car plate and toggling grouped switches, sending user input to
 * AddOrUpdateCarPlateViewModel as actions and redrawing the form from its stateFlow. onCreateView
 * inflates the binding and gets the view model. onViewCreated then wires the adapter, a text
 * watcher and collectors tied to the view lifecycle, and launches a side-effect handler. When
 * plateArgs is set, the fragment waits for the first state that has groups, then puts the view
 * model into update mode for those arguments.
 */
package plate.detail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FormBinding2 as FormBinding
import app.product.FoundationType
import app.fuel.replace.FoundationItem
import app.fuel.replace.GroupAdapter
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.ClickableTextUtils
import io.codevo.wallet.common.view.switchview.FoundationGroupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import app.zalsavik.FormMode
import app.dashboard.ui.StringListParcel
import switchbinding.SubSwitchView
import app.deeplink.CardNavigationRoutes

class AddOrUpdateCarPlateFragment : NavigableFragment(), GroupAdapter.GroupListener {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! in this class depends
     * on running inside that window.
     */
    private var binding: FormBinding? = null
    var plateArgs: StringListParcel? = null
    lateinit var viewModel: AddOrUpdateCarPlateViewModel
    private lateinit var adapter: GroupAdapter

    override fun getAppConfig() = CardNavigationRoutes.ScreenId.FUEL_PAYMENT_ADD_PLATE

    override fun onSwitchChanged(groupId: FoundationType, switchId: String, isChecked: Boolean) {
        if (isChecked) {
            // Only rows currently attached as RecyclerView children are reached, so rows scrolled
            // off screen keep any error they show.
            adapter.recyclerView?.let { parentView ->
                for (i in 0 until parentView.childCount) {
                    val child = parentView.getChildAt(i) as? FoundationGroupView ?: continue
                    child.binding.container.children
                        .filterIsInstance<SubSwitchView>()
                        .forEach {
                            it.binding.validationView.setShowValidationError(false)
                            it.binding.validationView.setValidationErrorText("")
                        }
                }
            }
        }
        // Sent for both checked and unchecked toggles; clearing errors above happens only on
        // checking.
        viewModel.processEvent(AddCarAction.SwitchToggledAction(groupId, switchId, isChecked))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FormBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the same instance is returned across configuration changes
        // while the fragment stays alive.
        viewModel = ViewModelProvider(this)[AddOrUpdateCarPlateViewModel::class.java]
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("Plaka Detayı")
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.viewModel = viewModel
        adapter = GroupAdapter(this@AddOrUpdateCarPlateFragment)
        binding!!.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding!!.itemList.adapter = adapter

        binding!!.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable == null) return
                val plate = editable.toString().uppercase()
                // setText re-enters afterTextChanged, but the second pass already sees uppercase
                // text and skips this branch, so the recursion stops after one round; for example
                // "34ab" becomes "34AB" with the cursor at 4.
                if (plate != editable.toString()) {
                    binding!!.emailInput.setText(plate)
                    binding!!.emailInput.setSelection(plate.length)
                }
                // Typing exactly the plate passed in plateArgs sends no change action; with no
                // plateArgs every change is sent.
                if (plateArgs?.title != plate) {
                    viewModel.processEvent(AddCarAction.PlateTextChangedAction(plate))
                }
            }
        })
        binding!!.cancelButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged stops the clickable title from being rebuilt on states
                // where only other fields changed.
                viewModel.stateFlow.map {
                    it.enlightenmentText
                }.distinctUntilChanged().collect { text ->
                    if (text != null) {
                        ClickableTextUtils.setClickableText(
                            binding!!.titleView,
                            text,
                            ViewModelClickHandler(this@AddOrUpdateCarPlateFragment),
                        )
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collectLatest {
                    // collectLatest cancels this pending delay when a newer state arrives, so a
                    // burst of states within 20 ms renders only the last one.
                    delay(20)
                    binding!!.validationView.setShowValidationError(it.errorState.plateFieldError)
                    binding!!.validationView.setValidationErrorText(it.errorState.plateFieldErrorText)
                    // Compared first so that an unchanged plate does not retrigger the text
                    // watcher or reset the cursor; a null plate is shown as empty text.
                    if (binding!!.emailInput.text.toString() != (it.plate ?: "")) {
                        binding!!.emailInput.setText(it.plate ?: "")
                    }
                    adapter.submitList(
                        it.groups.map { mapItem ->
                            FoundationItem.Group(
                                mapItem.key,
                                mapItem.value,
                            )
                        },
                    )
                }
            }
        }
        // Side effects are handled by a separate coroutine object bound to this fragment for the
        // view's lifetime.
        viewLifecycleOwner.lifecycleScope.launch(block = HandleSideEffectsCoroutine(this@AddOrUpdateCarPlateFragment))
        plateArgs?.let { args ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Once groups are loaded, switch the form to update mode for the given car
                viewModel.stateFlow.filter {
                    // Not wrapped in repeatOnLifecycle, so with take(1) this runs at most once per
                    // created view, even across stop and start.
                    it.groups.isNotEmpty()
                }.take(1).collect {
                    viewModel.listParcel = args
                    viewModel.mode.value = FormMode.UPDATE_CHANGE
                    // Launched in viewModelScope rather than the view's scope, so the update keeps
                    // running if the view is destroyed first.
                    viewModel.viewModelScope.launch(block = UpdateCarPlateCoroutine(viewModel, args))
                }
            }
        }
    }
}
