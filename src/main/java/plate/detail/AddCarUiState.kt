/*
 * Holds one immutable snapshot of the add-car screen; the defaults describe an idle screen with no
 * plate, no groups, no progress and an empty error state.
 */
package plate.detail

import app.product.FoundationType
import app.product.GroupUiModel

data class AddCarUiState(
    val plateIndex: String? = null,
    val inProgress: Boolean = false,
    val plate: String? = null,
    val groups: Map<FoundationType, GroupUiModel> = mapOf(),
    val errorState: ErrorState = ErrorState(),
    val enlightenmentText: String? = null
)
