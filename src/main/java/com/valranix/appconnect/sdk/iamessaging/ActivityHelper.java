/*
 * Runs a few actions against an Activity that is held only through a weak reference, so keeping
 * this helper does not keep the Activity alive. Once the Activity has been collected, each action
 * does nothing or returns null.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.app.Activity;
import android.content.ClipboardManager;

import com.valranix.appconnect.sdk.util.AppConnectActionUtil;

import java.lang.ref.WeakReference;

class ActivityHelper {
    private final WeakReference<Activity> activityRef;

    public ActivityHelper(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void dismiss() {
        if (this.activityRef.get() != null) {
            this.activityRef.get().finish();
        }
    }

    public final ClipboardManager getClipboardManager() {
        if (this.activityRef.get() != null) {
            return (ClipboardManager) this.activityRef.get().getSystemService("clipboard");
        }
        return null;
    }

    /**
     * Builds the view intent from the URI string through the shared action utility and starts it
     * from the held Activity.
     */
    public final void openActionView(String uriString) {
        if (this.activityRef.get() != null) {
            this.activityRef.get().startActivity(AppConnectActionUtil.getInstance().getActionViewIntent(uriString));
        }
    }
}
