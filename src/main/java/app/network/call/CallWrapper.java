/*
 * Wraps a Retrofit Call so that each request is tracked in RequestCache while it is in flight and
 * each result is handed back through the callback executor. Before sending, the request's URL hash
 * is stored in RequestCache.keysByUrlHash with the wrapper's tag. When the call finishes, fails or
 * is canceled, RequestCache.evict is called with the request. The remaining Call methods pass
 * straight through to the wrapped call.
 */
package app.network.call;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.network.security.RequestCache;

public final class CallWrapper<T> implements Call<T> {
    public final Executor callbackExecutor;
    public final Call<T> delegate;
    public final String tag;

    /**
     * Inner class, so its callbacks can reach the wrapper's delegate and executor through
     * getOuter.
     */
    public final class CallbackWrapper<T> implements Callback<T> {
        public final Callback<T> delegate;

        public CallbackWrapper(Callback<T> callback) {
            this.delegate = callback;
        }

        @Override // retrofit2.Callback
        public final void onFailure(final Call<T> call, final Throwable th) {
            Request request = getOuter().delegate.request();
            // Eviction happens on the thread that delivers the network callback, before the result
            // is posted to the executor.
            RequestCache.evict(request);
            getOuter().callbackExecutor.execute(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    CallbackWrapper.this.delegate.onFailure(call, th);
                }
            });
        }

        @Override // retrofit2.Callback
        public final void onResponse(final Call<T> call, final Response<T> response) {
            Request request = getOuter().delegate.request();
            RequestCache.evict(request);
            getOuter().callbackExecutor.execute(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    // Cancellation is checked again when the posted Runnable runs. A call canceled
                    // between the response arriving and the main thread picking it up is reported
                    // as a failure with an IOException "Canceled" instead of as a response.
                    if (CallWrapper.this.delegate.isCanceled()) {
                        CallbackWrapper.this.delegate.onFailure(call, new IOException("Canceled"));
                    } else {
                        CallbackWrapper.this.delegate.onResponse(call, response);
                    }
                }
            });
        }

        final CallWrapper getOuter() {
            return CallWrapper.this;
        }
    }

    public CallWrapper(CallAdapterFactory.MainThreadExecutor mainThreadExecutor, Call call, String tag) {
        this.delegate = call;
        this.tag = tag;
        this.callbackExecutor = mainThreadExecutor;
    }

    @Override // retrofit2.Call
    public final void cancel() {
        Request request = this.delegate.request();
        RequestCache.evict(request);
        this.delegate.cancel();
    }

    @Override // retrofit2.Call
    public final void enqueue(Callback<T> callback) {
        Request request = this.delegate.request();
        // The key is the decimal string of the URL string's hashCode, e.g. a hash of -42 is stored
        // as "-42"; a later call whose URL has the same hash overwrites the tag.
        RequestCache.keysByUrlHash.put(String.valueOf(request.url().toString().hashCode()), this.tag);
        this.delegate.enqueue(new CallbackWrapper((Callback) callback));
    }

    @Override // retrofit2.Call
    public final Response<T> execute() throws IOException {
        Request request = this.delegate.request();
        RequestCache.keysByUrlHash.put(String.valueOf(request.url().toString().hashCode()), this.tag);
        try {
            return this.delegate.execute();
        } finally {
            Request request2 = this.delegate.request();
            RequestCache.evict(request2);
        }
    }

    @Override // retrofit2.Call
    public final boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override // retrofit2.Call
    public final boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override // retrofit2.Call
    public final Request request() {
        return this.delegate.request();
    }

    @Override // retrofit2.Call
    public final okio.Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override // retrofit2.Call
    public final Call<T> clone() {
        // The clone gets a fresh delegate through clone but keeps the same tag and executor, so it
        // can be run again.
        return new CallWrapper((CallAdapterFactory.MainThreadExecutor) this.callbackExecutor, this.delegate.clone(), this.tag);
    }
}
