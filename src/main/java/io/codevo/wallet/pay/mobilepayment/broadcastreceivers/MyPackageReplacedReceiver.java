/*
 * Runs the same start-up steps as BootCompletedReceiver, then handles a default card id stored
 * under WALLET_DEFAULT_CARD_SDK. If one is found, it removes it, sets an activation reminder count
 * if none exists and resets SelriVo. The intent's contents are not read.
 */
package io.codevo.wallet.pay.mobilepayment.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import hce.HceReceiverHelper;
import app.util5.CommonUtilities;

import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.pay.mobilepayment.utilities.HCEUtils;
import io.codevo.wallet.pay.mobilepayment.utilities.SelriVoHelper;

import java.util.Locale;

public class MyPackageReplacedReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M) && !SelriVoContainer.isInitialized() && SelriVoContainer.isEligible(context)) {
            try {
                SelriVoHelper.initSelriVo();
            } catch (Exception e) {
                // Unlike BootCompletedReceiver, a failed start returns without logging, and
                // nothing below runs.
                return;
            }
        }

        // Ineligible devices stop here, so the default card preference is left untouched.
        if (!SelriVoContainer.isEligible(context)) {
            return;
        }

        SelriVoHelper.registerListeners(context);
        HceReceiverHelper.initialize(context);

        String preferenceKey = "WALLET_DEFAULT_CARD_SDK";
        String defaultCardId = HCEUtils.getPreferenceString(context, preferenceKey);
        Locale locale = StringUtils.TURKISH_LOCALE;
        // Only whether the stored id is empty is tested. Removing it first means this block does
        // not run again until the key is stored anew.
        if (CommonUtilities.isNotEmpty(defaultCardId)) {
            HCEUtils.removePreference(context, preferenceKey);

            // Initialize reminding default card configuration when user updates
            Integer reminderCount = HCEUtils.getActivationReminderCount(context);
            // Only a missing count is set to 2. An existing count, including 0, is kept.
            if (reminderCount == null) {
                HCEUtils.setActivationReminderCount(context, 2);
            }
            // The reset runs whether or not a reminder count already existed.
            HCEUtils.resetSelriVo(context, false);
        }
    }
}
