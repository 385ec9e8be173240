/*
 * Shows the archived plate list. The fragment inflates a list binding, gets
 * ArchivedPlateListViewModel, and collects its state flow into the binding's items while the view
 * is started. Tapping a plate opens PlateFormFragment for that plate. When a state holds more than
 * ten plates, the search view is shown and an ArchivedPlateSearchWatcher is attached to its text
 * field. The watcher sends each edit to the view model through PlateSearchFilter, so filtered
 * results come back through the same state flow.
 */
package app.alreza

import app.deeplink.CardNavigationRoutes.ScreenId
import io.codevo.wallet.R
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.companytype.ArchivedPlateListViewModel
import app.databinding.ListBinding
import app.masterpass.ui.FormClickHandler
import app.platelist.PlateClickListener
import app.platelist.PlateListModel
import plateinfo.PlateInfoUiModel
import app.util2.CommonUtils
import io.codevo.wallet.common.fragment.NavigableFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ArchivedPlateListFragment : NavigableFragment() {

    /**
     * Public so that ArchivedPlateSearchWatcher can reach it; it is assigned in onCreateView
     * before any watcher is created.
     */
    lateinit var viewModel: ArchivedPlateListViewModel
    private lateinit var binding: ListBinding
    /**
     * Holds the watcher that is currently attached, so a later emission can remove it before
     * adding a new one; without that, every emission with more than ten plates would stack another
     * listener and run the filter several times per keystroke.
     */
    private var searchWatcher: TextWatcher? = null
    override fun getAppConfig(): ScreenId =
        ScreenId.UTTS_ARCHIVE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setTitleRes(R.string.widget_title_archived_plate_list)
        binding = ListBinding.inflate(inflater, container, false, this)
        // ViewModelProvider scoped to the fragment returns the same view model for the fragment's
        // lifetime, so the list survives the view being recreated.
        viewModel = ViewModelProvider(this)[ArchivedPlateListViewModel::class.java]

        binding.setFooterModel(viewModel)
        binding.headerModel =
            PlateListModel(object : PlateClickListener {
                override fun onPlateClick(plate: PlateInfoUiModel) {
                    val frag = PlateFormFragment()
                    frag.navigator3 = plate
                    frag.isIndividual = true
                    frag.isCorporate = true
                    navigateTo(frag, 1)
                }
            })
        // Starts with an empty list so the binding has items before the first state arrives.
        binding.items = emptyList<PlateInfoUiModel>()
        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted runs the collection only while the view lifecycle is at least STARTED
            // and pauses it otherwise.
            viewLifecycleOwner.whenStarted {
                viewModel.state.collect { state ->
                    binding.items = state.plateList
                    // Every emission replaces items and refreshes the whole adapter, if one is
                    // set.
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                    // For example, 11 plates show the search and 10 do not; once a filtered result
                    // drops to ten or fewer, this block is skipped and the watcher attached
                    // earlier stays in place.
                    if (state.plateList.size > 10) {
                        CommonUtils.setVisibleIfTrue(binding.searchView, true)
                        val inputLayout = binding.searchView.findViewById<EditText>(R.id.search_edit_text)!!
                        val clearBtn = binding.searchView.findViewById<ImageView>(R.id.search_clear)!!
                        // dp → px dönüşümü
                        val sizeInDp = 20
                        val density = resources.displayMetrics.density
                        // At density 2.0, 20 dp becomes 40 px; toInt truncates any fraction.
                        val sizeInPx = (sizeInDp * density).toInt()
                        // ImageView boyutunu ayarla
                        val layoutParams = clearBtn.layoutParams
                        layoutParams.width = sizeInPx
                        layoutParams.height = sizeInPx
                        // Reassigning layoutParams makes the new size take effect.
                        clearBtn.layoutParams = layoutParams

                        clearBtn.setOnClickListener(FormClickHandler(inputLayout, 1, this@ArchivedPlateListFragment))
                        searchWatcher?.let { inputLayout.removeTextChangedListener(it) }
                        searchWatcher = ArchivedPlateSearchWatcher(clearBtn, this@ArchivedPlateListFragment)
                        inputLayout.addTextChangedListener(searchWatcher)



                    }
                    // The empty-list title is only updated once loading has finished, so it does
                    // not appear while the list is still empty during a load.
                    if (!state.isLoading)
                        CommonUtils.setVisibleIfTrue(binding.title, state.plateList.isEmpty())

                }
            }
        }

        return binding.root
    }

}
