/*
 * Shows an in-app banner as a full-width, content-height popup at the top or bottom of the screen,
 * with a web view for its body. create picks the phone or tablet layout and, for tablets, the
 * horizontal gravity, and then builds the popup. show places it, and scheduleDismiss posts a timed
 * close. A drag on the layout and the timed task both end in onDismiss, which tells the outer
 * listener before closing the popup, and dismiss cancels any pending timed task.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.valranix.appconnect.sdk.AppConnectResources;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;

import java.util.Objects;

final class BannerInAppPopup extends PopupWindow implements
        BannerDraggingLayout.OnDismissListener {

    private final WebView webView;
    private final String position;
    private final BannerDraggingLayout.OnDismissListener dismissListener;
    private DismissTask dismissTask;

    private BannerInAppPopup(BannerDraggingLayout view,
                             String position,
                             BannerDraggingLayout.OnDismissListener listener) {
        super(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.position = position;
        this.webView = (WebView) view.findViewById(AppConnectResources.ViewIdResources.appconnect_layout_inapp_webview);
        this.dismissListener = listener;
        // Registers this popup as the drag layout's listener, so a swipe also goes through
        // onDismiss; position must be non-null because equals is called on it.
        view.setDismissListener(this);

        // Any position other than "TOP" gets the bottom animation, but dragging is enabled below
        // only for exactly "TOP" or "BOTTOM"; for example, "CENTER" animates from the bottom and
        // sets neither drag direction.
        int animationRes = position.equals("TOP") ?
                AppConnectResources.style.AppConnect_InAppMessage_Custom_BannerTopAnimation :
                AppConnectResources.style.AppConnect_InAppMessage_Custom_BannerBottomAnimation;
        setAnimationStyle(animationRes);

        view.setDismissToTop(position.equals("TOP"));
        view.setDismissToBottom(position.equals("BOTTOM"));
    }

    public static String getPosition(BannerInAppPopup popup) {
        return popup.position;
    }

    @SuppressLint("RtlHardcoded")
    public static BannerInAppPopup create(
            Context context,
            String deviceType,
            String horizontalLocation,
            String position,
            BannerDraggingLayout.OnDismissListener listener,
            ConnectTaggedLog logger) {

        int layoutRes;
        // Phones and tablets each have a layout; any other device type logs an error and returns
        // null, so callers must handle a null popup.
        if (!"ANDROID_PHONE".equals(deviceType)) {
            if ("ANDROID_TABLET".equals(deviceType)) {
                layoutRes = AppConnectResources.layout.appconnect_activity_banner_inapp_message_tablet;
            } else {
                logger.error(
                        "Invalid device type for custom in-app message",
                        deviceType);
                return null;
            }
        } else {
            layoutRes = AppConnectResources.layout.appconnect_activity_banner_inapp_message;
        }

        @SuppressLint("InflateParams")
        BannerDraggingLayout view = (BannerDraggingLayout)
                LayoutInflater.from(context).inflate(layoutRes, null, false);

        // Horizontal location is read only for tablets, where it must be LEFT, CENTER or RIGHT or
        // creation fails with null; for phones it is ignored.
        if ("ANDROID_TABLET".equals(deviceType)) {
            if ("LEFT".equals(horizontalLocation)) {
                view.setGravity(Gravity.LEFT);
            } else if ("CENTER".equals(horizontalLocation)) {
                view.setGravity(Gravity.CENTER);
            } else if ("RIGHT".equals(horizontalLocation)) {
                view.setGravity(Gravity.RIGHT);
            } else {
                logger.error("Invalid horizontal location for custom in-app message");
                return null;
            }
        }

        return new BannerInAppPopup(view, position, listener);
    }

    /**
     * The listener hears every call, but the popup is closed only while it is still showing, so a
     * second route to dismissal does not close an already closed popup.
     */
    @Override
    public final void onDismiss(final int direction) {
        if (dismissListener != null) {
            dismissListener.onDismiss(direction);
        }
        if (this.isShowing()) {
            dismiss();
        }
    }

    @Override
    public final void dismiss() {
        // Removes the task queued by scheduleDismiss, so it cannot fire onDismiss after the popup
        // has been closed some other way.
        getContentView().removeCallbacks(dismissTask);
        super.dismiss();
    }

    /**
     * duration is in milliseconds, as postDelayed takes it; the task runs on the content view's
     * thread.
     */
    public final void scheduleDismiss(int duration) {
        dismissTask = new DismissTask();
        this.getContentView().postDelayed(dismissTask, duration);
    }

    /**
     * Any exception from showAtLocation becomes false, so the caller can carry on without the
     * banner instead of crashing.
     */
    public final boolean show(View root) {
        try {
            showAtLocation(root,
                    (Objects.equals(position, "TOP") ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_VERTICAL,
                    0,
                    0);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public final WebView getWebView() {
        return this.webView;
    }

    public final class DismissTask implements Runnable {

        private DismissTask() {
        }

        @Override
        public final void run() {
            // Turns the stored position into the direction code passed to onDismiss: 4 for "TOP",
            // 5 for "BOTTOM" and -1 for anything else.
            int direction;
            if ("TOP".equals(getPosition(BannerInAppPopup.this))) {
                direction = 4;
            } else if ("BOTTOM".equals(getPosition(BannerInAppPopup.this))) {
                direction = 5;
            } else {
                direction = -1;
            }
            BannerInAppPopup.this.onDismiss(direction);
        }
    }
}
