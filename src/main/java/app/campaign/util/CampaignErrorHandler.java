/*
 * Turns a campaign join error into a dialog, choosing the dialog by error code. It holds the
 * context only weakly, so a handler that outlives its screen shows nothing once the context is
 * gone.
 */
package app.campaign.util;

import io.codevo.wallet.R;

import android.content.Context;

import app.home.viewmodel.CampaignViewModel;

import io.codevo.wallet.common.util.DialogUtils;

import java.lang.ref.WeakReference;

/**
 * Handles errors when user attempts to join a campaign.
 */
public final class CampaignErrorHandler implements CampaignViewModel.CampaignListener {

    public final WeakReference contextRef;

    public CampaignErrorHandler(WeakReference contextRef) {
        this.contextRef = contextRef;
    }

    @Override
    public final void showError(String errorCode, String message) {

        // The reference is raw, so the cast assumes a Context was stored; a cleared reference
        // returns early with no dialog.
        Context context = (Context) contextRef.get();
        if (context == null) {
            return;
        }

        // Codes compare ignoring case, so "invalid_product" also matches; INVALID_PRODUCT offers a
        // confirm that opens card application through CardApplicationAction, while any unknown
        // code shows the server message as given.
        if ("INVALID_PRODUCT".equalsIgnoreCase(errorCode)) {
            DialogUtils.showConfirmDialog(
                    context,
                    context.getResources().getString(R.string.app_information),
                    message,
                    "Kart Başvurusu",
                    context.getResources().getString(R.string.app_dialog_cancel_button),
                    new CardApplicationAction(context),
                    null);
        } else if ("CASH_TRX_INSTALLMENT_FAILED".equalsIgnoreCase(errorCode)) {
            DialogUtils.showSimpleMessage(context, context.getResources().getString(R.string.app_cash_trx_installment_err__msg));
        } else {
            DialogUtils.showSimpleMessage(context, message);
        }
    }
}
