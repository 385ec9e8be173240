/*
 * AddMasterpassCardViewModel callback that, on success, logs a fixed setUserActive message at
 * error level under the masterpass tag.
 */
package app.masterpass;

import android.util.Log;

import okhttp3.ResponseBody;

public final class SetUserActiveLogCallback extends AddMasterpassCardViewModel.Callback2 {

    @Override
    public final void onSuccess(Object obj) {
        ResponseBody responseBody = (ResponseBody) obj;
        Log.e("masterpass", "setUserActive success");
    }
}
