/*
 * Declares the Retrofit endpoints for QR payments, card-wallet management under hcerepl/,
 * Masterpass cards and a few wallet extras. Each method only builds a Call, and nothing is sent
 * until the caller executes or enqueues it. Every endpoint is a POST whose relative path resolves
 * against the base URL of the Retrofit instance that creates this interface. That instance's
 * converter serializes the @Body parameters. Paths under qrpayment/ carry a literal #FLOW# token,
 * which Retrofit does not fill from any argument, because only {name} segments are bound to @Path
 * parameters and none are declared here.
 */
package api2;

import app.errors.ErrorMapping;
import io.codevo.wallet.pay.alrivan.models.response.EtisanPaymentResult;
import io.codevo.wallet.pay.chatbot.models.ChatBotStartSessionResponseDTO;
import io.codevo.wallet.pay.lasttransactions.models.response.GetMobilePayTransactionListResponseDTO;
import io.codevo.wallet.pay.mobilepayment.models.request.ActivateWalletRequestDTO;
import io.codevo.wallet.pay.mobilepayment.models.request.DefaultNfcAppRequestDTO;
import io.codevo.wallet.pay.mobilepayment.models.request.DeleteHceCardRequestDTO;
import io.codevo.wallet.pay.mobilepayment.models.request.DeviceNfcInfoRequestDTO;
import io.codevo.wallet.pay.mobilepayment.models.request.DigitizeRequestDTO;
import io.codevo.wallet.pay.mobilepayment.models.request.GetCardListForHceRequestDTO;
import io.codevo.wallet.pay.mobilepayment.models.request.InformHceCardRequestDTO;
import io.codevo.wallet.pay.mobilepayment.models.request.IsWalletActiveRequestDTO;
import io.codevo.wallet.pay.mobilepayment.models.request.UpdateFingerprintRequestDTO;
import io.codevo.wallet.pay.mobilepayment.models.request.UpdateRnsInfoRequestDTO;
import io.codevo.wallet.pay.mobilepayment.models.response.ActivateWalletResponseDTO;
import io.codevo.wallet.pay.mobilepayment.models.response.DigitizeResponseDTO;
import io.codevo.wallet.pay.mobilepayment.models.response.GetCardListForHceResponseDTO;
import io.codevo.wallet.pay.mobilepayment.models.response.GetPKCertificateResponseDTO;
import io.codevo.wallet.pay.mobilepayment.models.response.HCEDocumentResponseDTO;
import io.codevo.wallet.pay.mobilepayment.models.response.InformHceCardResponseDTO;
import io.codevo.wallet.pay.mobilepayment.models.response.IsWalletActiveResponseDTO;
import io.codevo.wallet.pay.paydashboard.models.request.masterpass.ActivateStatusRequestModel;
import io.codevo.wallet.pay.paydashboard.models.request.masterpass.GetCardsRequestModel;
import io.codevo.wallet.pay.paydashboard.models.response.masterpass.MasterPassGenerateTokenResponseModel;
import io.codevo.wallet.pay.paydashboard.models.response.masterpass.MasterPassPaymentCompleteRequestModel;
import io.codevo.wallet.pay.paydashboard.models.response.masterpass.PaymentCardsResponseModel;
import io.codevo.wallet.pay.paymentviaqrcode.models.request.GetCommissionRequestDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.request.GetInstallmentListRequestDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.request.GetInstallmentListResponseDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.request.GetPaymentDetailsByQRRequestDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.request.GetPointDetailsRequestDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.request.GetVftInquiryRequestDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.request.JokerVadaaCampaignsRequestDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.request.PaymentWithQRCodeConfirmationRequestDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.request.QrCodeECommerceAuthorizationRequestDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetCommissionResponseDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetPaymentDetailsByQRResponseDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetPointDetailsResponseDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetVftInquiryResponseDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.JokerVadaaCampaignsResponseDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.PaymentWithQRCodeResponseDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.QrCodeECommerceAuthorizationResponseDTO;
import io.codevo.wallet.model.home.request.ProcessIdRequest;
import io.codevo.wallet.model.home.request.ProcessStatusRequest;
import io.codevo.wallet.model.home.response.StatusResponse;
import model4.VersionedModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Methods declared without an argument still send a POST, and Retrofit attaches an empty request
 * body to them because POST requires one.
 */
