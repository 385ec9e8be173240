/*
 * Declares Retrofit calls for the notification and consent step: start, continue, submit checkbox
 * choices and fetch the consent text.
 */
package app.auth.api;

import app.dto.KvkkContent;
import app.dto.ProcessState;
import app.errors.ErrorMapping;

import io.codevo.wallet.model.login.usernotifications.model.request.NotificationCheckboxRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NotificationApi {
    @ErrorMapping
    @POST("notifications/startNotification.json")
    Call<ProcessState> startNotification();

    /**
     * Posts to the same path as startNotification but without the ErrorMapping marker, so a caller
     * can pick which error handling applies.
     */
    @POST("notifications/startNotification.json")
    Call<ProcessState> startNotificationAlt();

    @POST("notifications/afterNotification.json")
    Call<ProcessState> afterNotification();

    @POST("notifications/kvkkcomplete.json")
    Call<ProcessState> kvkkComplete(@Body NotificationCheckboxRequest request);

    @POST("notifications/kvkkdetail.json")
    Call<KvkkContent> kvkkDetail();
}
