/*
 * Collects the firm and vehicle service calls behind one repository whose service manager is set
 * at construction. The vehicle, dashboard and limit methods each run one service call inside
 * safeCall and hand back its Result. The invoice and document methods instead pass this repository
 * to an action object that makes the call. The form helpers reduce those Results further: a failed
 * lookup becomes an empty list, and a failed identity check becomes a message string.
 */
package torrario

import api.services.ServiceManager2
import app.network6.BaseRepository
import document.AgreementDocumentDto
import io.codevo.wallet.pay.utts.models.request.DistrictRequestModel
import io.codevo.wallet.pay.utts.models.request.TaxOfficeListRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model4.SelectionItem
import io.codevo.wallet.pay.utts.models.request.CreateVehicleRequestModel
import io.codevo.wallet.pay.utts.models.request.FirmInvoiceListRequestModel
import io.codevo.wallet.pay.utts.models.request.ValidateIdentityNumberRequestModel
import io.codevo.wallet.pay.utts.models.request.UpdateVehicleRequestModel
import io.codevo.wallet.pay.utts.models.response.CreateVehicleResponseModel
import io.codevo.wallet.pay.utts.models.response.DashboardResponseModel
import io.codevo.wallet.pay.utts.models.response.FirmDefinitionResponseModel
import io.codevo.wallet.pay.utts.models.response.FirmInvoiceDetailResponse
import io.codevo.wallet.pay.utts.models.response.FirmInvoiceListResponseModel
import io.codevo.wallet.pay.utts.models.response.ValidateIdentityNumberResponse
import io.codevo.wallet.pay.utts.models.response.PurchaseLimitRangeResponseModel
import io.codevo.wallet.pay.utts.models.response.UpdateVehicleResponseModel

/**
 * Extends BaseRepository, which supplies the serviceManager property and the safeCall helper used
 * throughout.
 */
class UttsRepository : BaseRepository() {
    /**
     * The service manager is assigned during construction, before any method can run, since every
     * direct service call below reads it.
     */
    init {
        serviceManager = ServiceManager2.getInstance()
    }

    /**
     * Each of these passes its model straight to the service and returns safeCall's Result
     * unchanged, so callers check success or failure themselves.
     */
    suspend fun createVehicle(model: CreateVehicleRequestModel): Result<CreateVehicleResponseModel> =
        safeCall { serviceManager.getServices().createVehicle(model) }

    suspend fun firmDefinitionInformation(): Result<FirmDefinitionResponseModel> =
        safeCall { serviceManager.getServices().firmDefinitionInformation() }

    suspend fun getUttsDashboard(): Result<DashboardResponseModel> =
        safeCall { serviceManager.getServices().getUttsDashboard() }

    suspend fun purchaseLimitRange(): Result<PurchaseLimitRangeResponseModel> =
        safeCall { serviceManager.getServices().purchaseLimitRange() }

    /**
     * Unarchiving reuses the update request and response models.
     */
    suspend fun unarchiveVehicle(model: UpdateVehicleRequestModel): Result<UpdateVehicleResponseModel> =
        safeCall { serviceManager.getServices().unarchiveVehicle(model) }

    suspend fun updateVehicle(model: UpdateVehicleRequestModel): Result<UpdateVehicleResponseModel> =
        safeCall { serviceManager.getServices().updateVehicle(model) }

    /**
     * Invoice detail and list are fetched by action objects given this repository, with their
     * outcome returned as a Result from safeCall; note the two constructors take the repository in
     * different positions.
     */
    suspend fun getFirmInvoiceDetail(invoiceIndex: Int): Result<FirmInvoiceDetailResponse> =
        safeCall { FirmInvoiceDetailAction(invoiceIndex, this).invoke() }

    suspend fun getFirmInvoiceList(model: FirmInvoiceListRequestModel): Result<FirmInvoiceListResponseModel> =
        safeCall { FirmInvoiceListAction(this, model).invoke() }

    /**
     * Returns the raw Result. The String overload below wraps a bare number in the request model
     * and calls this, mapping a failure with no message to an empty string so it still reads as
     * non-null.
     */
    suspend fun validateIdentityNumber(model: ValidateIdentityNumberRequestModel): Result<ValidateIdentityNumberResponse> =
        safeCall { serviceManager.getServices().validateIdentityNumber(model) }

    /**
     * The firm form's identity check: null when the number passes, else the message to show (the
     * server's, or the failure's).
     */
    suspend fun validateIdentityNumber(identityNumber: String): String? =
        validateIdentityNumber(ValidateIdentityNumberRequestModel(identityNumber)).exceptionOrNull()
            ?.let { it.message ?: "" }

    /** The counties of the city (its districts) to pick from; empty when the call fails. */
    suspend fun selectCounty(cityIndex: Int): List<SelectionItem> =
        safeCall { serviceManager.getServices().getDistrictList(DistrictRequestModel(cityIndex)) }
            .getOrNull()?.districtList.orEmpty().map { SelectionItem(it.districtCode, it.districtName) }

    /** The cities that have tax offices; empty when the call fails. */
    suspend fun getTaxOfficeCities(): List<SelectionItem> =
        safeCall { serviceManager.getServices().getTaxOfficeCityList() }.getOrNull()?.cityList.orEmpty()

    /** The tax offices of a city (one list; empty when the call fails). */
    fun getTaxOffices(cityIndex: Int): Flow<List<SelectionItem>> = flow {
        // The flow is cold, so the tax office request is made again on every collection, and each
        // collection emits exactly one list; a failed call or a missing list emits an empty list
        // through getOrNull and orEmpty.
        emit(
            safeCall { serviceManager.getServices().getTaxOfficeList(TaxOfficeListRequestModel(cityIndex)) }
                .getOrNull()?.taxOfficeList.orEmpty()
        )
    }

    /**
     * The firm-add agreements, one generated document request for both: the terms of use
     * (UTTS_TERMS_OF_USE_APPROVED) and the data sharing agreement (UTTS_DATA_SHARING_APPROVED).
     */
    suspend fun getFirmAddDocuments(): List<AgreementDocumentDto> =
        safeCall { GeneratedDocumentAction(this).invoke() }.getOrNull()?.documentDTO.orEmpty()
}
