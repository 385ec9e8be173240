/*
 * Plugs into Retrofit so that service methods returning Call or CallWrapper get a
 * RequestCallAdapter, which wraps each call so its callbacks run on the Android main thread. One
 * MainThreadExecutor is created per factory and shared by every adapter it builds.
 */
package app.network.call;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class CallAdapterFactory extends CallAdapter.Factory {
    public final Executor mainExecutor = new MainThreadExecutor();

    public static final class MainThreadExecutor implements Executor {
        /**
         * The Handler is bound to the main looper, so each posted Runnable runs on the UI thread
         * in posting order.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            this.handler.post(runnable);
        }
    }

    @Override // retrofit2.CallAdapter.Factory
    public final CallAdapter<?, ?> get(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        Class rawType = CallAdapter.Factory.getRawType(type);
        // Returning null tells Retrofit this factory does not handle the type, so Retrofit moves
        // on to other factories.
        if (rawType != CallWrapper.class && rawType != Call.class) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        // For Call<? extends Foo>, the upper bound of the first type argument gives Foo as the
        // response type; the method's annotations are passed along to build the adapter's cache
        // key.
        return new RequestCallAdapter((MainThreadExecutor) this.mainExecutor, CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) type), annotationArr);
    }
}
