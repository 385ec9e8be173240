/*
 * Handles responses that demand a security product check, such as a one-time code. It shows a
 * dialog through local broadcasts, blocks the calling thread until the dialog answers, and resends
 * the request with verification flags and the entered value. Each call gets its own
 * ProductSession, whose latch, receiver, cached challenge and lastResponse are shared by
 * proceedWithChecks, the recursive retryRequest, OtpReceiver and PendingCallback. A blocked-SIM
 * response only produces a broadcast, and all other responses pass through.
 */
package app.network3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.model.common.network.AuthorizationVerification;
import io.codevo.wallet.model.common.network.GsmNumberHolder;
import io.codevo.wallet.model.common.network.OtpVerification;
import io.codevo.wallet.model.common.network.SecurityChallenge;
import io.codevo.wallet.model.common.network.SecurityPinVerification;
import io.codevo.wallet.model.common.network.SecurityProductVerificationError;
import io.codevo.wallet.model.common.network.SmsVerification;
import io.codevo.wallet.model.common.network.TransactionVerification;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import app.binding.amount.AmountBindingAdapter;
import app.network.security.ErrorCode;
import app.util.EmptyChecker;
import app.wallet.dialog.ErrorDialogInfo;
import app.wallet.dialog.WalletHelper;
import provider.ArrayFactory;
import app.network.response.CipherState;
import seal.SealContainer;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class SecurityProductInterceptor extends BaseInterceptor {
    /**
     * Set to v2 before a seal authorization retry and read when choosing which failure flag to
     * add. It is shared by every session of this interceptor.
     */
    public String sealVersion;

    public SecurityProductInterceptor(Context context) {
        super(context);
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {

        // A new session for each call keeps the broadcast ids, latches and user input of
        // concurrent calls apart.
        ProductSession session = new ProductSession(getContext());
        try {
            return session.proceedWithChecks(chain, chain.request());
        } finally {
            // Unregisters the receiver if proceedWithChecks left it registered, for example when
            // it threw while waiting for input.
            if (session.dialogShown) {
                getDialog().unregisterReceiver(session.receiver);
                session.dialogShown = false;
            }
        }
    }


    public final class ProductSession {

        /**
         * Random value in [0, 1) that tags this session's dialog intents. The receiver ignores
         * broadcasts carrying another value, and a broadcast without it reads as -1, which can
         * never match.
         */
        public final double broadcastId = Math.random();
        public final OtpReceiver receiver = new OtpReceiver();
        public final Gson gson = GsonUtil.getGson();
        public final WeakReference<Context> contextRef;
        /**
         * The last challenge that was not a repeat response. Repeat responses reuse it, so the
         * retry keeps the original parameter names.
         */
        public SecurityChallenge cachedProduct;
        /**
         * Released once per answer by OtpReceiver or PendingCallback. Each waiter replaces it with
         * a fresh latch after await, because a CountDownLatch cannot be reset.
         */
        public CountDownLatch otpLatch = new CountDownLatch(1);
        /**
         * True while the receiver is registered; it guards against registering twice or
         * unregistering a receiver that is not registered.
         */
        public boolean dialogShown = false;
        public OtpInput otpInput = new OtpInput();
        /**
         * Set by a cancel broadcast; it makes retryRequest and the seal branch stop without
         * resending.
         */
        public boolean cancelled = false;
        /**
         * Written by PendingCallback.onResult before it releases the latch, so the seal branch
         * reads the value for the current attempt.
         */
        public boolean sealFailed = false;
        /**
         * Most recent response from any nesting level. Retries update it, so the outermost call
         * returns the final response even though retryRequest returns nothing.
         */
        public Response lastResponse;


        public ProductSession(Context context) {
            this.contextRef = new WeakReference<Context>(context);
        }

        /**
         * Sends the request. When the response asks for a security product, it registers the
         * receiver, shows the matching dialog and waits for the retry chain to finish, then
         * unregisters the receiver and returns lastResponse. It calls itself through retryRequest
         * for every resend, so a new check demanded by a retry is handled the same way.
         */
        public final Response proceedWithChecks(Chain chain, Request request) throws IOException {
            Response response = chain.proceed(request);
            lastResponse = response;

            if (CipherState.getErrorCode(response) == ErrorCode.SECURITY_PRODUCT_CHECK_ERROR) {

                if (!dialogShown) {
                    getDialog().registerReceiver(receiver, receiver.filter);
                    dialogShown = true;
                }

                if (contextRef.get() == null) {
                    throw new IllegalStateException("Context is null.");
                }

                String body = AmountBindingAdapter.readBody(response.body());
                SecurityChallenge securityChallenge = gson.fromJson(body, SecurityChallenge.class);
                // When no earlier challenge was cached, a repeat response is used as it is.
                if (securityChallenge.isRepeatResponse()) {
                    if (cachedProduct != null) {
                        securityChallenge = cachedProduct;
                    }
                } else {
                    cachedProduct = securityChallenge;
                }

                // Taken again as a strong local reference, so the context cannot be cleared while
                // the dialog info is built.
                Context context = contextRef.get();
                if (context == null) {
                    throw new IllegalStateException("Context is null.");
                }

                String securityProductType =
                    securityChallenge.getSecurityProductType();

                productCheck:
                {
                    // Maps each provider id to its product key. The first key equal to the
                    // response's type picks the branch, and the labelled block is left right after
                    // it.
                    for (int securityProduct : ArrayFactory.providerIds(10)) {

                        String securityProductKey;
                        switch (securityProduct) {
                            case 1:
                                securityProductKey = "XX";
                                break;
                            case 2:
                                securityProductKey = "AS";
                                break;
                            case 3:
                                securityProductKey = "AC";
                                break;
                            case 4:
                                securityProductKey = "MI";
                                break;
                            case 5:
                                securityProductKey = "NSAS";
                                break;
                            case 6:
                                securityProductKey = "PDS";
                                break;
                            case 7:
                                securityProductKey = "FRDV";
                                break;
                            case 8:
                                securityProductKey = "SEAL";
                                break;
                            case 9:
                                securityProductKey = "AST";
                                break;
                            case 10:
                                securityProductKey = "DJS";
                                break;
                            default:
                                throw null;
                        }
                        if (securityProductKey.equals(securityProductType)) {

                            // The branch is chosen by ArrayFactory.ordinal of the matched id, not
                            // by the id itself. Ordinals without a case do nothing, and the
                            // challenge response is returned as it is.
                            int securityProductValue = ArrayFactory.ordinal(securityProduct);
                            switch (securityProductValue) {
                                case 1:

                                    ErrorDialogInfo otpDialogInfo = ErrorDialogInfo
                                        .fromCode(securityProduct, context, ErrorDialogInfo
                                            .ErrorInfoBuilder.create());
                                    // Builds and sends the dialog intent first, then blocks in
                                    // retryRequest until the user answers. The value is sent under
                                    // the challenge's value parameter name.
                                    Intent otpDialogIntent = createIntent(
                                        securityChallenge,
                                        otpDialogInfo, broadcastId
                                    );
                                    OtpVerification otpVerification = gson.fromJson(body,
                                        OtpVerification.class);

                                    String otpValueParamName = otpVerification.getValueParamName();


                                    dispatch(otpDialogIntent);
                                    otpDialogIntent.getAction();
                                    retryRequest(chain, request, securityChallenge, otpValueParamName);
                                    break;


                                case 4:

                                    // Same flow as case 1, with the value parameter name read from
                                    // TransactionVerification.
                                    ErrorDialogInfo secuDialogInfo = ErrorDialogInfo
                                        .fromCode(securityProduct, context, ErrorDialogInfo
                                            .ErrorInfoBuilder.create());
                                    Intent secuDialogIntent = createIntent(
                                        securityChallenge,
                                        secuDialogInfo, broadcastId
                                    );
                                    TransactionVerification transactionVerification = gson.fromJson(
                                        body,
                                        TransactionVerification.class
                                    );
                                    String secuValueParamName = transactionVerification.getValueParamName();


                                    dispatch(secuDialogIntent);
                                    secuDialogIntent.getAction();
                                    retryRequest(
                                        chain,
                                        request,
                                        securityChallenge,
                                        secuValueParamName
                                    );
                                    break;


                                case 5:
                                    SmsVerification smsVerification = gson.fromJson(
                                        body,
                                        SmsVerification.class
                                    );
                                    ErrorDialogInfo.ErrorInfoBuilder smsInfoBuilder =
                                        ErrorDialogInfo.ErrorInfoBuilder.create();
                                    // The SMS message from the body becomes the dialog label;
                                    // otherwise the flow matches case 1.
                                    smsInfoBuilder.label = smsVerification.getSmsMessage();
                                    final ErrorDialogInfo smsSecuDialogInfo = ErrorDialogInfo
                                        .fromCode(
                                            securityProduct,
                                            context, smsInfoBuilder
                                        );
                                    Intent smsSecuDialogIntent = createIntent(
                                        securityChallenge,
                                        smsSecuDialogInfo, broadcastId
                                    );
                                    String smsValueParamName = smsVerification.getValueParamName();

                                    dispatch(smsSecuDialogIntent);
                                    smsSecuDialogIntent.getAction();

                                    retryRequest(
                                        chain,
                                        request,
                                        securityChallenge,
                                        smsValueParamName
                                    );
                                    break;


                                case 7:

                                    AuthorizationVerification authVerification = gson.fromJson(
                                        body,
                                        AuthorizationVerification.class
                                    );

                                    String authorizationId = authVerification.getAuthorizationId();

                                    Locale locale = StringUtils.TURKISH_LOCALE;
                                    // With an authorization id, the user's keys are deleted
                                    // through the seal request factory, and the thread waits until
                                    // PendingCallback reports the result.
                                    if(EmptyChecker.isNotEmpty(authorizationId)){

                                        sealVersion = "v2";

                                        SealContainer.getRequestFactory().deleteUserKeys(authVerification.getAuthorizationId(), new PendingCallback(this, 0, context));

                                        try {
                                            otpLatch.await();
                                            // Replaced so the next wait in this session blocks
                                            // again.
                                            otpLatch = new CountDownLatch(1);
                                        } catch (InterruptedException e) {
                                            Thread.currentThread().interrupt();
                                            throw new InterruptedIOException();
                                        }

                                        // A cancel broadcast during the wait ends handling here,
                                        // and lastResponse is returned.
                                        if (cancelled){
                                            break;
                                        }

                                        final String rawRequest =
                                            AmountBindingAdapter.readRequestBody(request.body());
                                        final JsonObject requestModel;
                                        // A null or empty body starts from an empty JSON object.
                                        if (rawRequest == null || rawRequest.isEmpty()) {
                                            requestModel = new JsonObject();
                                        } else {
                                            requestModel = gson.fromJson(rawRequest, JsonObject.class);
                                        }

                                        // Old flags are removed first, so a resent body never
                                        // carries values from an earlier attempt.
                                        requestModel.remove(authVerification.getRepeatFlagParamName());
                                        requestModel.remove(authVerification.getSaveAsSecureTransactionFlagParamName());
                                        requestModel.remove(authVerification.getVerificationFlagParamName());

                                        // A true sealFailed adds the verification flag; a false
                                        // one adds a seal failure flag whose name depends on
                                        // sealVersion.
                                        if (sealFailed) {
                                            requestModel.addProperty(authVerification.getVerificationFlagParamName(), true);
                                        }else{
                                            if(sealVersion.equals("v3")){
                                                requestModel.addProperty("sealV3AuthorizationFailed", true);
                                            }else {
                                                requestModel.addProperty("sealAuthorizationFailed", true);
                                            }
                                        }

                                        final String json = gson.toJson(requestModel);
                                        RequestBody requestBody = RequestBody.create(
                                            request.body() != null ? request.body().contentType() : null, json);

                                        Request repeatRequest = request.newBuilder().post(requestBody).build();
                                        // The resend goes through the same checks, so a further
                                        // challenge is handled recursively.
                                        lastResponse = proceedWithChecks(chain, repeatRequest);
                                        break;

                                    }

                                    // Without an authorization id no wait happens: the current
                                    // latch is released, so the next await on it in this session
                                    // returns at once.
                                    sealFailed = false;
                                    otpLatch.countDown();
                                    break;
                                case 9:

                                    // Same flow as case 1, with the value parameter name read from
                                    // SecurityPinVerification.
                                    SecurityPinVerification securityPinVerification = gson.fromJson(
                                        body,
                                        SecurityPinVerification.class
                                    );
                                    String securityPinValueParamName = securityPinVerification.getValueParamName();
                                    ErrorDialogInfo securityPinInfo = ErrorDialogInfo
                                        .fromCode(
                                            securityProduct,
                                            context, ErrorDialogInfo.ErrorInfoBuilder.create()
                                        );

                                    Intent securityPinIntent = createIntent(
                                        securityChallenge,
                                        securityPinInfo, broadcastId);

                                    dispatch(securityPinIntent);
                                    securityPinIntent.getAction();

                                    retryRequest(
                                        chain,
                                        request,
                                        securityChallenge,
                                        securityPinValueParamName
                                    );
                                    break;

                                default:
                                    break;
                            }
                            break productCheck;
                        }
                    }

                    // Reached only when no product key matches; the exception message is the
                    // response's type, or null.
                    throw new IllegalArgumentException(String.valueOf(securityProductType));
                }
            } else if (CipherState.getErrorCode(lastResponse)
                    == ErrorCode.BLOCKED_SIM_ERROR) {

                if (contextRef.get() == null) {
                    throw new IllegalStateException("Context is null.");
                }

                // At this point lastResponse is this call's response. Its body is parsed into
                // GsmNumberHolder and broadcast for the UI, with no retry and no receiver.
                String body = AmountBindingAdapter.readBody(lastResponse.body());
                GsmNumberHolder talbeFenErrorDTO = gson.fromJson(body, GsmNumberHolder.class);
                Intent intent = WalletHelper.intentFor(17);
                intent.putExtra("talbeFenErrorDTO", talbeFenErrorDTO);

                dispatch(intent);
            }

            // Releases the receiver after the whole retry chain, or after a single pass when no
            // check was requested.
            if (dialogShown) {
                getDialog().unregisterReceiver(receiver);
                dialogShown = false;
            }
            return lastResponse;
        }

        /**
         * Waits for the user's answer, rebuilds the JSON body with the challenge's flags and the
         * entered value, and resends it through proceedWithChecks. A 400 verification error sends
         * the error to the dialog and recurses with the resent request. Any other outcome sends
         * the intent for code 22 and returns.
         */
        public final void retryRequest(
            Chain chain,
            Request request,
            SecurityChallenge securityChallenge, String valueParamName
        ) throws IOException {
            try {
                otpLatch.await();
                otpLatch = new CountDownLatch(1);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new InterruptedIOException();
            }

            // On cancel it returns without resending, and the caller returns lastResponse, the
            // latest response received.
            if (cancelled) return;

            String rawRequest = AmountBindingAdapter.readRequestBody(request.body());
            JsonObject requestModel;
            if (rawRequest == null || rawRequest.isEmpty()) {
                requestModel = new JsonObject();
            } else {
                requestModel = gson.fromJson(rawRequest, JsonObject.class);
            }

            // Example with flag names R, S, V and value name P: body {amount:10, V:true} with code
            // 123456 and no repeat becomes {amount:10, V:true, P:123456}, plus S set to the save
            // choice when the challenge allows saving. With a repeat requested it becomes
            // {amount:10, R:true}.
            requestModel.remove(securityChallenge.getRepeatFlagParamName());
            requestModel.remove(securityChallenge.getSaveAsSecureTransactionFlagParamName());
            requestModel.remove(securityChallenge.getVerificationFlagParamName());


            if (otpInput.repeatRequested) {
                requestModel.addProperty(securityChallenge.getRepeatFlagParamName(), true);
            } else {
                requestModel.addProperty(securityChallenge.getVerificationFlagParamName(), true);
                if (securityChallenge.isCanBeSavedAsSecureTransaction()) {
                    requestModel.addProperty(
                        securityChallenge.getSaveAsSecureTransactionFlagParamName(),
                        Boolean.valueOf(otpInput.saveAsSecure)
                    );
                }

                requestModel.addProperty(
                    valueParamName,
                    otpInput.otpCode
                );
            }

            String json = gson.toJson(requestModel);
            // The original content type is kept, and the resend is always a POST.
            RequestBody requestBody = RequestBody.create(
                request.body() != null ? request.body().contentType() : null, json);
            Request repeatRequest = request.newBuilder().post(requestBody).build();

            Response response = proceedWithChecks(chain, repeatRequest);
            // Anything other than a 400 with the verification error code counts as finished,
            // whether it succeeded or failed another way.
            if (response.code() != 400
                || CipherState.getErrorCode(response)
                != ErrorCode.SECURITY_PRODUCT_VERIFICATION_ERROR) {
                Intent intent = WalletHelper
                    .intentFor(22);
                intent.putExtra("broadcastIdentifier", broadcastId);

                dispatch(intent);
                intent.getAction();
                if (dialogShown) {
                    getDialog().unregisterReceiver(receiver);
                    dialogShown = false;
                }
                return;
            }

            // The nested proceedWithChecks unregistered the receiver before returning, so it is
            // registered again before waiting for the next attempt.
            if (!dialogShown) {
                getDialog().registerReceiver(receiver, receiver.filter);
                dialogShown = true;
            }

            String body = AmountBindingAdapter.readBody(response.body());
            SecurityProductVerificationError error = gson.fromJson(
                body, SecurityProductVerificationError.class
            );

            Intent intent = WalletHelper
                .intentFor(21);
            intent.putExtra("broadcastIdentifier", broadcastId);
            intent.putExtra(
                "errorMessage",
                error.getSecurityProductVerificationErrorMessage()
            );
            intent.putExtra(
                "errorType",
                error.getSecurityProductVerificationErrorType()
            );

            dispatch(intent);
            intent.getAction();
            // Each failed attempt adds one level of recursion, until the user succeeds or cancels,
            // or the server stops returning the verification error.
            retryRequest(chain, repeatRequest, securityChallenge, valueParamName);
        }


        /**
         * Bundles the challenge settings, the dialog details and the session's broadcast id into
         * the intent for code 1, which every dialog branch sends.
         */
        public static Intent createIntent(
            SecurityChallenge securityChallenge,
            ErrorDialogInfo securityProductDetail,
            double broadcastIdentifier) {
            Intent intent = WalletHelper
                .intentFor(1);
            intent.putExtra("broadcastIdentifier", broadcastIdentifier);
            intent.putExtra("repeatPeriod", securityChallenge.getRepeatPeriod());
            intent.putExtra(
                "canBeSavedAsSecureTransaction", securityChallenge
                    .isCanBeSavedAsSecureTransaction()
            );
            intent.putExtra("securityProductDetail", securityProductDetail);
            intent.putExtra("otpMatcherModel", securityChallenge.getSmartSmsOTPMatcherModel());
            intent.putExtra("isClosable", securityChallenge.getIsClosable());
            return intent;
        }

        /**
         * Receives the dialog's answers on the local broadcast manager, for the three actions in
         * filter.
         */
        public final class OtpReceiver extends BroadcastReceiver {
            public final IntentFilter filter = new IntentFilter();

            public OtpReceiver() {
                this.filter.addAction("io.codevo.wallet.OTP_VERIFICATION");
                this.filter.addAction("io.codevo.wallet.OTP_REPEAT");
                this.filter.addAction("io.codevo.wallet.OTP_CANCEL");
            }

            @Override
            public final void onReceive(Context context, Intent intent) {
                double broadcastIdentifier = intent.getDoubleExtra("broadcastIdentifier", -1d);
                // Broadcasts for other sessions are ignored and do not touch the latch.
                if (broadcastIdentifier != broadcastId) {
                    return;
                }
                // A fresh input each time clears values from an earlier answer, such as a previous
                // code when a repeat is requested.
                otpInput = new OtpInput();
                String action = intent.getAction();
                if (action != null && !action.isEmpty()) {
                    if (action.equals("io.codevo.wallet.OTP_VERIFICATION")) {
                        otpInput.otpCode = intent.getStringExtra("otpCode");
                        otpInput.saveAsSecure = intent.getBooleanExtra(
                            "saveAsSecureTransaction",
                            false
                        );
                        otpInput.repeatRequested = false;
                    } else if (action.equals("io.codevo.wallet.OTP_REPEAT")) {
                        otpInput.repeatRequested = true;
                    } else if (action.equals("io.codevo.wallet.OTP_CANCEL")) {
                        cancelled = true;
                    }
                }
                // Any broadcast with this session's id releases the waiting thread, including one
                // with an empty action, which leaves the input empty.
                otpLatch.countDown();
            }

        }

    }

    /**
     * The answer from the dialog, read by retryRequest after the latch opens.
     */
    public final class OtpInput {
        public boolean repeatRequested;
        public boolean saveAsSecure;
        public String otpCode;
    }
}
