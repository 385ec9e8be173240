package app.creditcard;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import app.telemetry.AppLogger;
import app.telemetry.ConfigStrings;
import app.telemetry.IntegrityChecker;
import app.telemetry.IntegrityStatus;
import io.codevo.sealmfa.SealListener;
import io.codevo.sealmfa.SealMfaClient;
import result.SealResult;
import wallet.platform.ResultCallback;
import wallet.platform.RetryingRequest;
import wallet.platform.IntegrityRequest;
import app.results.AuthorizationResult;
import app.results.TaskResult;
import io.codevo.wallet.common.util.WalletConstants;
import com.huawei.hms.support.api.entity.safetydetect.SysIntegrityResp;

/**
 * The members of CallbackDispatcher that belong to the SDKs (kind 5: the Octopus integrity
 * checker's provider failure callback, built only by app.telemetry.IntegrityChecker; the Seal MFA
 * SDK's forgot-PIN result; commitContent, androidx.core's input-content handoff that no app code
 * calls; kind 7, the authorization-task result for a WalletConstantsValues, and onSuccess, the HMS
 * SafetyDetect integrity reply for a RetryingRequest, which no maker in the tree builds): moved here
 * verbatim; this file stays out of the build with the SDKs.
 */
public final class CallbackDispatcherInternals implements ResultCallback {
    public final int   kind;
    public final Object target;

    public CallbackDispatcherInternals(int kind, Object target) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        // The result must be an Exception. Status becomes FAIL before the message is built, so it
        // is set even if logging throws.
        Throwable error = (Exception) result;
        ((IntegrityChecker) target).status = IntegrityStatus.FAIL;
        // Example: a 150-character message is logged as "#IAS02#: " followed by its first 100
        // characters.
        StringBuilder builder = new StringBuilder("#IAS02#: ");
        String message = error.getMessage();
        // the logged message is cut to 100 characters
        AppLogger.log(builder.append(!ConfigStrings.isEmpty(message) && message.length() > 100 ? message.substring(0, 100) : message)
                .toString(), null);
    }

    public void onComplete(Object result) {
        switch (kind) {
            case 7: {
                TaskResult task = (AuthorizationResult) result;
                WalletConstants.WalletConstantsValues walletConstantsValues = (WalletConstants.WalletConstantsValues) target;
                task.isSuccessful();
                if (task.isSuccessful()) {
                    // awaitingResult is cleared only on success; on failure it keeps its current
                    // value.
                    walletConstantsValues.awaitingResult = Boolean.FALSE;
                    walletConstantsValues.handleSuccess();
                } else {
                    walletConstantsValues.handleFailure();
                }
                return;
            }
            default:
                SealMfaClient.handleForgotPinResult((SealListener) target, (SealResult) result);
                return;
        }
    }

    /**
     * Passes content from an input method to the target view as a clip payload. Returns true only
     * when P.K.l gives back null.
     */
    public boolean commitContent(U.f_2 contentInfo, int flags, Bundle extras) {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // flag 1 asks for read permission on the content URI before it is passed on
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                // If this call throws, false is returned and no payload is built.
                contentInfo.a.b();
            } catch (Exception e) {
                return handled;
            }
            Parcelable parcelable = (Parcelable) contentInfo.a.d();
            // The caller's Bundle is copied rather than changed, so the extra is added only to
            // this payload's extras.
            if (extras == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        U.f_2.c_2 contentImpl;
        ClipData clip = new ClipData(contentInfo.a.getDescription(), new ClipData.Item((contentImpl = contentInfo.a).a()));
        P.i_2.b_2 builder;
        // API 31 and above uses one builder and older versions use the compat one, filled field by
        // field. Both carry the same clip and the value 2.
        if (sdkInt >= 31) {
            builder = new P.i_2.a_2(clip, 2);
        } else {
            P.i_2.c_2 compatBuilder = new P.i_2.c_2();
            builder = compatBuilder;
            compatBuilder.a = clip;
            compatBuilder.b = 2;
        }
        builder.b(contentImpl.c());
        builder.setExtras(extras);
        P.i_2 payload = builder.a();
        if (P.K.l((View) target, payload) == null) {
            handled = true;
        }
        return handled;
    }

    @Override
    public void onSuccess(Object o) {
        SysIntegrityResp response = (SysIntegrityResp) o;
        IntegrityRequest request = (RetryingRequest) target;
        String result = response.getResult();
        // only the first result is passed on
        if (!request.delivered) {
            request.delivered = true;
            request.callback.onResult(result);
        }
    }
}
