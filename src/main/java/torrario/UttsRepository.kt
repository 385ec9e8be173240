package torrario

import api.services.ServiceManager2
import app.network6.BaseRepository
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

class UttsRepository : BaseRepository() {
    /**
     * Every method below reads serviceManager, so it is assigned at construction, before any of
     * them can run.
     */
    init {
        serviceManager = ServiceManager2.getInstance()
    }

    /**
     * Each call goes through safeCall, so callers get a Result instead of the raw service
     * response.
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
     * Unarchiving takes the same request and response models as updateVehicle; only the service
     * endpoint differs.
     */
    suspend fun unarchiveVehicle(model: UpdateVehicleRequestModel): Result<UpdateVehicleResponseModel> =
        safeCall { serviceManager.getServices().unarchiveVehicle(model) }

    suspend fun updateVehicle(model: UpdateVehicleRequestModel): Result<UpdateVehicleResponseModel> =
        safeCall { serviceManager.getServices().updateVehicle(model) }

    suspend fun getFirmInvoiceDetail(invoiceIndex: Int): Result<FirmInvoiceDetailResponse> =
        safeCall { FirmInvoiceDetailAction(invoiceIndex, this).invoke() }

    suspend fun getFirmInvoiceList(model: FirmInvoiceListRequestModel): Result<FirmInvoiceListResponseModel> =
        safeCall { FirmInvoiceListAction(this, model).invoke() }

    suspend fun validateIdentityNumber(model: ValidateIdentityNumberRequestModel): Result<ValidateIdentityNumberResponse> =
        safeCall { serviceManager.getServices().validateIdentityNumber(model) }
}
