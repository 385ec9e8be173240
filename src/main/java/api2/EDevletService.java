/*
 * Declares one call that posts redirect parameters and parses the reply, typed as TokenRequest, to
 * obtain an access token for redirection.
 */
package api2;

import app.redirect.RedirectParams;
import app.redirect.TokenRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EDevletService {

    @POST("edevlet/getAccessTokenForIntBankRedirection")
    Call<TokenRequest> getAccessTokenForIntBankRedirection(@Body RedirectParams redirectParams);

}
