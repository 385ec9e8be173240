package io.codevo.ykb.octopus;

import callback.ResultCallback;

import app.telemetry.ActionTask;
import app.telemetry.ActivityConfig;
import app.telemetry.KeyBundle;
import app.telemetry.ResultCache;
import app.telemetry.SealMfaHandler;
import app.telemetry.StringKeys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.valranix.appconnect.sdk.AppConnectInternal;

/**
 * Short-lived activity driven by the ActivityConfig stored in the shared registry under the
 * intent's id; the entry is removed when it finishes.
 */
public class OctopusActivity extends Activity {

    public ActivityConfig pendingRequest;

    public ResultCache registry;

    public String registryId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registry = StringKeys.instance.registry;
        registryId = getIntent().getStringExtra("EXTRA_REGISTRY_ID");
        // The registry must already hold an entry for this id, because pendingRequest is
        // dereferenced unconditionally below.
        pendingRequest = (ActivityConfig) registry.entries.get(registryId);
        // Draws behind a transparent status bar, so the activity shows no bar background of its
        // own.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        SealMfaHandler requestActivity = pendingRequest.activity;
        if (requestActivity != null) {
            // Posted to the UI thread queue, so the task runs after onCreate returns.
            this.runOnUiThread(new ActionTask((String) requestActivity.token, this, (ResultCallback) requestActivity.session, 1));
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is forwarded to AppConnectInternal before normal dispatch.
        AppConnectInternal.dispatchTouchEvent(this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        final KeyBundle listener = pendingRequest.listener;
        if (listener != null) {
            final String pkg = listener.alias;
            // Finishing first means the registry entry is already gone when the callback runs.
            finish();
            final ResultCallback impl = listener.key;
            if (impl != null) {
                if (resultCode != Activity.RESULT_CANCELED) {
                    boolean found = true;
                    Context context = listener.cipher.key;
                    try {
                        context.getPackageManager().getApplicationInfo(pkg, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        found = false;
                    }
                    // Reports true only when the result is not cancelled and no application with
                    // the package name alias is installed.
                    impl.onPermissionResult(!found);
                } else {
                    impl.onPermissionResult(false);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // Zero animations make the close instant; the registry entry is removed here so every
        // finish path releases it.
        overridePendingTransition(0, 0);
        registry.entries.remove(registryId);
    }

}