public interface MobilePaymentApi {

    /**
     * The qrpayment/#FLOW#/ prefix is repeated on each QR endpoint across the pay/, paymentDetail/
     * and pos/ groups, so a change to that prefix means editing every one of those path strings.
     */
    @POST("qrpayment/#FLOW#/pay/enableECommerceAuthorization.json")
    Call<QrCodeECommerceAuthorizationResponseDTO> enableECommerceAuthorization(@Body QrCodeECommerceAuthorizationRequestDTO request);

    /**
     * Returns the raw body with no conversion, so the caller reads it directly and must close it,
     * or the underlying connection is not released.
     */
    @POST("hcerepl/deleteHceCard.json")
    Call<ResponseBody> deleteHceCard(@Body DeleteHceCardRequestDTO request);

    /**
     * activateStatus and masterpassPaymentComplete both map their reply to the shared
     * VersionedModel rather than to an endpoint-specific type.
     */
    @POST("qrpayment/#FLOW#/pay/activateStatus.json")
    Call<VersionedModel> activateStatus(@Body ActivateStatusRequestModel request);

    /**
     * Sits under wallet/pay/ rather than qrpayment/ and sends no request object, so the body is
     * empty.
     */
    @POST("wallet/pay/getLastAlnoNex.json")
    Call<GetMobilePayTransactionListResponseDTO> getLastAlnoNex();

    @POST("qrpayment/#FLOW#/paymentDetail/getPaymentDetailsByQR.json")
    Call<GetPaymentDetailsByQRResponseDTO> getPaymentDetailsByQR(@Body GetPaymentDetailsByQRRequestDTO request);

    /**
     * Writes with a ProcessStatusRequest, while getProcessDeviceRestrictionStatus on the same
     * hcerepl/ prefix takes only a ProcessIdRequest and returns a StatusResponse. UserSettingsApi
     * posts the same request type to a wallet/chatbot/ path of the same name.
     */
    @POST("hcerepl/insertOrUpdateProcessDeviceRestriction.json")
    Call<ResponseBody> insertOrUpdateProcessDeviceRestriction(@Body ProcessStatusRequest request);

    @POST("hcerepl/getProcessDeviceRestrictionStatus.json")
    Call<StatusResponse> getProcessDeviceRestrictionStatus(@Body ProcessIdRequest request);

    /**
     * Takes no argument, so the POST body is empty, and the token comes back inside
     * MasterPassGenerateTokenResponseModel.
     */
    @POST("qrpayment/#FLOW#/pay/generateToken.json")
    Call<MasterPassGenerateTokenResponseModel> generateMasterpassToken();

    @POST("hcerepl/getPKCertificate.json")
    Call<GetPKCertificateResponseDTO> getPKCertificate();

    @POST("qrpayment/#FLOW#/pay/filteredMasterpassCards.json")
    Call<PaymentCardsResponseModel> filteredMasterpassCards(@Body GetCardsRequestModel request);

    @POST("hcerepl/informTroyHceCard.json")
    Call<InformHceCardResponseDTO> informTroyHceCard(@Body InformHceCardRequestDTO request);

    @POST("qrpayment/#FLOW#/paymentDetail/getPointDetails.json")
    Call<GetPointDetailsResponseDTO> getPointDetails(@Body GetPointDetailsRequestDTO request);

    @ErrorMapping
    @POST("hcerepl/updateFingerprint.json")
    Call<ResponseBody> updateFingerprint(@Body UpdateFingerprintRequestDTO request);

    @ErrorMapping
    @POST("hcerepl/updateDefaultNfcApp.json")
    Call<ResponseBody> updateDefaultNfcApp(@Body DefaultNfcAppRequestDTO request);

