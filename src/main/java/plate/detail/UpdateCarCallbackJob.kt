/*
 * Clears the progress flag first, then hands the response status to handleCommand, so progress is
 * already off when command handling runs.
 */
package plate.detail

import app.points3.StatusHolder
import kotlinx.coroutines.flow.update

class UpdateCarCallbackJob(
    private val viewModel: AddOrUpdateCarPlateViewModel,
    private val response: StatusHolder
) {

    suspend fun execute() {
        viewModel.state.update { it.copy(inProgress = false) }
        viewModel.handleCommand(response.status)
    }
}
