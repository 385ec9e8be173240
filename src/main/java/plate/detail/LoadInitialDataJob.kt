/*
 * Turns the foundation list response into consent-switch groups and stores the agreement HTML and
 * enlightenment text, then ends loading. The details only decide which groups exist; each group's
 * texts, icon and switches are fixed here and start unchecked and inactive. State is written in
 * steps, with groups published 500 ms before inProgress and idle are cleared.
 */
package plate.detail

import io.codevo.wallet.R
import app.product.FoundationType
import app.product.GroupUiModel
import app.product.SwitchUiModel
import io.codevo.wallet.pay.fuelpaymentnew.data.models.responses.GetFoundationListResponseModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class LoadInitialDataJob(
    private val model: GetFoundationListResponseModel,
    private val viewModel: AddOrUpdateCarPlateViewModel
) {
    suspend fun execute() {
        // A null list throws here, before any state is written.
        val foundationDetailsList = model.foundationDetailsList!!

        val grouped = foundationDetailsList
            .groupBy { if (it.id == FoundationType.OPET.foundation) FoundationType.OPET else FoundationType.PUMP }

        val groupUiMap = grouped.mapValues { (type, _) ->

            val (headerIcon, groupTitle, groupDescription) = when (type) {
                FoundationType.OPET -> Triple(
                    R.drawable.foundation_opet,
                    "Tüm Opet İstasyonları",
                    "Tüm Opet istasyonlarında geçerlidir."
                )

                FoundationType.PUMP -> Triple(
                    R.drawable.foundation_pump,
                    "Pompa Yazar Kasa",
                    "Pompa Yazar Kasa'nın bulunduğu tüm istasyonlarda geçerlidir."
                )
            }


            // The foundationIndex values "0" and "1" are what DocumentDetailSuccessJob matches
            // against selectedPlate and uses as document positions.
            val switchList = when (type) {
                FoundationType.OPET -> listOf(
                    SwitchUiModel(
                        foundationIndex = "0",
                        hyperText = "{Opet Araçta Ödeme Kullanım Koşulları}’nı onaylıyorum.",
                        checked = false,
                        showError = false,
                        switchErrorText = "Tüm Opet istasyonlarında Araçta Ödeme yapabilmek için onaylamanız gerekmektedir."
                    ),
                    SwitchUiModel(
                        foundationIndex = "1",
                        hyperText = "{Opet Veri Paylaşımı Onayı}’nı onaylıyorum.",
                        checked = false,
                        showError = false,
                        switchErrorText = "Tüm Opet istasyonlarında Araçta Ödeme yapabilmek için onaylamanız gerekmektedir."
                    )
                )

                FoundationType.PUMP -> listOf(
                    SwitchUiModel(
                        foundationIndex = "0",
                        hyperText = "{Araçta Ödeme Kullanım Koşulları}’nı onaylıyorum.",
                        checked = false,
                        showError = false,
                        switchErrorText = "Pompa Yazar Kasa bulunan istasyonlarda Araçta Ödeme yapabilmek için onaylamanız gerekmektedir."
                    )
                )
            }

            GroupUiModel(
                groupId = type.foundation,
                iconRes = headerIcon,
                title = groupTitle,
                description = groupDescription,
                switches = switchList,
                active = false,
                showChipStatus = false,
                iconColor = if (type == FoundationType.PUMP) 2131034170 else null,
            )
        }

        // lastInput keeps its previous value when kvkkHtml is null; ShowAgreementTextJob later
        // emits it.
        model.kvkkHtml?.let { viewModel.lastInput = it }

        val enlightenmentText =
            model.kvkkEnlightenmentDocument?.enlightenmentInformationText

        // Unlike lastInput, a missing enlightenment document overwrites this text with null.
        viewModel.state.update { it.copy(enlightenmentText = enlightenmentText) }

        viewModel.state.update { it.copy(groups = groupUiMap) }
        delay(500)
        viewModel.state.update { it.copy(inProgress = false) }
        viewModel.idle.value = false
    }
}
