package account;

import app.payment.model.LabelListModel;
import app.payment.model.PaymentGroupModel;
import app.payment.model.PaymentMethodListModel;
import app.payment.model.ProductReminderListModel;
import app.reminder2.ProductGroupState;
import app.reminder2.ProductReminderState;
import app.reminder2.ReminderForm;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Payment reminders (ReminderViewModel): the e-mail and SMS choices, the reminders of a product,
 * the product groups, and creating or updating a reminder.
 */
public interface SessionService {

    @POST("reminder/#FLOW#/getEmailOptions.json")
    Call<LabelListModel> fetchEmailOptions();

    @POST("reminder/#FLOW#/getSmsOptions.json")
    Call<LabelListModel> fetchSmsOptions();

    @POST("reminder/#FLOW#/getReminders.json")
    Call<LabelListModel> fetchReminder(@Body ProductReminderState request);

    @POST("reminder/#FLOW#/getProductGroups.json")
    Call<ProductReminderListModel> fetchProductGroups(@Body ProductGroupState request);

    @POST("reminder/#FLOW#/createReminder.json")
    Call<PaymentMethodListModel> createReminder(@Body ReminderForm request);

    @POST("reminder/#FLOW#/updateReminder.json")
    Call<PaymentGroupModel> updateReminder(@Body ReminderForm request);
}