    @POST("qrpayment/#FLOW#/paymentDetail/getAvailableJokerVadaaCampaigns.json")
    Call<JokerVadaaCampaignsResponseDTO> getAvailableJokerVadaaCampaigns(@Body JokerVadaaCampaignsRequestDTO request);

    @POST("qrpayment/#FLOW#/pay/masterpassPaymentComplete.json")
    Call<VersionedModel> masterpassPaymentComplete(@Body MasterPassPaymentCompleteRequestModel request);

    @POST("qrpayment/#FLOW#/paymentDetail/getCommission.json")
    Call<GetCommissionResponseDTO> getCommission(@Body GetCommissionRequestDTO request);

    /**
     * sendQRPaymentDetails and confirmQRPayment take and return the same types but post to pos/
     * and pay/ respectively, so swapping one for the other still compiles while reaching a
     * different route.
     */
    @POST("qrpayment/#FLOW#/pos/sendQRPaymentDetails.json")
    Call<PaymentWithQRCodeResponseDTO> sendQRPaymentDetails(@Body PaymentWithQRCodeConfirmationRequestDTO request);

    @ErrorMapping
    @POST("hcerepl/updateRnsInfo.json")
    Call<ResponseBody> updateRnsInfo(@Body UpdateRnsInfoRequestDTO request);

    @POST("wallet/chatbot/startSession.json")
    Call<ChatBotStartSessionResponseDTO> startChatbotSession();

    /**
     * This path has an extra wallet/ segment after hcerepl/, which the other hcerepl endpoints do
     * not have.
     */
    @POST("hcerepl/wallet/getHCEDocument.json")
    Call<HCEDocumentResponseDTO> getHCEDocument();

    @POST("qrpayment/#FLOW#/paymentDetail/getInstallmentList.json")
    Call<GetInstallmentListResponseDTO> getInstallmentList(@Body GetInstallmentListRequestDTO request);

    @POST("hcerepl/activateWallet.json")
    Call<ActivateWalletResponseDTO> activateWallet(@Body ActivateWalletRequestDTO request);

    @POST("hcerepl/digitize.json")
    Call<DigitizeResponseDTO> digitize(@Body DigitizeRequestDTO request);

    @ErrorMapping
    @POST("hcerepl/addDeviceNfcInfo.json")
    Call<ResponseBody> addDeviceNfcInfo(@Body DeviceNfcInfoRequestDTO request);

    /**
     * Posted under qrpayment/menu/ with no #FLOW# token, and reuses the ProcessStatusRequest type
     * from the device-restriction endpoints.
     */
    @POST("qrpayment/menu/closeUserOtherProcessDevices.json")
    Call<ResponseBody> closeUserOtherProcessDevices(@Body ProcessStatusRequest request);

    /**
     * The Java name and the route differ: the method is confirmAlriVan but the path ends in
     * confirmCampus.json, so trace it to the server by the path.
     */
    @POST("qrpayment/#FLOW#/pay/confirmCampus.json")
    Call<EtisanPaymentResult> confirmAlriVan();

    @ErrorMapping
    @POST("hcerepl/isWalletActive.json")
    Call<IsWalletActiveResponseDTO> isWalletActive(@Body IsWalletActiveRequestDTO request);

    @POST("qrpayment/#FLOW#/pay/confirm.json")
    Call<PaymentWithQRCodeResponseDTO> confirmQRPayment(@Body PaymentWithQRCodeConfirmationRequestDTO request);

    @POST("qrpayment/#FLOW#/paymentDetail/makeVftInquiry.json")
    Call<GetVftInquiryResponseDTO> makeVftInquiry(@Body GetVftInquiryRequestDTO request);

    /**
     * The Java name adds Hce, while the route is the plain getCardList.json under hcerepl/.
     */
    @POST("hcerepl/getCardList.json")
    Call<GetCardListForHceResponseDTO> getHceCardList(@Body GetCardListForHceRequestDTO request);


}
