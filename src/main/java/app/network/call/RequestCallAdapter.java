package app.network.call;

import app.creditcard.ResultHandler;
import app.octopus.OctopusSession;
import app.telemetry.AppLogger;
import app.telemetry.ThreadPools;
import app.util.BaseViewModel;
import app.network.security.RequestCache;

import tasks.FailureListener;
import app.tasks.Task;

import android.os.BaseBundle;
import android.os.Bundle;

import inflate.SdkComponent;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import app.api.ApiClient;
import app.api.ApiConfig;

import retrofit2.Call;
import retrofit2.CallAdapter;

import app.auth.Credentials;

import app.sdk.SdkRequest;

/**
 * The three Object fields mean different things depending on the constructor. adapt and
 * responseType need the annotation constructor; onFailure needs the OctopusSession one. Any other
 * pairing fails with ClassCastException.
 */
public final class RequestCallAdapter implements CallAdapter, FailureListener {
    public final Object cacheKey;
    public Object executor;
    public final Object responseType;

    public RequestCallAdapter(CallAdapterFactory.MainThreadExecutor mainThreadExecutor, Type type, Annotation[] annotationArr) {
        this.responseType = type;
        this.executor = mainThreadExecutor;
        // A null array keeps the key at "". An empty array gives String.valueOf("".hashCode()),
        // which is "0".
        String strValueOf = "";
        if (annotationArr != null) {
            StringBuilder sb = new StringBuilder();
            for (Annotation annotation : annotationArr) {
                // Annotation hashes are concatenated as decimal strings, then hashed again. For
                // hashes 12 and 345 the key is String.valueOf("12345".hashCode()).
                sb.append(annotation.hashCode());
            }
            strValueOf = String.valueOf(sb.toString().hashCode());
        }
        this.cacheKey = strValueOf;
        AnnotationCache annotationCache = new AnnotationCache(annotationArr);
        HashMap map = RequestCache.responses;
        // Each adapter that Retrofit creates registers its annotations here. A later put with an
        // equal key replaces the earlier one. adapt passes this key to CallWrapper as its tag.
        RequestCache.responses.put(this.cacheKey, annotationCache);
    }

    @Override // retrofit2.CallAdapter
    public final Object adapt(Call call) {
        return new CallWrapper((CallAdapterFactory.MainThreadExecutor) this.executor, call, (String) this.cacheKey);
    }

    @Override // retrofit2.CallAdapter
    public final Type responseType() {
        return (Type) this.responseType;
    }

    @Override // tasks.FailureListener
    public final void onFailure(Exception exc) {
        AppLogger.logError("#OI11#", exc);
        // After logging, the same request is sent again, and the result is handed to ResultHandler
        // for the view model.
        Task task = ((OctopusSession) this.executor).repository.send((SdkRequest) this.cacheKey);
        ExecutorService executorService = ThreadPools.ioPool;
        ResultHandler resultHandler = new ResultHandler(6, (BaseViewModel) this.responseType);
        // Without the IO pool, the listener is added through the overload that takes no executor.
        if (executorService == null) {
            task.addListener(resultHandler);
        } else {
            task.addListener(executorService, resultHandler);
        }
    }

    /**
     * executor stays null here, so adapt and onFailure cannot be used on this instance.
     */
    public RequestCallAdapter() {
        this.cacheKey = new Object();
        this.responseType = new ArrayList();
        this.executor = null;
    }

    public RequestCallAdapter(ApiClient apiClient, Object obj, ApiConfig apiConfig) {
        this.cacheKey = apiClient;
        this.responseType = obj;
        this.executor = apiConfig;
    }

    public RequestCallAdapter(Credentials credentials) {
        this.cacheKey = credentials;
        this.responseType = new Bundle();
        SdkComponent.getInstance();
        SdkComponent sdkComponent = SdkComponent.getInstance();
        // checkState runs before config is read.
        sdkComponent.checkState();
        ((BaseBundle) this.responseType).putString("apiKey", sdkComponent.config.apiKey);
        Bundle bundle = new Bundle();
        // executor holds the nested bundle itself, so values put into it later appear under
        // "parameters".
        this.executor = bundle;
        ((Bundle) this.responseType).putBundle("parameters", bundle);
    }

    public RequestCallAdapter(OctopusSession octopusSession, SdkRequest sdkRequest, BaseViewModel baseViewModel) {
        this.executor = octopusSession;
        this.cacheKey = sdkRequest;
        this.responseType = baseViewModel;
    }
}
