/*
 * Replaces the helper's dismiss, which finishes the activity, with closing a popup window. The
 * close is handed to MainLooperDelayedTaskExecutor with no delay, and the popup is held weakly.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.app.Activity;
import android.widget.PopupWindow;

import com.valranix.appconnect.sdk.util.MainLooperDelayedTaskExecutor;

import java.lang.ref.WeakReference;

final class PopupWindowDismisser extends ActivityHelper {

    private final WeakReference<PopupWindow> popupRef;

    public PopupWindowDismisser(Activity activity, PopupWindow popup) {
        super(activity);
        this.popupRef = new WeakReference<>(popup);
    }

    @Override
    public final void dismiss() {
        new MainLooperDelayedTaskExecutor().run(new Runnable() {
            @Override
            public void run() {
                // The popup may have been collected or closed by the time the task runs, so both
                // checks happen then rather than when dismiss is called.
                PopupWindow popup = PopupWindowDismisser.this.popupRef.get();
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                }
            }
        }, 0);
    }
}
