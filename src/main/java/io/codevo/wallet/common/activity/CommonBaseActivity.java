/*
 * Sets the status bar appearance and soft-input mode for each screen, dismisses the keyboard when
 * a touch lands outside a focused EditText, and filters portrait orientation requests. The status
 * bar is made light for every activity except ChatBotActivity. Subclasses change keyboard
 * behaviour by overriding getSoftInputMode, which is read once, after super.onCreate.
 */
package io.codevo.wallet.common.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import annotations.packagevalues.KeyboardUtils;

import io.codevo.wallet.common.util.StatusBarUtils;
import io.codevo.wallet.pay.yapikredipay.activity.ChatBotActivity;

public abstract class CommonBaseActivity extends ProcessLifecycleActivity {
    /**
     * When true, portrait requests are dropped on API 26 and later; other orientations still pass.
     */
    public boolean orientationLocked = false;

    public int getSoftInputMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED;
    }

    // Hides the keyboard when a touch lands outside the focused text field.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // The check runs once per gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (currentFocus instanceof EditText) {
                Rect rect = new Rect();
                currentFocus.getGlobalVisibleRect(rect);
                // Touches inside the field keep the keyboard; the event is passed on either way,
                // so hiding the keyboard does not consume the touch.
                if (!rect.contains((int) event.getX(), (int) event.getY())) {
                    KeyboardUtils.hideKeyboard(this);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Applied to the window before super.onCreate.
        StatusBarUtils.setLightStatusBar(getWindow(), !(this instanceof ChatBotActivity));
        StatusBarUtils.setTranslucent(getWindow(), true);
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(getSoftInputMode());
    }

    @Override
    public final void setRequestedOrientation(int requestedOrientation) {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // Example: with orientationLocked true, a portrait request is ignored on API 26 but
            // applied on API 25.
            if (!this.orientationLocked || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                super.setRequestedOrientation(requestedOrientation);
            }
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }
}
