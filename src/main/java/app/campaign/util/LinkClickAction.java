/*
 * Serves two unrelated callbacks through one object field. onConfirm needs the String from the
 * first constructor and opens it with ACTION_VIEW, while onResult needs the SessionCallback from
 * the second constructor and resumes login on its view model. Each method casts target to its own
 * type, so an instance should only be used through the callback that matches its constructor.
 */
package app.campaign.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.login2.OtpResendViewModel;
import app.login2.SessionCallback;
import app.util5.CommonUtilities;

import io.codevo.wallet.common.util.DialogUtils;

import seal.SealRequestFactory;

/**
 * Opens a link when a dialog is confirmed, or continues the login flow on a result.
 */
public final class LinkClickAction implements DialogUtils.ConfirmListener, SealRequestFactory.UnregisterCallback {

    public final Context context;
    public final Object target;

    public LinkClickAction(Context context, String target) {

        this.context = context;
        this.target = target;
    }

    @Override
    public void onConfirm() {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        String url = (String) target;
        // A null or empty url starts nothing.
        if (CommonUtilities.isNotEmpty(url)) {
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }
    }

    @Override
    public void onResult(boolean success) {

        OtpResendViewModel viewModel = ((SessionCallback) target).viewModel;

        if (success) {
            viewModel.canProceed.setValue(true);
        }
        // startLogin runs on both outcomes; success only sets canProceed to true first, and
        // failure leaves it unchanged.
        viewModel.startLogin(context);
    }

    public LinkClickAction(SessionCallback callback, Context context) {

        this.target = callback;
        this.context = context;
    }
}
