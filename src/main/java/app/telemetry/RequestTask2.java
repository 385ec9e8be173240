package app.telemetry;

import app.session2.AppSession;
import app.util.WalletCallbackAdapter;
import io.codevo.wallet.common.activity.SplashScreenActivity;
import seal.SealRequestFactory;

import java.net.InetAddress;
import java.net.URI;
import java.util.LinkedList;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Which interface method is called decides what receiver and argument must be: sendRequest needs
 * an HttpRequestSender and a Request2, onResult a SplashScreenActivity and an AppSession,
 * onSuccess a ShellRunner and a WalletCallbackAdapter. Any other pairing fails with a
 * ClassCastException.
 */
public final class RequestTask2 implements tasks.ActionListener, SealRequestFactory.UnregisterCallback {

    public final Object receiver;
    public final Object argument;

    public RequestTask2(Object obj, Object obj2) {
        this.receiver = obj;
        this.argument = obj2;
    }

    public tasks.PendingResult sendRequest(MasterpassCallback masterpassCallback) {
        HttpRequestSender httpRequestSender = (HttpRequestSender) this.receiver;
        Request2 request2 = (Request2) this.argument;
        HttpRequestSender.RequestRunnable requestRunnable = httpRequestSender.new RequestRunnable(request2);

        Class<?> cls = request2.responseClass;

        // The returned task belongs to this new adapter. It completes with the built response
        // object or with the error, never with the raw JSON.
        WalletCallbackAdapter walletCallbackAdapter = new WalletCallbackAdapter(11);
        WalletCallbackAdapter walletCallbackAdapter2 = requestRunnable.lock;

        tasks.PendingResult resultTask = (tasks.PendingResult) walletCallbackAdapter.holder;

        ((tasks.PendingResult) walletCallbackAdapter2.holder).addSuccessListener(httpRequestSender.executor, new ConstructorCallback(cls, walletCallbackAdapter));
        ((tasks.PendingResult) walletCallbackAdapter2.holder).addFailureListener(httpRequestSender.executor, new FailureForwarder(walletCallbackAdapter));

        // On a retry, the host is resolved first. If resolution fails, a configured static
        // no-argument method is invoked by reflection; any failure of that call is ignored, so the
        // request still goes out.
        if (masterpassCallback.retryCount > 0) {
            String str = httpRequestSender.appKey;
            String str2;
            // The host parsed from appKey is cached in userAgent, so the URI is parsed only once.
            // If parsing fails, the field stays empty and the DNS check is skipped.
            if (ConfigStrings.isNotNullOrEmpty(httpRequestSender.userAgent)) {
                str2 = httpRequestSender.userAgent;
            } else {
                try {
                    httpRequestSender.userAgent = new URI(str).getHost();
                } catch (Exception e) {
                    AppLogger.logError("#NET09#" + str, e);
                }
                str2 = httpRequestSender.userAgent;
            }
            if (!ConfigStrings.isNullOrEmpty(str2)) {
                try {
                    // This lookup blocks the calling thread until DNS answers or fails.
                    InetAddress[] allByName = InetAddress.getAllByName(str2);
                    // An empty answer is treated like a lookup failure so that it reaches the same
                    // recovery path.
                    if (allByName == null || allByName.length == 0) {
                        throw new IllegalStateException();
                    }
                } catch (Throwable th) {
                    try {
                        AppLogger.logDebug("$DNS0$ " + str2, th);
                        Class.forName((String) NetworkConfig.recoveryClass.value()).getMethod((String) NetworkConfig.recoveryMethod.value(), new Class[0]).invoke(null, new Object[0]);
                        AppLogger.logDebug("$DNS1$", null);
                    } catch (Throwable unused) {
                    }
                }
            }
        }

        // From the second retry on, the request is marked cancelled and therefore runs on the
        // secondary pool instead of the sender's executor.
        if (masterpassCallback.retryCount > 1) {
            request2.cancelled = true;
        }
        // Pending JSON listeners are attached before the runnable is submitted, so none can miss
        // the result. Listeners without an executor use the default callback executor.
        for (HttpRequestSender.JsonCallbackHolder jsonCallbackHolder : (LinkedList<HttpRequestSender.JsonCallbackHolder>) httpRequestSender.pendingRequests) {
            Executor executor = jsonCallbackHolder.executor;
            tasks.ActionListener<JSONObject> actionListener = jsonCallbackHolder.callback;
            if (executor != null) {
                ((tasks.PendingResult) walletCallbackAdapter2.holder).addSuccessListener(executor, actionListener);
            } else {
                ((tasks.PendingResult) walletCallbackAdapter2.holder).addSuccessListener(tasks.CallbackExecutors.defaultExecutor, actionListener);
            }
        }

        if (request2.cancelled) {
            ThreadPools.secondaryExecutor.execute(requestRunnable);
        } else {
            httpRequestSender.executor.execute(requestRunnable);
        }

        return resultTask;
    }

    @Override
    public void onResult(boolean z) {
        int DEFAULT_CODE2 = SplashScreenActivity.DEFAULT_CODE;
        ((SplashScreenActivity) this.receiver).applyUserData((AppSession) this.argument);
    }

    @Override
    public void onSuccess(Object tResult) {
        // If the receiver is null, getClass throws; the catch then sends that error to the pending
        // result instead of letting it escape.
        ShellRunner shellRunner = (ShellRunner) this.receiver;
        WalletCallbackAdapter walletCallbackAdapter = (WalletCallbackAdapter) this.argument;
        try {
            shellRunner.getClass();
            TwoFieldJson pair = (TwoFieldJson) tResult;
            walletCallbackAdapter.forwardResult(new model.ValuePair(pair.primary, pair.secondary));
        } catch (Exception exc) {
            ((tasks.PendingResult) walletCallbackAdapter.holder).setError(exc);
        }
    }
}
