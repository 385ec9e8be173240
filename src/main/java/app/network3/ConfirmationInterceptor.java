/*
 * Handles a server demand for user confirmation by pausing the request thread until the user
 * answers, then resending the request with a confirmation flag. When the response carries the
 * confirmation error code, the body is parsed into ConfirmDialogData, a ConfirmationWaiter's
 * receiver is registered and an intent is dispatched to ask the user. The waiter's latch blocks
 * until an accept or reject broadcast arrives. On accept, the original JSON body is resent with
 * the confirm field set to true; on reject, the first response is returned, and the receiver is
 * unregistered after the resend step.
 */
package app.network3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.codevo.wallet.common.util.GsonUtil;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.binding.amount.AmountBindingAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.network.response.CipherState;
import app.network.security.ErrorCode;
import app.wallet.dialog.WalletHelper;
import io.codevo.wallet.model.common.network.ConfirmDialogData;

public final class ConfirmationInterceptor extends BaseInterceptor {

    /**
     * Used by ConfirmationWaiter.buildConfirmedBody to parse and reserialize the request body.
     */
    public Gson gson;

    public ConfirmationInterceptor(final Context context) {
        super(context);
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {

        // A fresh waiter per call keeps the latch and the answer of concurrent requests apart.
        final ConfirmationWaiter confirmationWaiter = new ConfirmationWaiter();
        final Request request = chain.request();

        Response requestResponse = chain.proceed(request);

        final ErrorCode errorCode = CipherState.getErrorCode(requestResponse);
        if (errorCode == ErrorCode.CONFIRMATION_ERROR) {
            final ConfirmDialogData confirmationErrorDTO = (requestResponse.body() != null)
                ? GsonUtil.getGson().fromJson(
                AmountBindingAdapter.responseBodyToString(requestResponse.body()),
                ConfirmDialogData.class)
                : null;

            // Without parsed dialog data no question is shown and the error response is returned
            // as is.
            if (confirmationErrorDTO != null) {

                // The receiver is registered before the intent is dispatched so an immediate
                // answer is not missed.
                final LocalBroadcastManager tracker = getDialog();
                if (tracker != null) {
                    tracker.registerReceiver(confirmationWaiter.receiver, confirmationWaiter.receiver.filter);
                }

                final Intent intent = WalletHelper.intentFor(9);
                intent.putExtra("confirmationErrorDTO", confirmationErrorDTO);
                dispatch(intent);

                // block until the user accepts or rejects the confirmation
                try {
                    // Blocks this OkHttp thread with no timeout until the receiver counts the
                    // latch down.
                    confirmationWaiter.latch.await();
                    confirmationWaiter.latch = new CountDownLatch(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag; execution then continues with confirmed still
                    // false, so the first response is returned.
                    Thread.currentThread().interrupt();
                }

                String body = AmountBindingAdapter.requestBodyToString(request.body());
                try {
                    // Only an accept broadcast sets confirmed, and a reject leaves the first
                    // response as the result.
                    if (confirmationWaiter.confirmed) {

                        // Keeps the original content type so the rewritten body is declared the
                        // same way as the original.
                        final RequestBody finalBody = okhttp3.RequestBody.create(
                            request
                                .body()
                                .contentType(),
                            confirmationWaiter.buildConfirmedBody(body, confirmationErrorDTO));

                        // The resend always uses POST, whatever the original method was.
                        final Request builder = request
                            .newBuilder()
                            .post(finalBody)
                            .build();

                        requestResponse = chain.proceed(builder);

                    }
                } finally {
                    final LocalBroadcastManager tracker2 = getDialog();
                    if (tracker2 != null) {
                        tracker2.unregisterReceiver(confirmationWaiter.receiver);
                    }
                }

            }

        }

        return requestResponse;
    }

    public final class ConfirmationWaiter {

        public final ConfirmationReceiver receiver = new ConfirmationReceiver();
        public CountDownLatch latch = new CountDownLatch(1);
        public boolean confirmed = false;

        /**
         * Parses the request body as a JSON object, or starts an empty one when the body is null
         * or empty, then sets the field named by the dialog data to true. For example, body
         * {"amount":5} with no field name gives {"amount":5,"isConfirmed":true}.
         */
        public final String buildConfirmedBody(final String body, final ConfirmDialogData dialogData) {
            final JsonObject object = (body != null && !body.isEmpty())
                ? gson.fromJson(body, JsonObject.class)
                : new JsonObject();
            final String fieldName = dialogData.getConfirmFieldName() != null
                ? dialogData.getConfirmFieldName()
                : "isConfirmed";
            object.addProperty(fieldName, true);
            return gson.toJson(object);
        }

        public final class ConfirmationReceiver extends BroadcastReceiver {

            public final IntentFilter filter = new IntentFilter();

            public ConfirmationReceiver() {
                filter.addAction("io.codevo.wallet.CONFIRM_ACCEPTED");
                filter.addAction("io.codevo.wallet.CONFIRM_REJECTED");
            }

            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (action != null && !action.isEmpty()) {
                    if (action.equals("io.codevo.wallet.CONFIRM_ACCEPTED")) {
                        confirmed = true;
                    } else if (action.equals("io.codevo.wallet.CONFIRM_REJECTED")) {
                        confirmed = false;
                    }
                    // Counts down for either action, so both accept and reject release the waiting
                    // request thread.
                    latch.countDown();
                }
            }
        }

    }

}
