/*
 * Renders the view model's state flow into the hub fragment's binding once the view lifecycle is
 * started. A firm-step state hides the plate list and shows the firm-definition stepper. A
 * plate-list state fills the list with either the search results or all items, along with limit
 * progress, search and filter controls. A plate-search state clears the list. A single handler
 * instance collects the whole flow, so its stored TextWatcher carries over from one emission to
 * the next.
 */
package app.alreza

import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.whenStarted
import app.binding.view.LoadingOverlays
import app.dalrelix.ui.DispatchClickListener
import app.companytype.PlateListViewModel.PlateListState
import plate.detail.ClickHandler as HubClickHandler
import app.talviza.TalviZaClickListener
import app.util2.setVisibleIfTrue
import app.text3.LinkTextUtils
import app.ralnozo.ButtonClickRouter
import app.ralnozo.ViewClickRouter

class PreviewUttsStateCollector(
    private val fragment: HubFragment
) {
    suspend fun collect() {
        fragment.viewLifecycleOwner.whenStarted {
            UttsStateLauncher(fragment).launch()
        }
    }

    class UttsStateLauncher(
        private val fragment: HubFragment
    ) {
        suspend fun launch() {
            fragment.viewModel.state.collect(UttsStateHandler(fragment))
        }

        class UttsStateHandler(
            private val fragment: HubFragment
        ): FlowCollector<PlateListState> {
            /**
             * Holds the watcher currently attached to the search EditText, so a later list state
             * can detach it before adding a new one; it stays null until a list with more than
             * five items has been shown.
             */
            private var searchTextWatcher: TextWatcher? = null

            override suspend fun emit(value: PlateListState) {
                when (value) {
                    // The loading state changes no views, so whatever the previous state drew
                    // stays on screen.
                    PlateListState.LoadingState -> {
                    }
                    is PlateListState.PlateListFirmStep -> {
                        // For every firm step, the overlay is switched off and the stepper
                        // replaces the plate list before the sub-step is applied.
                        LoadingOverlays.setOverlayEnabled(fragment.binding.loadingOverlay, false)
                        fragment.binding.defineUttsLayout.setVisibleIfTrue(true)
                        fragment.binding.plateListLayout.setVisibleIfTrue(false)

                        // Each sub-step changes only some views, and the rest keep what an earlier
                        // step set; DefineFirmStep, for instance, only rewires the stepper
                        // button's listener.
                        when (value) {
                            is PlateListState.PlateListFirmStep.DefineFirmStep -> {
                                fragment.binding.stepperDefineFirmButton.setOnClickListener(
                                    ViewClickRouter(
                                        4,
                                        fragment
                                    )
                                )
                            }
                            // In the initial step the stepper button is hidden and the second-step
                            // button is shown, and the description text carries a clickable link
                            // handled by ButtonClickRouter.
                            PlateListState.PlateListFirmStep.FirmStepInitial -> {
                                fragment.binding.definedIconImageView.setImageResource(2131166154)
                                fragment.binding.titleTextView.setText(fragment.getString(2131822700))
                                
                                LinkTextUtils.setLinkText(
                                    fragment.binding.descriptionTextView,
                                    fragment.getString(2131822697),
                                    ButtonClickRouter(
                                        6,
                                        fragment
                                    )
                                )
                                
                                fragment.binding.secondStepButton.setVisibleIfTrue(true)
                                fragment.binding.secondStepButton.setOnClickListener(
                                    DispatchClickListener(
                                        8,
                                        fragment
                                    )
                                )
                                fragment.binding.stepperDefineFirmButton.setVisibleIfTrue(false)
                            }
                            // In the done step the stepper button is shown again, with its text
                            // and the description taken from fixed literals rather than string
                            // resources.
                            PlateListState.PlateListFirmStep.FirmStepDone -> {
                                fragment.binding.definedIconImageView.setImageResource(2131166155)
                                fragment.binding.stepperDefineFirmButton.setVisibleIfTrue(true)
                                fragment.binding.stepperDefineFirmButton.setText("Ödeme Aracı Ekle")
                                fragment.binding.descriptionTextView.setText("Akaryakıt alım faturalarınızın oluşturulabilmesi için şirket bilgilerinizi ve ödeme aracınızı tanımlayın.")
                                fragment.binding.stepperDefineFirmButton.setOnClickListener(
                                    TalviZaClickListener(
                                        fragment,
                                        4
                                    )
                                )
                            }
                        }
                    }
                    is PlateListState.PlateList -> {
                        // While a search is active, only the items and the empty message change,
                        // so the limit views and listeners remain as the last full list set them.
                        if (value.searchActive) {
                            val searchItems = value.searchItems
                            val isEmpty = searchItems.isEmpty()

                            fragment.binding.noItemFound.setText(2131821412)
                            // The empty message and the list are shown in turn: zero results show
                            // only the message, and one or more show only the list.
                            fragment.binding.noItemFound.setVisibleIfTrue(isEmpty)
                            fragment.binding.plateDetailListRv.setVisibleIfTrue(!isEmpty)
                            fragment.binding.setItems(searchItems)
                            // The adapter is told to redraw every row after the items change; if
                            // no adapter is attached, this call is skipped.
                            fragment.binding.plateDetailListRv.adapter?.notifyDataSetChanged()
                        } else {
                            val allItems = value.items
                            fragment.binding.setItems(allItems)
                            fragment.binding.plateDetailListRv.adapter?.notifyDataSetChanged()
                            fragment.binding.plateListLayout.setVisibleIfTrue(true)
                            fragment.binding.totalLimitLabelTextView.setOnClickListener(
                                HubClickHandler(
                                    8,
                                    fragment
                                )
                            )
                            fragment.binding.definedAmountTextView.setOnClickListener(
                                HubClickHandler(
                                    5,
                                    fragment
                                )
                            )
                            
                            val totalLimit = value.totalLimit
                            val remainingLimit = value.remainingLimit
                            // Used amount is total minus remaining; for example, a total of 1000
                            // and a remaining 250 give 750, and a remaining above the total gives
                            // a negative result.
                            val usedAmount = totalLimit.subtract(remainingLimit)
                            
                            fragment.binding.limitProgressView.setLimits(totalLimit, usedAmount, remainingLimit)
                            
                            fragment.binding.noItemFound.setText(2131822690)
                            fragment.binding.setItems(allItems)
                            fragment.binding.plateDetailListRv.adapter?.notifyDataSetChanged()
                            
                            // As in the search branch, an empty list shows only the message and a
                            // non-empty list shows only the recycler view.
                            fragment.binding.noItemFound.setVisibleIfTrue(allItems.isEmpty())
                            fragment.binding.plateDetailListRv.setVisibleIfTrue(allItems.isNotEmpty())
                            
                            // The search view appears only for more than five items, so 6 shows it
                            // and 5 does not; this branch never hides it.
                            if (allItems.size > 5) {
                                fragment.binding.searchView.setVisibleIfTrue(true)
                                // The !! throws if the search view has no child with this id, and
                                // the same holds for the icon below.
                                val searchEditText =
                                    fragment.binding.searchView.findViewById<EditText>(
                                        2131298454
                                    )!!
                                val searchIconImageView =
                                    fragment.binding.searchView.findViewById<ImageView>(
                                        2131298448
                                    )!!
                                
                                // Define the dimensions
                                val sizeInPx = (20 * fragment.resources.displayMetrics.density).toInt()

// Get the layout params of the ImageView
                                val paramsIcon = searchIconImageView.layoutParams
                                paramsIcon.width = sizeInPx
                                paramsIcon.height = sizeInPx
                                // The params are assigned back so the view takes the new size on
                                // its next layout.
                                searchIconImageView.layoutParams = paramsIcon
                                
                                // The icon's click handler receives the EditText so it can act on
                                // the search field.
                                searchIconImageView.setOnClickListener(
                                    ClickHandler(
                                        searchEditText,
                                        0,
                                        fragment
                                    )
                                )
                                // addTextChangedListener appends rather than replaces, so the
                                // watcher added by an earlier state is removed first.
                                searchTextWatcher?.let { searchEditText.removeTextChangedListener(it) }
                                // A new watcher bound to the icon is created on each qualifying
                                // emission and stored so the next emission can remove it.
                                val watcher = SearchTextWatcher(
                                    searchIconImageView,
                                    fragment
                                )
                                searchTextWatcher = watcher
                                searchEditText.addTextChangedListener(watcher)
                            }
                            
                            // The listener captures this state object, so the filter options act
                            // on the most recent full list, and the listener is replaced on every
                            // emission.
                            fragment.binding.filterIconImageView.setOnClickListener(
                                FilterOptionsClickListener(
                                    fragment = fragment,
                                    state = value
                                )
                            )
                            fragment.binding.plateListLayout.setVisibleIfTrue(true)
                        }
                    }
                    is PlateListState.SearchPlate -> {
                        // Passing null to setItems and then redrawing clears the rows while a
                        // plate search is pending.
                        fragment.binding.setItems(null)
                        fragment.binding.plateDetailListRv.adapter?.notifyDataSetChanged()
                        
                        fragment.binding.plateListLayout.setVisibleIfTrue(true)
                    }
                }
            }
        }
    }
}
