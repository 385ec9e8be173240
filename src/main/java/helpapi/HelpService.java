package helpapi;

import help.HelpContent;
import helprequest.HelpRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HelpService {

    /**
     * Help text of the screen whose code the request carries.
     */
    @POST("wallet/help/getHelpContent.json")
    Call<HelpContent> getHelpContent(@Body HelpRequest request);
}
