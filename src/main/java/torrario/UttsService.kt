package torrario

import io.codevo.wallet.common.bbtdocument.models.GeneratedRequestDTO
import io.codevo.wallet.common.bbtdocument.models.GeneratedResponseDTO
import io.codevo.wallet.pay.utts.models.request.ArchiveVehicleRequestModel
import io.codevo.wallet.pay.utts.models.request.ContactFormRequestModel
import io.codevo.wallet.pay.utts.models.request.CreateVehicleRequestModel
import io.codevo.wallet.pay.utts.models.request.DistrictRequestModel
import io.codevo.wallet.pay.utts.models.request.FirmInvoiceDetailRequestModel
import io.codevo.wallet.pay.utts.models.request.FirmInvoiceListRequestModel
import io.codevo.wallet.pay.utts.models.request.RegisterFirmRequestModel
import io.codevo.wallet.pay.utts.models.request.TaxOfficeListRequestModel
import io.codevo.wallet.pay.utts.models.request.TransactionHistoryRequestModel
import io.codevo.wallet.pay.utts.models.request.UpdatePaymentCardRequestModel
import io.codevo.wallet.pay.utts.models.request.UpdateVehicleRequestModel
import io.codevo.wallet.pay.utts.models.request.ValidateIdentityNumberRequestModel
import io.codevo.wallet.pay.utts.models.request.VehicleListRequestModel
import io.codevo.wallet.pay.utts.models.response.BaseFirmResponse
import io.codevo.wallet.pay.utts.models.response.CardListResponseModel
import io.codevo.wallet.pay.utts.models.response.ContactReasonListResponseModel
import io.codevo.wallet.pay.utts.models.response.CreateVehicleResponseModel
import io.codevo.wallet.pay.utts.models.response.DashboardResponseModel
import io.codevo.wallet.pay.utts.models.response.DistrictListResponse
import io.codevo.wallet.pay.utts.models.response.FirmDefinitionResponseModel
import io.codevo.wallet.pay.utts.models.response.FirmDetailsResponseModel
import io.codevo.wallet.pay.utts.models.response.FirmInvoiceDetailResponse
import io.codevo.wallet.pay.utts.models.response.FirmInvoiceListResponseModel
import io.codevo.wallet.pay.utts.models.response.PurchaseLimitRangeResponseModel
import io.codevo.wallet.pay.utts.models.response.RegisterFirmResponseModel
import io.codevo.wallet.pay.utts.models.response.TaxOfficeCityListResponseModel
import io.codevo.wallet.pay.utts.models.response.TaxOfficeListResponseModel
import io.codevo.wallet.pay.utts.models.response.TransactionHistoryResponseModel
import io.codevo.wallet.pay.utts.models.response.UpdatePaymentCardResponseModel
import io.codevo.wallet.pay.utts.models.response.UpdateVehicleResponseModel
import io.codevo.wallet.pay.utts.models.response.ValidateIdentityNumberResponse
import io.codevo.wallet.pay.utts.models.response.VehicleListResponseModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The UTTS (vehicle recognition payment) back end: firm, vehicle, card and invoice calls, all POST
 * with a JSON body like the bank's other services, answered with the response model directly.
 */
internal interface UttsService {
    @POST("utts/getDashboard.json")
    suspend fun getUttsDashboard(): DashboardResponseModel

    @POST("utts/firmDefinitionInformation.json")
    suspend fun firmDefinitionInformation(): FirmDefinitionResponseModel

    @POST("utts/purchaseLimitRange.json")
    suspend fun purchaseLimitRange(): PurchaseLimitRangeResponseModel

    @POST("utts/firmDetails.json")
    suspend fun firmDetails(): FirmDetailsResponseModel

    @POST("utts/validateIdentityNumber.json")
    suspend fun validateIdentityNumber(@Body request: ValidateIdentityNumberRequestModel): ValidateIdentityNumberResponse

    @POST("utts/registerFirm.json")
    suspend fun registerFirm(@Body request: RegisterFirmRequestModel): RegisterFirmResponseModel

    @POST("utts/updateFirm.json")
    suspend fun updateFirm(@Body request: RegisterFirmRequestModel): RegisterFirmResponseModel

    @POST("utts/deleteFirm.json")
    suspend fun deleteFirm(): BaseFirmResponse

    @POST("utts/getTaxOfficeCityList.json")
    suspend fun getTaxOfficeCityList(): TaxOfficeCityListResponseModel

    @POST("utts/getTaxOfficeList.json")
    suspend fun getTaxOfficeList(@Body request: TaxOfficeListRequestModel): TaxOfficeListResponseModel

    @POST("utts/getDistrictList.json")
    suspend fun getDistrictList(@Body request: DistrictRequestModel): DistrictListResponse

    @POST("utts/getGeneratedDocument.json")
    suspend fun getGeneratedDocument(@Body request: GeneratedRequestDTO): GeneratedResponseDTO

    @POST("utts/getVehicleList.json")
    suspend fun getVehicleList(@Body request: VehicleListRequestModel): VehicleListResponseModel

    @POST("utts/createVehicle.json")
    suspend fun createVehicle(@Body request: CreateVehicleRequestModel): CreateVehicleResponseModel

    @POST("utts/updateVehicle.json")
    suspend fun updateVehicle(@Body request: UpdateVehicleRequestModel): UpdateVehicleResponseModel

    @POST("utts/unarchiveVehicle.json")
    suspend fun unarchiveVehicle(@Body request: UpdateVehicleRequestModel): UpdateVehicleResponseModel

    @POST("utts/archiveVehicle.json")
    suspend fun archiveVehicle(@Body request: ArchiveVehicleRequestModel): UpdateVehicleResponseModel

    @POST("utts/getCardList.json")
    suspend fun getCardList(): CardListResponseModel

    @POST("utts/saveCard.json")
    suspend fun saveCard(@Body request: UpdatePaymentCardRequestModel): UpdatePaymentCardResponseModel

    @POST("utts/updateCard.json")
    suspend fun updateCard(@Body request: UpdatePaymentCardRequestModel): UpdatePaymentCardResponseModel

    @POST("utts/getContactReasonList.json")
    suspend fun getContactReasonList(): ContactReasonListResponseModel

    @POST("utts/postContactForm.json")
    suspend fun postContactForm(@Body request: ContactFormRequestModel): BaseFirmResponse

    @POST("utts/getTransactionHistory.json")
    suspend fun getTransactionHistory(@Body request: TransactionHistoryRequestModel): TransactionHistoryResponseModel

    @POST("utts/getFirmInvoiceList.json")
    suspend fun getFirmInvoiceList(@Body request: FirmInvoiceListRequestModel): FirmInvoiceListResponseModel

    @POST("utts/getFirmInvoiceDetail.json")
    suspend fun getFirmInvoiceDetail(@Body request: FirmInvoiceDetailRequestModel): FirmInvoiceDetailResponse
}
