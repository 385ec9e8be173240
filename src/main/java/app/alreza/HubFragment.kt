/*
 * Hosts the plate-list dashboard. `onCreateView` inflates the binding and gets a
 * `PlateListViewModel`. `onViewCreated` wires a header listener that opens plate details and
 * starts two collectors. A search is requested with `ShowSearchEvent` from `onResume`, `refresh`
 * and `onSearchClicked`. `binding` and `viewModel` are `lateinit` and are set only in
 * `onCreateView`, so `ClickHandler` and `SearchTextWatcher`, which read `viewModel`, must run
 * after the view exists.
 */
package app.alreza

import io.codevo.wallet.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.companytype.PlateListViewModel
import app.databinding.UttsScreenBinding
import app.deeplink.CardNavigationRoutes
import app.header.HeaderState
import app.header.PlateSelectListener
import plateinfo.PlateInfoUiModel
import kotlinx.coroutines.launch
import io.codevo.wallet.common.fragment.NavigableFragment

class HubFragment : NavigableFragment(), HubView, Refreshable {

    internal lateinit var binding: UttsScreenBinding
    override fun getAppConfig() = CardNavigationRoutes.ScreenId.UTTS_DASHBOARD
    internal lateinit var viewModel: PlateListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UttsScreenBinding.inflate(inflater, container, false)
        // The owner is the fragment, not its view, so the same view model outlives a recreated
        // view while the fragment lives.
        viewModel = ViewModelProvider(this)[PlateListViewModel::class.java]
        binding.footer = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // `isVisible` is false while the fragment is hidden or detached, so a hidden fragment does
        // not reload on resume.
        if (isVisible) {
            viewModel.handleEvent(PlateListViewModel.PlateListEvent.ShowSearchEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header = HeaderState(object : PlateSelectListener {
            override fun onPlateSelected(vehicleDetail: PlateInfoUiModel?) {
                // `?: return` leaves `onPlateSelected` before `navigateTo` runs, so a null plate
                // opens no screen.
                navigateTo(PlateInfoFragment().apply { vehicleDetailModel = vehicleDetail ?: return }, 1)
            }
        })
        binding.items = emptyList<PlateInfoUiModel>()
        // Both collectors run in the view lifecycle scope. They are cancelled when the view is
        // destroyed and started again on the next `onViewCreated`.
        viewLifecycleOwner.lifecycleScope.launch { PreviewUttsStateCollector(this@HubFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launch { FirmDefinitionCollector(this@HubFragment).collect() }
    }


    /** Shown again as a tab: reloads the plate list, as onResume does. */
    override fun refresh() {
        // A tab not created yet has nothing to reload.
        if (::viewModel.isInitialized) {
            viewModel.handleEvent(PlateListViewModel.PlateListEvent.ShowSearchEvent)
        }
    }

    override fun onSearchClicked() {
        viewModel.handleEvent(PlateListViewModel.PlateListEvent.ShowSearchEvent)
    }

    /**
     * `OptionSelectListener` maps dialog rows by this declaration order, so reordering entries
     * changes which screen each row opens.
     */
    internal enum class Section(val labelRes: Int) {
        COMPANY_INFO(R.string.firm_info),
        ARCHIVE(R.string.archive_refs),
        CONTACT_OPET(R.string.contact_us)
    }
}
