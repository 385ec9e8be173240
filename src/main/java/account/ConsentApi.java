package account;

import app.creditcard.application2.AccountSelectionResponse;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.ConsentRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Consents given during a card application (ProductConsentViewModel).
 */
public interface ConsentApi {

    @POST("consent/#FLOW#/saveConsents.json")
    Call<AccountSelectionResponse> submitConsent(@Body ConsentRequest request);
}
