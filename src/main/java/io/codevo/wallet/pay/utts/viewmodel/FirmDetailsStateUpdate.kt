/*
 * Builds the state for editing an existing firm. It copies the load event's models and the field
 * values the caller has already extracted into the form. It also clears isEdited and switches the
 * page style to Update.
 */
package io.codevo.wallet.pay.utts.viewmodel

import app.companytype.CompanyType
import app.alreza.ScreenStyle
import model4.SelectionItem

internal class FirmDetailsStateUpdate(
    private val event: DefineFirmViewModel.Event,
    private val firmName: String?,
    private val taxOfficeName: String?,
    private val documentPrefix: String?,
    private val documentNumber: String?,
    private val phone: String?,
    private val address: String?,
    private val sector: SelectionItem?,
    private val city: SelectionItem?,
    private val district: SelectionItem?,
    private val tradeName: String?,
) : ((DefineFirmViewModel.State) -> DefineFirmViewModel.State) {
    /**
     * The cast in the first argument also smart-casts event for the later reads, so any event
     * other than LoadFirmDefinitionForUpdate throws here. A null prefix or number shows as "null"
     * in the tax-office label: "A" and null give "A-null". companyType is null when no code
     * matches firmType.
     */
    override fun invoke(it: DefineFirmViewModel.State): DefineFirmViewModel.State =
        it.copy(
            is205 = (event as DefineFirmViewModel.Event.LoadFirmDefinitionForUpdate).is205,
            firmDefinitionResponseModel = event.firmDefinitionResponseModel,
            firmDetailModel = event.firmDetailModel,
            isEdited = false,
            addressDetail = address,
            searchedSector = sector,
            searchedCity = city,
            selectedLabel = district,
            selectedTaxOfficeLabel = "$documentPrefix-$documentNumber",
            labelFieldText = tradeName,
            firmLabel = firmName ?: "",
            firmTitle = phone ?: "",
            firmAddress = taxOfficeName ?: "",
            pageStyle = ScreenStyle.Update,
            companyType =
                CompanyType.values().find { type -> type.code.toString() == event.firmDetailModel.firmType }
        )
}
