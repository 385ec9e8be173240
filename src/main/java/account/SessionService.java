package account;

import app.models.info.ReminderGroup;
import app.payment.model.EmailOrSmsGroupModel;
import app.payment.model.LabelListModel;
import app.payment.model.MenuOrderModel;
import app.payment.model.OrderListModel;
import app.payment.model.OrderPeriodModel;
import app.payment.model.PaymentGroupModel;
import app.payment.model.PaymentMethodListModel;
import app.payment.model.ProductReminderListModel;
import app.payment.model.PushDeviceModel;
import app.payment.model.PushMenuListModel;
import app.reminder2.EmailOrSmsForm;
import app.reminder2.MenuState;
import app.reminder2.OrderState;
import app.reminder2.ProductGroupState;
import app.reminder2.ProductReminderState;
import app.reminder2.PushState;
import app.reminder2.ReminderForm;
import app.reminder2.SelectedProductHolder;

import java.util.List;

import okhttp3.ResponseBody;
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

    /** The products chosen for a new smart-assistant reminder (ProductSelectionFragment). */
    @POST("reminder/#FLOW#/selectProducts.json")
    Call<PaymentGroupModel> selectProductsForNewReminder(@Body SelectedProductHolder request);

    /** The products chosen when a smart-assistant reminder is updated (ProductSelectionFragment). */
    @POST("reminder/#FLOW#/updateSelectedProducts.json")
    Call<PaymentGroupModel> selectProductsForReminderUpdate(@Body SelectedProductHolder request);

    /** The products, amount and period choices of one push reminder order (PushReminderFragment). */
    @POST("reminder/#FLOW#/getOrderOptions.json")
    Call<OrderPeriodModel> getOrderOptions(@Body OrderState request);

    /** Turns the push reminder of the current order off (PushReminderFragment). */
    @POST("reminder/#FLOW#/resetOrders.json")
    Call<OrderListModel> resetOrders();

    /** Shows the selected product in the smart-assistant menu again (ReminderSwitchListener). */
    @POST("reminder/#FLOW#/showProduct.json")
    Call<MenuOrderModel> showProduct(@Body MenuState request);

    /** Hides the selected product from the smart-assistant menu (ReminderSwitchListener). */
    @POST("reminder/#FLOW#/hideProduct.json")
    Call<MenuOrderModel> hideProduct(@Body MenuState request);

    // Smart-assistant push reminders (SmartAssistantReminderFragment and its dialogs); paths
    // inferred from the sibling reminder endpoints.
    @POST("reminder/#FLOW#/getReminderList.json")
    Call<PushDeviceModel> getReminders();

    @POST("reminder/#FLOW#/addPushDevice.json")
    Call<List<ReminderGroup>> addPushDevice();

    @POST("reminder/#FLOW#/updatePushId.json")
    Call<PushMenuListModel> updatePushId(@Body PushState request);

    @POST("reminder/#FLOW#/getProductInfo.json")
    Call<OrderListModel> getProductInfo(@Body MenuState request);

    // The SMS/e-mail reminder update (UpdateNotificationReminderFragment): a product-based reminder
    // answers like createReminder, the others like updateReminder; paths inferred from siblings.
    @POST("reminder/#FLOW#/updateEmailOrSmsReminderWithProducts.json")
    Call<PaymentMethodListModel> updateWithProducts(@Body EmailOrSmsForm request);

    @POST("reminder/#FLOW#/updateEmailOrSmsReminder.json")
    Call<PaymentGroupModel> update(@Body EmailOrSmsForm request);

    // The SMS/e-mail reminder summary's buttons (SmsEmailReminderFragment): change (the reminder's
    // editable group), send, and forget; paths inferred from siblings.
    @POST("reminder/#FLOW#/saveReminders.json")
    Call<EmailOrSmsGroupModel> saveReminders();

    @POST("reminder/#FLOW#/sendReminder.json")
    Call<PaymentGroupModel> send();

    @POST("reminder/#FLOW#/deleteReminder.json")
    Call<ResponseBody> deleteReminder();
}
