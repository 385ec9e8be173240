/*
 * Base for callers that share a ServiceManager2 instance; request enqueues a Retrofit call
 * asynchronously and reports each outcome through ResultCallback.
 */
package app.network6;

import io.codevo.wallet.common.network.exception.ResponseException;

import api.services.ServiceManager2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCaller {
	public final ServiceManager2 manager = ServiceManager2.getInstance();

	public static void request(Call call, final ResultCallback callback) {
		call.enqueue(new Callback<Object>() {
			@Override
			public final void onFailure(Call<Object> call, Throwable th) {
				callback.onError(th);
			}

			@Override
			public final void onResponse(Call<Object> call, Response<Object> response) {
				// An unsuccessful status and a null body both go to onError as a
				// ResponseException, so onSuccess only gets a non-null body.
				if (!response.isSuccessful() || response.body() == null) {
					callback.onError(new ResponseException(response));
				} else {
					callback.onSuccess(response.body());
				}
			}
		});
	}

	public interface ResultCallback<T> {
		void onError(Throwable th);

		void onSuccess(T t);
	}
}
