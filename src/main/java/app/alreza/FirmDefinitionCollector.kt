/*
 * Waits until the fragment's view lifecycle is started, then collects the view model's event flow
 * and opens a newly configured DefineFirmFragment for each define-firm action. The outer
 * collector, the launcher and the handler share only the HubFragment, and each stage creates the
 * next one. Every other action type is ignored.
 */
package app.alreza

import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.whenStarted
import app.companytype.PlateListViewModel.PlateListAction

class FirmDefinitionCollector(
    private val fragment: HubFragment
) {
    suspend fun collect() {
        // whenStarted runs the block only while the view lifecycle is at least STARTED and
        // suspends it below that, so navigation is not triggered while the view is stopped;
        // collect() returns only when collection ends.
        fragment.viewLifecycleOwner.whenStarted {
            FirmDefinitionLauncher(fragment).launch()
        }
    }

    class FirmDefinitionLauncher(
        private val fragment: HubFragment
    ) {
        suspend fun launch() {
            // collect suspends for as long as the flow keeps emitting, and one handler instance
            // receives every event.
            fragment.viewModel.eventFlow.collect(FirmDefinitionHandler(fragment))
        }

        class FirmDefinitionHandler(
            private val fragment: HubFragment
        ): FlowCollector<PlateListAction> {
            override suspend fun emit(value: PlateListAction) {
                when (value) {
                    is PlateListAction.DefineFirmAction -> {
                        val isNewFirm = value.isNewFirm
                        val firmDefinition = value.firmDefinition
                        // A fresh fragment is created for each action, and its flag and response
                        // model are set on the instance before it is handed to navigateTo.
                        val defineFirmFragment = DefineFirmFragment()
                        defineFirmFragment.isNewFirm = isNewFirm
                        defineFirmFragment.firmDefinitionResponseModel =
                            firmDefinition
                        // The screen style is Create whatever isNewFirm holds.
                        defineFirmFragment.screenStyle = ScreenStyle.Create
                        fragment.navigateTo(defineFirmFragment, 1)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
