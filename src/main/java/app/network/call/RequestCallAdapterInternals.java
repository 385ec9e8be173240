package app.network.call;

import app.creditcard.ResultHandler;
import app.octopus.OctopusSession;
import app.telemetry.AppLogger;
import app.telemetry.ThreadPools;
import app.util.BaseViewModel;

import tasks.FailureListener;
import app.tasks.Task;

import android.os.BaseBundle;
import android.os.Bundle;

import inflate.SdkComponent;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import app.api.ApiClient;
import app.api.ApiConfig;

import app.auth.Credentials;

import app.sdk.SdkRequest;

/**
 * The members that R8 merged into RequestCallAdapter besides the Retrofit call adapter: the
 * OctopusSession retry listener and three SDK request holders (moved verbatim; stays out of the
 * build with OctopusSession).
 */
public final class RequestCallAdapterInternals implements FailureListener {
    public final Object cacheKey;
    public Object executor;
    public final Object responseType;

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
    public RequestCallAdapterInternals() {
        this.cacheKey = new Object();
        this.responseType = new ArrayList();
        this.executor = null;
    }

    public RequestCallAdapterInternals(ApiClient apiClient, Object obj, ApiConfig apiConfig) {
        this.cacheKey = apiClient;
        this.responseType = obj;
        this.executor = apiConfig;
    }

    public RequestCallAdapterInternals(Credentials credentials) {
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

    public RequestCallAdapterInternals(OctopusSession octopusSession, SdkRequest sdkRequest, BaseViewModel baseViewModel) {
        this.executor = octopusSession;
        this.cacheKey = sdkRequest;
        this.responseType = baseViewModel;
    }
}
