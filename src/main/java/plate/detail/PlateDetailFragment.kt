/*
 * Shows a plate's detail screen. onCreateView builds PlateDetailViewModel through a factory fed by
 * navArguments and inflates the binding. onViewCreated then starts two coroutines in the view
 * lifecycle scope: one collects the groups map and binds its PUMP and OPET entries to the second
 * and first group views, and the other collects UI events and shows a success or error dialog.
 * Both coroutines stop when the view is destroyed, which is also when binding is cleared, and
 * navArguments must be set before onCreateView runs.
 */
package plate.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.FoundationViewBinding as FragmentPlateDetailBinding
import app.product.GroupUiModel as GroupState
import app.product.FoundationType as GroupType
import app.creditcard.ActionClickListener2 as ClickAction
import io.codevo.wallet.common.fragment.NavigableFragment as BaseFragment
import io.codevo.wallet.common.util.DialogUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.dashboard.ui.StringListParcel as AddOrUpdateCarNavArgument

public class PlateDetailFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: PlateDetailViewModel
    /**
     * Non-null only between onCreateView and onDestroyView, and the !! reads below rely on that
     * window.
     */
    private var binding: FragmentPlateDetailBinding? = null
    /**
     * Kept in the fragment's arguments, so a fragment the system recreates after rotation or process
     * restore has it again. Must be set before the fragment is added.
     */
    public var navArguments: AddOrUpdateCarNavArgument
        get() = requireArguments().getParcelable<AddOrUpdateCarNavArgument>("navArguments")!!
        set(value) { arguments = Bundle().apply { putParcelable("navArguments", value) } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Reads navArguments, so a fragment added without them fails here instead of later.
        val factory = PlateDetailViewModelFactory(navArguments)
        // Scoped to the fragment, so a recreated view gets the same view model, and the factory
        // only runs when none exists yet.
        vm = ViewModelProvider(this, factory).get(PlateDetailViewModel::class.java)
        binding =
            FragmentPlateDetailBinding.inflate(
                inflater,
                container,
                false,
            )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold on to a destroyed view
        // hierarchy.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("Plaka Detayı")
        binding!!.apply {
            lifecycleOwner = this@PlateDetailFragment.viewLifecycleOwner
            setViewModel(this@PlateDetailFragment.vm)
            this@PlateDetailFragment
                .viewLifecycleOwner
                .lifecycleScope
                .launch {
                    // collectLatest cancels an unfinished binding pass when a newer map arrives,
                    // and a key missing from the map leaves that group view as it was.
                    this@PlateDetailFragment.vm.groups.collectLatest { groupIdEnrolmentStatusList ->
                        val groupPump = this@PlateDetailFragment.binding!!.secondGroupView
                        (groupIdEnrolmentStatusList[GroupType.PUMP] as GroupState?)?.let {
                            groupPump.bind(it, GroupIdFlagLambda, IdLambda, true)
                        }
                        val groupOpet = this@PlateDetailFragment.binding!!.firstGroupView
                        (groupIdEnrolmentStatusList[GroupType.OPET] as GroupState?)?.let {
                            groupOpet.bind(it, GroupIdFlagLambda, IdLambda, true)
                        }
                    }
                }
            this@PlateDetailFragment
                .viewLifecycleOwner
                .lifecycleScope
                .launch {
                    this@PlateDetailFragment.vm.eventFlow.collect(ResultCollector(this@PlateDetailFragment))
                }
            secondButton.setOnClickListener(ClickHandler(0, this@PlateDetailFragment))
            firstButton.setOnClickListener(
                ClickAction(
                    1,
                    this@PlateDetailFragment,
                ),
            )
            titleText.text = this@PlateDetailFragment.navArguments.title
        }
    }

    private class ResultCollector(
        private val fragment: PlateDetailFragment,
    ) : FlowCollector<PlateDetailViewModel.UiEvent> {
        override suspend fun emit(value: PlateDetailViewModel.UiEvent) {
            // A CloseEvent shows the success dialog, whose kind 0 listener pops this fragment when
            // confirmed.
            if (value == PlateDetailViewModel.UiEvent.CloseEvent) {
                DialogUtils
                    .createMessageDialog(
                        fragment.requireContext(),
                        null,
                        "İşleminiz başarıyla gerçekleştirilmiştir.",
                        2131493459,
                        null,
                        TaggedEventListener(0, fragment),
                    ).show()
            } else if (value is PlateDetailViewModel.UiEvent.Error) {
                // An Error shows its message in an alert, and any other event is ignored.
                DialogUtils.showAlertDialog(
                    fragment.requireContext(),
                    value.msg,
                    null,
                )
            }
        }
    }
}
