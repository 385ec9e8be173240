package app.api;

import app.billing.CustomerInfo;
import app.billing.PhoneNumberInfo;
import app.billing.SameInfoFlags;
import app.contact.ContactSelectionState;
import app.contact.ContactTypeState;
import app.creditcard.application2.VersionResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Declares the Retrofit endpoints for supplementary card contact info: reading it in the V2
 * format, validating the chosen communication info, a version check, and confirmation.
 */
public interface SupplementaryContactInfoService {
    
    /**
     * Confirmation and the version check send no body. The other two calls post contact state
     * objects.
     */
    @POST("creditcard/supplementary/wallet/contactInfo/confirmTransaction")
    Call<PhoneNumberInfo> confirmContactInfo();
    
    @POST("creditcard/supplementary/wallet/contactInfo/isNewVersion")
    Call<VersionResponse> isContactInfoNewVersion();
    
    @POST("creditcard/supplementary/wallet/getContactInfoV2")
    Call<CustomerInfo> getContactInfoV2(@Body ContactTypeState request);
    
    @POST("creditcard/supplementary/wallet/validationCommunicationInfo")
    Call<SameInfoFlags> validateCommunicationInfo(@Body ContactSelectionState request);
}
