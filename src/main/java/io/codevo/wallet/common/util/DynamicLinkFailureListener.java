/*
 * Logs a failed dynamic link task's exception message under the DYNAMIC_LINK tag and does nothing
 * else.
 */
package io.codevo.wallet.common.util;

import android.util.Log;

public final class DynamicLinkFailureListener implements com.google.android.gms.tasks.OnFailureListener {

    @Override
    public void onFailure(Exception e) {
        Log.e("DYNAMIC_LINK", "ERROR " + e.getMessage());
    }
}
