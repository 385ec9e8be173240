/*
 * Handles a received broadcast without reading the intent. On devices below API level M it may
 * first start SelriVo, and then, if the device is eligible, it registers SelriVo listeners and
 * initializes HceReceiverHelper. Eligibility is checked again on its own, so the second step also
 * runs on API level M and later.
 */
package io.codevo.wallet.pay.mobilepayment.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import hce.HceReceiverHelper;

import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.wallet.pay.mobilepayment.utilities.SelriVoHelper;

public class BootCompletedReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        // Below API level M, SelriVo is started here when it is not yet initialized and the device
        // is eligible.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M) && !SelriVoContainer.isInitialized() && SelriVoContainer.isEligible(context)) {
            try {
                SelriVoHelper.initSelriVo();
            } catch (Exception e) {
                Log.e("BootCompletedReceiver", "SelriVo initialization failed at boot", e);
                // A failed start is logged and ends handling, so listeners and HceReceiverHelper
                // are not set up on this broadcast.
                return;
            }
        }

        if (SelriVoContainer.isEligible(context)) {
            SelriVoHelper.registerListeners(context);
            HceReceiverHelper.initialize(context);
        }
    }
}
