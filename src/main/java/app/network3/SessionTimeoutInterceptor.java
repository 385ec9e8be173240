/*
 * Records each request's uptime in SessionManager's requestCounter and reschedules a ten-minute
 * ReminderTask. It then screens the response for two session errors. A MULTIPLE_SESSIONS code from
 * CipherState, or SESSION_EXPIRED_ERROR in the ERROR_CATEGORY header, closes the body and fails
 * the call with an InterceptionIOException carrying that code's value. Before throwing, an intent
 * from WalletHelper is dispatched when CipherState.shouldNotify allows it for the cached entry.
 * Any other response is returned unchanged.
 */
package app.network3;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.binding.amount.AmountBindingAdapter;
import app.network.call.AnnotationCache;
import app.network.response.CipherState;
import app.wallet.dialog.WalletHelper;
import app.network.security.ErrorCode;
import app.network.security.RequestCache;
import app.state.SessionManager;

import io.codevo.wallet.common.network.exception.InterceptionIOException;
import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.model.common.network.ErrorMessageData;

import java.io.IOException;
import java.util.Timer;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class SessionTimeoutInterceptor extends BaseInterceptor {
    /**
     * 1000 * 60 * 10 = 600000 ms, ten minutes.
     */
    private final static long REMINDER_DELAY = 1000 * 60 * 10;

    public Timer timeoutTimer;

    public SessionTimeoutInterceptor(Context context) {
        super(context);
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        SessionManager.getInstance(getContext()).requestCounter.set(SystemClock.uptimeMillis());
        // Every request restarts the reminder timer
        synchronized (SessionTimeoutInterceptor.class) {
            // Locks on the class, so all instances share one lock even though each holds its own
            // timer.
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                // Cancel and purge drop the pending reminder, so only the task scheduled by the
                // newest request can fire.
                timeoutTimer.purge();
                timeoutTimer = null;
            }
            timeoutTimer = new Timer();
            timeoutTimer.schedule(new ReminderTask(this), REMINDER_DELAY);
        }

        // Looked up before proceeding, from the request, and later passed to shouldNotify.
        AnnotationCache cachedResponse = RequestCache.getResponse(chain.request());

        Response response = chain.proceed(chain.request());

        ErrorCode errorCode = CipherState.getErrorCode(response);
        if (errorCode == ErrorCode.MULTIPLE_SESSIONS) {

            if (CipherState.shouldNotify(cachedResponse, ErrorCode.MULTIPLE_SESSIONS)) {
                ErrorMessageData msd = null;
                if (response.body() != null){
                    // Reads the server's error body into ErrorMessageData; with no body the extra
                    // is put as null and the intent is still dispatched.
                    String messageFromServer = AmountBindingAdapter.bodyToString(response.body());
                    msd = GsonUtil.getGson().fromJson(messageFromServer, ErrorMessageData.class);
                }
                Intent intent = WalletHelper.intentFor(7);
                intent.putExtra("multipleSessionErrorDTO", msd);
                dispatch(intent);
            }

            if (response.body() != null) response.body().close();
            throw new InterceptionIOException(ErrorCode.MULTIPLE_SESSIONS.getValue());
        }

        // Checked only when the response is not a multiple-sessions error.
        ErrorCode error = ErrorCode.fromValue(response.header("ERROR_CATEGORY"));
        if (error == ErrorCode.SESSION_EXPIRED_ERROR) {

            if (CipherState.shouldNotify(cachedResponse, ErrorCode.SESSION_EXPIRED_ERROR)) {
                dispatch(WalletHelper.intentFor(6));
            }

            if (response.body() != null) response.body().close();
            throw new InterceptionIOException(ErrorCode.SESSION_EXPIRED_ERROR.getValue());
        }

        return response;
    }
}
