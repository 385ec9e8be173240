package account;

import app.payment.model.EmailOrSmsGroupModel;
import app.payment.model.PaymentGroupModel;
import app.reminder2.RedirectState;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Statement delivery orders (OrderSubmitViewModel): a new order or a change of an existing one.
 */
public interface StatementService {

    @POST("statement/#FLOW#/insertOrder.json")
    Call<EmailOrSmsGroupModel> submitNew(@Body RedirectState request);

    @POST("statement/#FLOW#/updateOrder.json")
    Call<PaymentGroupModel> submitUpdate(@Body RedirectState request);
}
