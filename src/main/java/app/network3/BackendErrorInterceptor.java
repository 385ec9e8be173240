/*
 * Tags every response whose status is not 200 with an ERROR_CATEGORY header so later code can
 * classify the failure. The category comes from the body's JSON category field. Without one it is
 * the maintenance value for status 528 and the unknown value otherwise, while 200 responses pass
 * untouched.
 */
package app.network3;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.binding.amount.AmountBindingAdapter;
import app.network.security.ErrorCode;

public final class BackendErrorInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Only exactly 200 counts as success, so other 2xx codes such as 201 are tagged too.
        if (response.code() != HttpURLConnection.HTTP_OK) {
            String errorBody = AmountBindingAdapter.responseBodyToString(response.body());
            String category = "";
            if (errorBody != null && !errorBody.isEmpty()) {
                Log.e("BACKEND_ERROR", errorBody);
                // Malformed JSON is ignored and leaves the category empty, which falls through to
                // the status-based defaults below.
                try {
                    JSONObject errorObj = new JSONObject(errorBody);
                    if (errorObj.has("category")) {
                        category = errorObj.getString("category");
                    }
                } catch (JSONException ignored) {
                }
            }

            if (category != null && !category.isEmpty()) {
                response = response
                    .newBuilder()
                    .addHeader("ERROR_CATEGORY", category)
                    .build();
            } else {
                // For example, a 528 whose body has no category field gets the maintenance value.
                if (response.code() == 528) {
                    response = response
                        .newBuilder()
                        .addHeader("ERROR_CATEGORY", ErrorCode.MAINTENANCE_ERROR.getValue())
                        .build();
                } else {
                    response = response
                        .newBuilder()
                        .addHeader("ERROR_CATEGORY", ErrorCode.UNKNOWN_ERROR.getValue())
                        .build();
                }
            }
        }
        return response;
    }

}
