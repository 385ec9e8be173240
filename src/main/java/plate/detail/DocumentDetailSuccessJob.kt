/*
 * After a document request succeeds, ticks the consent switch picked by selectedPlate in one
 * foundation group, recomputes whether that group is active and ends the progress state. It then
 * shows the matching document and waits for the user's confirmation, whose result is not used.
 */
package plate.detail

import app.product.FoundationType
import effects.PlateEffect
import io.codevo.wallet.pay.fuelpaymentnew.data.models.responses.GetZalsaVikDocumentResponse
import kotlinx.coroutines.flow.update

class DocumentDetailSuccessJob(
    private val viewModel: AddOrUpdateCarPlateViewModel,
    private val response: GetZalsaVikDocumentResponse,
    private val selectedPlate: String,
    private val groupType: FoundationType
) {

    suspend fun execute() {
        // If the group is absent, state including inProgress is left as is, but the document step
        // below still runs.
        viewModel.state.update { state ->
            val targetGroup = state.groups[groupType] ?: return@update state

            val updatedSwitches = targetGroup.switches.map { switch ->
                if (switch.foundationIndex == selectedPlate) {
                    switch.copy(checked = true)
                } else {
                    switch
                }
            }

            // PUMP follows its first switch only, while OPET needs every switch checked; e.g. OPET
            // switches [checked, unchecked] with selectedPlate "1" become [checked, checked], so
            // the group turns active.
            val isGroupActive = when (groupType) {
                FoundationType.PUMP -> updatedSwitches.first().checked
                FoundationType.OPET -> updatedSwitches.all { it.checked }
            }
            
            val updatedGroup = targetGroup.copy(
                switches = updatedSwitches,
                active = isGroupActive
            )
            state.copy(inProgress = false, groups = state.groups + (groupType to updatedGroup))
        }

        val documentContexts = response.documentContexts
        // selectedPlate doubles as a position in documentContexts; an index past the end skips
        // both showing the document and waiting.
        val documentDefinition = documentContexts.getOrNull(selectedPlate.toInt()) ?: return
        viewModel.effects.emit(PlateEffect.ShowDocument(documentDefinition))
        viewModel.awaitUserConfirmation()
    }
}
