/*
 * Confirm handler for the dialog built from an ExceptionWrapper. It acts only when SessionManager
 * reports both hceReady and isSecure and the wrapper carries an error code other than 3. In that
 * case it clears both flags and brings HomeActivity forward with SELECTED_INDEX 0; in every other
 * case it does nothing.
 */
package io.codevo.wallet.common.activity;

import android.content.Intent;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.home.activity.HomeActivity;
import io.codevo.wallet.model.common.network.ExceptionWrapper;
import app.state.SessionManager;

public final class HomeRedirectAction implements DialogUtils.ConfirmListener {

    public final WalletIntentReceiverActivity activity;
    public final ExceptionWrapper errorResponse;

    public HomeRedirectAction(WalletIntentReceiverActivity activity, ExceptionWrapper errorResponse) {
        this.activity = activity;
        this.errorResponse = errorResponse;
    }

    @Override
    public void onConfirm() {
        if(SessionManager.getInstance(activity).hceReady && SessionManager.getInstance(activity).isSecure) {
            // compareTo gives zero only for code 3, so code 3 or a missing code keeps the session
            // flags, while code 5, for example, resets them and navigates.
            if (errorResponse.getExceptionData() != null && errorResponse.getExceptionData().getErrorCode() != null &&
                    Long.valueOf(3L).compareTo(errorResponse.getExceptionData().getErrorCode()) != 0) {

                SessionManager.getInstance(activity).isSecure = false;
                SessionManager.getInstance(activity).hceReady = false;

                Intent newRequest = new Intent(activity, HomeActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a running HomeActivity and finishes the
                // activities above it, instead of stacking a new instance.
                newRequest.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                newRequest.putExtra("SELECTED_INDEX", 0);
                activity.startActivity(newRequest);
            }

        }
    }
}
