/*
 * Handles the reply of the document-detail request made when the switch whose foundationIndex
 * equals text is turned on in a group. Success hands the response, text and group to
 * DocumentDetailSuccessJob. Error rolls that switch back to unchecked, recomputes the group's
 * active flag, hides its chip status and clears inProgress, and it emits no effect.
 */
package plate.detail

import androidx.lifecycle.viewModelScope
import app.network6.ApiCaller
import app.product.FoundationType
import io.codevo.wallet.common.network.exception.ErrorException
import io.codevo.wallet.pay.fuelpaymentnew.data.models.responses.GetZalsaVikDocumentResponse
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DocumentDetailCallback(
    val group: FoundationType,
    val viewModel: AddOrUpdateCarPlateViewModel,
    val text: String
) : ApiCaller.ResultCallback<GetZalsaVikDocumentResponse> {

    override fun onSuccess(response: GetZalsaVikDocumentResponse) {
        viewModel.viewModelScope.launch {
            DocumentDetailSuccessJob(viewModel,response,text,group).execute()
        }
    }

    override fun onError(t: Throwable) {
        viewModel.viewModelScope.launch {
            // If the group is missing from groups, the state is returned unchanged, so inProgress
            // also stays as it was.
            viewModel.state.update { ui ->
                ui.groups[group]?.let { old ->
                    val switches = old.switches.map { switch ->
                        switch.takeIf { item ->
                            item.foundationIndex == text
                        }?.copy(checked = false) ?: switch
                    }

                    // For OPET the group is active only when every switch is checked. For example,
                    // with three switches of which the failed one is now unchecked, the flag
                    // becomes false. An empty list gives true. PUMP is never active here.
                    val updateIsActive = when(group) {
                        FoundationType.OPET -> {
                            switches.all { s -> s.checked } || switches.isEmpty()
                        }
                        FoundationType.PUMP -> {
                            false
                        }
                    }
                    
                    val newGroup = old.copy(switches = switches, active = updateIsActive, showChipStatus = false)
                    // Adding the pair to the map replaces the existing entry for this group and
                    // leaves the other groups as they are.
                    ui.copy(inProgress = false, groups = ui.groups + (group to newGroup))
                } ?: ui
            }

            (t as? ErrorException)?.let { exception ->
                exception.details?.firstOrNull()?.takeIf { it.text != null }?.let { item ->

                }

                exception.errors?.firstOrNull()?.let { item ->

                }
            }
        }
    }
}
