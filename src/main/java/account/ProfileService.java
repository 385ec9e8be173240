package account;

import app.payment.model.OrderListModel;
import app.reminder2.ProductForm;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The customer's profile (card-application form) and product orders (OrderViewModel).
 */
public interface ProfileService {

    @POST("profile/#FLOW#/getProfile.json")
    Call<ResponseBody> getProfile();

    @POST("profile/#FLOW#/getProductOrders.json")
    Call<OrderListModel> submitProductOrder(@Body ProductForm request);
}
