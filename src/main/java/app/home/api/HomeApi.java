package app.home.api;

import app.payment.model.HomeListModel;
import app.reminder2.NotificationState;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service of the notification history screen (NotificationHistoryFragment and its
 * long-press delete). Every call answers with the remaining list. Paths follow the sibling
 * notifications/ calls of NotificationApi.
 */
public interface HomeApi {

    @POST("notifications/getNotifications.json")
    Call<HomeListModel> getNotifications();

    /** Clears the whole history. */
    @POST("notifications/deleteNotifications.json")
    Call<HomeListModel> deleteNotifications();

    /** Deletes the one notification whose server index the body holds. */
    @POST("notifications/deleteNotification.json")
    Call<HomeListModel> deleteNotification(@Body NotificationState request);
}
