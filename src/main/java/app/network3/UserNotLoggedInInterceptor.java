/*
 * Pauses a request whose response says the user is not logged in, or carries a fixed session error
 * code, until the login flow reports back, then retries it. A LoginWaiter's receiver is registered
 * and, unless navigation is enabled, an intent is dispatched; the thread then blocks on the
 * waiter's latch. After a successful login the request is resent, on the secure endpoint with a
 * bearer token when the session error code triggered it. On cancellation, the session-expired case
 * cancels the call, and the first response is returned.
 */
package app.network3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.codevo.wallet.common.network.exception.UserAuthenticationStatusException;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.flow.LoginState;
import app.network.response.CipherState;
import app.network.security.ErrorCode;
import app.state.AppUtils;
import app.state.SessionManager;
import app.log3.ErrorLogger;
import app.wallet.dialog.WalletHelper;
import io.codevo.wallet.model.common.network.ExceptionWrapper;

public final class UserNotLoggedInInterceptor extends BaseInterceptor {

    public Context context;

    public UserNotLoggedInInterceptor(final Context context) {
        super(context);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Context context = this.context;
        final LoginWaiter loginWaiter = new LoginWaiter();
        final Request request = chain.request();
        Response requestResponse = chain.proceed(request);

        final ExceptionWrapper wrapper = CipherState.getExceptionWrapper(requestResponse);
        // Counts as session-expired only when the wrapper's data holds error code 666 exactly; a
        // null wrapper or null data does not.
        final boolean sessionExpired = wrapper != null && wrapper.getExceptionData() != null && Long.valueOf(666L)
            .equals(wrapper.getExceptionData().getErrorCode());
        if (sessionExpired || CipherState.getErrorCode(requestResponse) == ErrorCode.USER_NOT_LOGGED_IN) {
            request.url().toString();
            // Logs a mismatch when the client still believes it is logged in, but handling
            // continues the same way.
            if (LoginState.LOGGED_IN == SessionManager.loginStateLiveData.getValue()) {
                final UserAuthenticationStatusException exception = new UserAuthenticationStatusException(
                    "While client state was LOGGED_IN, backend sent USER_NOT_LOGGED_IN error.");
                exception.state = SessionManager.loginStateLiveData.getValue();
                ErrorLogger.logError("UserNotLoggedIn",
                    "While client state was LOGGED_IN, backend sent USER_NOT_LOGGED_IN error.",
                    exception);
            }
            // Registered before any dispatch so a quick login broadcast is not lost.
            final LocalBroadcastManager tracker = getDialog();
            if (tracker != null) {
                tracker.registerReceiver(loginWaiter.receiver, loginWaiter.receiver.filter);
            }
            // With navigation enabled no intent is sent here, yet the thread still waits for a
            // login broadcast.
            if (!AppUtils.isNavEnabled()) {
                dispatch(WalletHelper.intentFor(2));
            }

            // block until the login flow reports success or cancellation
            try {
                // Waits with no timeout on this network thread.
                loginWaiter.latch.await();
                loginWaiter.latch = new CountDownLatch(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // After an interrupt loggedIn is still false, so no retry happens.
                Thread.currentThread().interrupt();
            }

            try {
                if (loginWaiter.loggedIn) {

                    if (sessionExpired) {

                        // retry on the secure endpoint with the current token
                        final String url = request
                            .url()
                            .toString()
                            .replace("/nonsecure", "");
                        // Only the /nonsecure segment is removed, so .../nonsecure/pay becomes
                        // .../pay, and the header carries the stored refresh token.
                        final Request builder = request
                            .newBuilder()
                            .url(url)
                            .header(
                                "Authorization",
                                "Bearer " + SessionManager.getInstance(context).refreshToken)
                            .build();
                        // Marks the session secure before the retry.
                        SessionManager.getInstance(context).isSecure = true;
                        // The first response is closed before proceeding again so its connection
                        // is released.
                        requestResponse.close();
                        requestResponse = chain.proceed(builder);
                    } else {

                        requestResponse.close();
                        requestResponse = chain.proceed(request);
                    }
                } else if (sessionExpired) {
                    // A cancelled login on an expired session cancels the whole call, while a
                    // plain not-logged-in response is returned as received.
                    chain.call().cancel();
                }
            } finally {
                final LocalBroadcastManager tracker2 = getDialog();
                if (tracker2 != null) {
                    tracker2.unregisterReceiver(loginWaiter.receiver);
                }
            }
        }

        return requestResponse;
    }

    /**
     * Per-call holder for the login outcome and for the latch the request thread waits on.
     */
    public final class LoginWaiter {

        public final LoginReceiver receiver = new LoginReceiver();
        public boolean loggedIn;
        public CountDownLatch latch = new CountDownLatch(1);

        public final class LoginReceiver extends BroadcastReceiver {

            public final IntentFilter filter = new IntentFilter();

            public LoginReceiver() {
                filter.addAction("io.codevo.wallet.LOGIN_SUCCESSFUL");
                filter.addAction("io.codevo.wallet.LOGIN_CANCELLED");
            }

            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (action != null && !action.isEmpty()) {
                    if (action.equals("io.codevo.wallet.LOGIN_SUCCESSFUL")) {
                        loggedIn = true;
                    } else if (action.equals("io.codevo.wallet.LOGIN_CANCELLED")) {
                        loggedIn = false;
                    }
                    // Either action releases the waiting thread, but only LOGIN_SUCCESSFUL leads
                    // to a retry.
                    latch.countDown();
                }
            }
        }

    }

}
