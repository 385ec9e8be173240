/*
 * Converts every unsuccessful HTTP response into a thrown ErrorException, after broadcasting an
 * error intent for the UI. A 403 or 409 whose body parses as a session-expired error gets its own
 * broadcast and a bare exception. All other failures go through throwErrorResponse, which copies
 * the server's message, parameters and field errors into the exception. Successful responses are
 * returned as they are.
 */
package app.network3;

import android.content.Context;
import android.content.Intent;

import app.binding.amount.AmountBindingAdapter;
import app.binding2.BindingItem;
import app.network.call.AnnotationCache;
import app.network.security.ErrorCode;
import app.network.security.RequestCache;
import app.util2.CommonUtils;
import app.network.response.CipherState;

import io.codevo.wallet.common.network.exception.ErrorException;
import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.model.common.network.ErrorItem;
import io.codevo.wallet.model.common.network.ExceptionWrapper;
import io.codevo.wallet.model.common.network.FieldError;
import io.codevo.wallet.model.common.network.SessionExpiredError;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public final class HttpErrorInterceptor extends BaseInterceptor {

    /**
     * Server error code that selects a separate broadcast in throwErrorResponse.
     */
    private static final int ERROR_CODE_555 = 555;

    public HttpErrorInterceptor(Context context) {
        super(context);
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response response = chain.proceed(request);

        if(!response.isSuccessful()) {
            if (response.code() == HttpURLConnection.HTTP_FORBIDDEN || response.code() == HttpURLConnection.HTTP_CONFLICT) {

                SessionExpiredError sessionExpiredError = null;

                // A body that is not valid JSON for SessionExpiredError is ignored, and the
                // response then falls through to the generic handling below.
                try {
                    if (response.body() != null) {
                        sessionExpiredError = GsonUtil.getGson()
                            .fromJson(AmountBindingAdapter.readBody(response.body()), SessionExpiredError.class);
                    }
                } catch (Exception ignored) {
                    sessionExpiredError = null;
                }
                // All checks must pass; a 403 whose category is some other value, for example, is
                // handled as an ordinary error.
                if (sessionExpiredError != null && sessionExpiredError.getSessionExpiredErrorReason() != null && sessionExpiredError.getCategory() != null && "SESSIONEXPIREDERROR".equalsIgnoreCase(sessionExpiredError.getCategory())) {
                    Intent intent = CommonUtils.createErrorIntent(sessionExpiredError, 5);

                    dispatch(intent);

                    // The thrown exception holds one ErrorItem with an empty message and no
                    // details.
                    ErrorException errorException = new ErrorException();
                    List<ErrorItem> errors = new ArrayList<>();
                    ErrorItem errorItem = new ErrorItem();

                    errorItem.setMessage("");

                    errors.add(errorItem);
                    List<BindingItem> details = new ArrayList<>();
                    errorException.errors = errors;
                    errorException.details = details;

                    response.close();
                    throw errorException;
                }
            }
            // Reached for any unsuccessful code, including a 403 or 409 that was not a
            // session-expired error.
            throwErrorResponse(chain, response);
        }

        return response;
    }

    /**
     * Never returns normally: it always closes the response and throws. At most one intent is
     * dispatched, and the 555 intent takes precedence over the notice gated by shouldNotify.
     */
    public final void throwErrorResponse(Chain chain, Response response) throws ErrorException {
        ExceptionWrapper exceptionWrapper = CipherState.getExceptionWrapper(response);
        AnnotationCache annotationCache = RequestCache.getResponse(chain.request());

        // Long.equals matches only when getErrorCode returns a Long equal to 555.
        if (exceptionWrapper != null && exceptionWrapper.getExceptionData() != null && Long.valueOf(ERROR_CODE_555).equals(exceptionWrapper.getExceptionData().getErrorCode())) {
            Intent intent = CommonUtils.createErrorIntent(exceptionWrapper, 13);

            dispatch(intent);
        }else if (CipherState.shouldNotify(annotationCache, ErrorCode.MICRO_ERROR)) {
            Intent intent = CommonUtils.createErrorIntent(exceptionWrapper, 4);

            dispatch(intent);
        }

        ErrorException errorException = new ErrorException();
        List<BindingItem> details = new ArrayList<>();
        List<ErrorItem> errors = new ArrayList<>();
        ErrorItem errorItem = new ErrorItem();

        // A null wrapper still yields one ErrorItem, with no message and no extra data.
        if (exceptionWrapper != null) {
            errorItem.setAdditionalData(exceptionWrapper.getParameters());
        }

        if (exceptionWrapper != null && exceptionWrapper.getExceptionData() != null) {
            errorItem.setMessage(exceptionWrapper.getExceptionData().getErrorMessage());
        }

        errors.add(errorItem);

        if (exceptionWrapper != null && exceptionWrapper.getExceptionData() != null && exceptionWrapper.getExceptionData().getErrors() != null) {
            // Only field errors with a non-empty field name become hidden BindingItems. Given
            // errors on a field named amount and on an empty name, details gets one item, for
            // amount.
            for (FieldError fieldError : exceptionWrapper.getExceptionData().getErrors()) {

                String fieldName = fieldError.getField();
                if (fieldName != null && !fieldName.isEmpty()) {
                    BindingItem detail = new BindingItem();

                    detail.hidden = true;
                    detail.fieldName = fieldName;
                    detail.text = fieldError.getMessage();

                    details.add(detail);
                }
            }
        }

        errorException.errors = errors;
        errorException.details = details;

        // Closed before throwing because no caller will read this response.
        response.close();
        throw errorException;
    }

}
