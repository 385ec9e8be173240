package push2;

import app.receipt.PushReceiptRequest;

import okhttp3.ResponseBody;
import pushdto.AddPushDeviceRequest;
import pushdto.UpdatePushStatusRequest;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service. Paths are relative to the client's base URL, and callers receive the raw
 * ResponseBody, which they must close.
 */
public interface PushApi {

    @POST("wallet/navigation/updatePushStatus.json")
    Call<ResponseBody> updatePushStatus(@Body UpdatePushStatusRequest request);

    @POST("wallet/addPushDevice.json")
    Call<ResponseBody> addPushDevice(@Body AddPushDeviceRequest request);

    /** Tells the server that a chained push message arrived (the path is this build's choice). */
    @POST("wallet/pushReceipt.json")
    Call<ResponseBody> sendReceipt(@Body PushReceiptRequest request);
}
