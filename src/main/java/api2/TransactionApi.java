/*
 * Declares two argument-less Retrofit POSTs whose raw, unconverted bodies the caller reads and
 * must close.
 */
package api2;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;

public interface TransactionApi {

    @POST("executeNonSecureAreaTransaction.json")
    Call<ResponseBody> executeNonSecureAreaTransaction();

    @POST("executeTransaction.json")
    Call<ResponseBody> executeTransaction();

}
