// Stand-in for the HMS Push Kit service base class (Huawei's repository is not reachable here):
// a plain Service whose callbacks the app overrides; no push is delivered on this machine.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
