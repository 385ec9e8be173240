package app.network.response;

import app.errors.ErrorMapping;
import app.network.call.AnnotationCache;
import app.network.security.ErrorCode;
import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.model.common.network.ExceptionWrapper;

import okhttp3.Response;

/**
 * Reads the back end's error signals off a response for the error interceptors: the category in
 * the ERROR_CATEGORY header and the exception wrapper in the body.
 */
public final class CipherState {

    private CipherState() {
    }

    /** The response's error category; null when the header is absent or unknown. */
    public static ErrorCode getErrorCode(Response response) {
        return ErrorCode.fromValue(response.header("ERROR_CATEGORY"));
    }

    /**
     * Whether the app shows its own error screen for this call. A call whose service method carries
     * ErrorMapping handles its errors itself; calls without an annotation cache are notified.
     */
    public static boolean shouldNotify(AnnotationCache annotations, ErrorCode errorCode) {
        return annotations == null || annotations.getAnnotation(ErrorMapping.class) == null;
    }

    /**
     * The exception wrapper in the body, read from a peeked copy so the body stays readable; null
     * when there is no body or it is not such a wrapper.
     */
    public static ExceptionWrapper getExceptionWrapper(Response response) {
        try {
            String body = response.peekBody(Long.MAX_VALUE).string();
            return body.isEmpty() ? null : GsonUtil.createGson().fromJson(body, ExceptionWrapper.class);
        } catch (Exception e) {
            return null;
        }
    }
}
