package com.valranix.appconnect.sdk;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * The hooks that the app's click, check, touch, view lookup and connection points call into the
 * SDK. The view lookups and the connection do the app's own work (the view's findViewById and
 * getTag, the URL's openConnection). The click, check and touch hooks collect nothing: the SDK's
 * auto-collection client, which would turn them into events, is not part of this tree.
 */
public final class AppConnectInternal {

    private AppConnectInternal() {
    }

    public static void collectButtonClickEvent(final View view) {
        // No auto-collection client: nothing is recorded.
    }

    public static void collectOnCheckedChangeEvents(final CompoundButton button, final boolean isChecked) {
        // No auto-collection client: nothing is recorded.
    }

    public static void dispatchTouchEvent(final Activity activity, final MotionEvent event) {
        // No auto-collection client: nothing is recorded.
    }

    public static View findViewById(final View view, final int id) {
        return view.findViewById(id);
    }

    public static Object getTag(final View view) {
        return view.getTag();
    }

    public static URLConnection openConnection(final URL url) throws IOException {
        return url.openConnection();
    }
}
