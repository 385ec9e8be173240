/*
 * Declares one argument-less Retrofit POST, marked @ErrorMapping, that fetches FeatureFlags with
 * an empty body.
 */
package api2;

import app.errors.ErrorMapping;
import model4.FeatureFlags;

import retrofit2.Call;
import retrofit2.http.POST;

public interface SdkInitializationApi {

    @ErrorMapping
    @POST("getSdkInitializationInfos.json")
    Call<FeatureFlags> getSdkInitializationInfos();
}
