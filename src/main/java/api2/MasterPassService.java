/*
 * Declares the Retrofit calls for Masterpass: token and config retrieval, SDK step confirmations,
 * card and account inquiries, agreement documents, consent and merchant linking. Paths fall under
 * two prefixes, masterpass/ and creditcard/masterpass/wallet/, and only some end in .json, so each
 * string must be kept exactly as written. Every SDK step call answers with a raw ResponseBody that
 * the caller reads and closes.
 */
package api2;

import io.codevo.wallet.pay.paydashboard.models.request.masterpass.ActivateStatusRequestModel;
import io.codevo.wallet.pay.paydashboard.models.request.masterpass.BaseMasterPassSdkStepRequestModel;
import io.codevo.wallet.pay.paydashboard.models.request.masterpass.GetCardsRequestModel;
import io.codevo.wallet.pay.paydashboard.models.request.masterpass.MasterPassLinkStepRequestModel;
import io.codevo.wallet.pay.paydashboard.models.request.masterpass.StepAddCardRequestModel;
import io.codevo.wallet.pay.paydashboard.models.request.masterpass.StepRemoveCardRequestModel;
import io.codevo.wallet.pay.paydashboard.models.response.masterpass.CreateAgreementResponseModel;
import io.codevo.wallet.pay.paydashboard.models.response.masterpass.MasterPassConfigResponseModel;
import io.codevo.wallet.pay.paydashboard.models.response.masterpass.MasterPassGenerateTokenResponseModel;
import io.codevo.wallet.pay.paydashboard.models.response.masterpass.PaymentCardsResponseModel;

import app.errors.ErrorMapping;
import app.masterpass.model.EnrollInfoResponseModel;
import app.masterpass.model.MasterpassAccounts;
import app.masterpass.model.MasterpassCardAndAccountListModel;
import app.masterpass.model2.MasterPassRemoveCardRequestModel;
import app.masterpass2.MasterpassAccountInquiryRequestModel;
import app.masterpass2.MasterpassUpdateConsentRequestModel;
import masterpass2.CardListItem;
import masterpass2.CardStatusResponse;
import masterpass2.MasterPassGenericResponseModel;
import model4.BaseRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MasterPassService {
    @POST("masterpass/generateToken.json")
    Call<MasterPassGenerateTokenResponseModel> generateToken();

    /**
     * verifySdkStep, accountAccessSdkStep and updateMasterpassDocument all post the same
     * BaseMasterPassSdkStepRequestModel, so one built step model fits any of them.
     */
    @POST("masterpass/sdkStepVerified.json")
    Call<ResponseBody> verifySdkStep(@Body BaseMasterPassSdkStepRequestModel baseMasterPassSdkStepRequestModel);

    @POST("masterpass/sdkStepAddCard")
    Call<ResponseBody> addCardSdkStep(@Body StepAddCardRequestModel stepAddCardRequestModel);

    /**
     * Takes an inquiry request. accountInquiryWithCardList takes no body and returns the accounts
     * together with their cards.
     */
    @POST("creditcard/masterpass/wallet/accountInquiry")
    Call<MasterpassAccounts> accountInquiry(@Body MasterpassAccountInquiryRequestModel masterpassAccountInquiryRequestModel);

    @POST("masterpass/sdkStepRemoveCard")
    Call<ResponseBody> removeCardSdkStep(@Body StepRemoveCardRequestModel stepRemoveCardRequestModel);

    @POST("masterpass/activateStatus.json")
    Call<ResponseBody> activateStatus(@Body ActivateStatusRequestModel activateStatusRequestModel);

    @POST("masterpass/config.json")
    @ErrorMapping
    Call<MasterPassConfigResponseModel> getMasterPassConfig();

    @POST("masterpass/paymentCards.json")
    Call<PaymentCardsResponseModel> getPaymentCards(@Body GetCardsRequestModel getCardsRequestModel);

    /**
     * Unlinking needs only the shared BaseRequest body, not a Masterpass-specific model.
     */
    @POST("masterpass/unlinkAccount.json")
    Call<ResponseBody> unlinkAccount(@Body BaseRequest baseRequest);

    /**
     * The agreement document has three calls. createAgreement and completeMasterpassDocument send
     * no body, while updateMasterpassDocument sends a step model. Only createAgreement parses its
     * reply.
     */
    @POST("masterpass/createMasterpassDocument")
    Call<CreateAgreementResponseModel> createAgreement();

    @POST("masterpass/sdkStepAccountAccess.json")
    Call<ResponseBody> accountAccessSdkStep(@Body BaseMasterPassSdkStepRequestModel baseMasterPassSdkStepRequestModel);

    @POST("masterpass/updateMasterpassDocument")
    Call<ResponseBody> updateMasterpassDocument(@Body BaseMasterPassSdkStepRequestModel baseMasterPassSdkStepRequestModel);

    /**
     * enrollInfo and updateConsentStatus take the same MasterpassUpdateConsentRequestModel but
     * parse the reply into different types.
     */
    @POST("creditcard/masterpass/wallet/enrollInfo")
    @ErrorMapping
    Call<EnrollInfoResponseModel> enrollInfo(@Body MasterpassUpdateConsentRequestModel masterpassUpdateConsentRequestModel);

    @POST("masterpass/completeMasterpassDocument")
    Call<ResponseBody> completeMasterpassDocument();

    @POST("creditcard/masterpass/wallet/accountInquiryWithCardList")
    Call<MasterpassCardAndAccountListModel> accountInquiryWithCardList();

    @POST("masterpass/sdkStepLinkToMerchant.json")
    Call<ResponseBody> linkToMerchantSdkStep(@Body MasterPassLinkStepRequestModel masterPassLinkStepRequestModel);

    /**
     * Parses the merchant list reply into a single CardListItem.
     */
    @POST("creditcard/masterpass/wallet/detail/merchantList")
    Call<CardListItem> getMerchantList();

    @POST("creditcard/masterpass/wallet/cardUpdateConsent")
    Call<CardStatusResponse> getCardUpdateConsent();

    @POST("creditcard/masterpass/wallet/updateConsentStatus")
    Call<CardStatusResponse> updateConsentStatus(@Body MasterpassUpdateConsentRequestModel masterpassUpdateConsentRequestModel);

    /**
     * Removes a card through the wallet path and parses a generic response. removeCardSdkStep, by
     * contrast, posts a step model and keeps its reply raw.
     */
    @POST("creditcard/masterpass/wallet/detail/removeCard")
    Call<MasterPassGenericResponseModel> removeCard(@Body MasterPassRemoveCardRequestModel masterPassRemoveCardRequestModel);
}
