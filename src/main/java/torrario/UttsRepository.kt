package torrario

import api.services.ServiceManager
import app.network6.BaseRepository
import io.codevo.wallet.pay.utts.models.request.CreateVehicleRequestModel
import io.codevo.wallet.pay.utts.models.request.UpdateVehicleRequestModel
import io.codevo.wallet.pay.utts.models.response.CreateVehicleResponseModel
import io.codevo.wallet.pay.utts.models.response.DashboardResponseModel
import io.codevo.wallet.pay.utts.models.response.FirmDefinitionResponseModel
import io.codevo.wallet.pay.utts.models.response.PurchaseLimitRangeResponseModel
import io.codevo.wallet.pay.utts.models.response.UpdateVehicleResponseModel

class UttsRepository : BaseRepository() {
    /**
     * Every method below reads serviceManager, so it is assigned at construction, before any of
     * them can run.
     */
    init {
        serviceManager = ServiceManager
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

}
