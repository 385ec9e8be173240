/*
 * Converts a response with the general error code into a thrown ErrorException after the request
 * has run. The body is parsed into an ErrorList whose items are split into field-bound details and
 * general errors. An error intent is dispatched only when the request's annotation allows
 * notification and at least one general error exists. The response is closed before the throw, and
 * other responses pass through unchanged.
 */
package app.network3;

import android.content.Context;
import android.content.Intent;

import io.codevo.wallet.common.network.exception.ErrorException;
import io.codevo.wallet.common.util.GsonUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.Response;

import app.binding.amount.AmountBindingAdapter;
import app.binding2.BindingItem;
import app.network.call.AnnotationCache;
import app.network.response.CipherState;
import app.network.security.ErrorCode;
import app.network.security.RequestCache;
import app.util2.CommonUtils;
import io.codevo.wallet.model.common.network.ErrorItem;
import io.codevo.wallet.model.common.network.ErrorList;

public final class ErrorInterceptor extends BaseInterceptor {

    public ErrorInterceptor(final Context context) {
        super(context);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Response originalResponse = chain.proceed(chain.request());

        final ErrorCode errorCode = CipherState.getErrorCode(originalResponse);
        if (errorCode == ErrorCode.ERROR) {
            // The body may be empty or may lack an error list; both cases are handled below.
            final ErrorList errorListDTO = (originalResponse.body() != null)
                ? GsonUtil.getGson()
                    .fromJson(
                        AmountBindingAdapter.responseBodyToString(originalResponse.body()),
                        ErrorList.class)
                : null;

            // Thrown for every error-coded response, even when the body is missing and both lists
            // end up empty.
            final ErrorException errorException = new ErrorException();

            if (errorListDTO != null) {
                ErrorCode.fromValue(errorListDTO.getCategory());
            }

            // field-bound errors become details, the rest stay general errors
            final ArrayList<BindingItem> details = new ArrayList<>();
            final ArrayList<ErrorItem> errors = new ArrayList<>();
            // A null DTO or null list iterates an empty list, so the loop body needs no null
            // check.
            for (ErrorItem errorItem : (errorListDTO != null && errorListDTO.getErrorList() != null)
                    ? errorListDTO.getErrorList() : new ArrayList<ErrorItem>()) {
                String filedName = errorItem.getFieldName();
                if (filedName != null && !filedName.isEmpty()) {
                    // Field errors become hidden binding items keyed by field name. For example,
                    // an item with field name amount and message Too high yields a BindingItem for
                    // amount with text Too high.
                    final BindingItem item = new BindingItem();
                    item.hidden = true;
                    item.fieldName = filedName;
                    item.text = errorItem.getMessage();

                    details.add(item);
                    continue;
                }

                errors.add(errorItem);
            }

            errorException.errors = errors;
            errorException.details = details;

            final AnnotationCache annotation = RequestCache.getResponse(chain.request());
            if (CipherState.shouldNotify(annotation, ErrorCode.ERROR)) {
                // Field-only errors are reported solely through the exception's details, with no
                // intent.
                if (!errorException.errors.isEmpty()) {
                    final Intent intent = CommonUtils.createErrorIntent(errorListDTO, 3);
                    dispatch(intent);
                }
            }

            originalResponse.close();
            throw errorException;
        }

        return originalResponse;
    }

}
