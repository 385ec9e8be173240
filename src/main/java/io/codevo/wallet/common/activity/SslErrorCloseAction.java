/*
 * On confirm, records an Error analytics event with action Button_Click and the SSL pinning label
 * through TagManagerTracker, then finishes the activity's affinity. It closes the pair started in
 * the receiver activity, which logs the matching Popup_View event when it shows this dialog.
 */
package io.codevo.wallet.common.activity;

import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.AnalyticsTracker;
import app.wallet.navigation.TagManagerTracker;
import io.codevo.wallet.common.util.DialogUtils;

public final class SslErrorCloseAction implements DialogUtils.ConfirmListener {

    public final WalletIntentReceiverActivity activity;

    public SslErrorCloseAction(WalletIntentReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        AnalyticsTracker tracker = TagManagerTracker.getInstance(activity);
        AnalyticsEvent.EventBuilder2 eventBuilder = AnalyticsEvent.builder("Error");
        eventBuilder.action = "Button_Click";
        eventBuilder.label = "SSLPinningCertification_Error_Button_Click";
        tracker.sendEvent(eventBuilder.build());
        activity.finishAffinity();
    }
}
