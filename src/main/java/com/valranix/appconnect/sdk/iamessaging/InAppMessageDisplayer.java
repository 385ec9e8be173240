/*
 * Abstract contract for rendering an in-app message on an activity. The caller supplies the
 * config, language, related analytics id, a display callback and a logger.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.app.Activity;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;

abstract class InAppMessageDisplayer {
    public InAppMessageDisplayer() {
    }

    public abstract void display(Activity activity, InAppMessage inAppMessage, String relatedAnalyticsId, AppConnectConfig appConnectConfig, String language, OnInAppMessageDisplayCallback onInAppMessageDisplayCallback, ConnectTaggedLog connectTaggedLog);
}
