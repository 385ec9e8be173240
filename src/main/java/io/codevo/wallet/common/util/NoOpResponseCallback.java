/*
 * Retrofit callback that discards both responses and failures, for requests whose outcome is
 * ignored, such as the session refresh.
 */
package io.codevo.wallet.common.util;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NoOpResponseCallback implements Callback<ResponseBody> {
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) { }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) { }
}
