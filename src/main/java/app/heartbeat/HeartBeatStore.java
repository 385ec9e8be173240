package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

public final class HeartBeatStore {
    /**
     * Shared store, created lazily by HeartBeatRegistrar while it holds the class lock.
     */
    public static HeartBeatStore instance;
    public final SharedPreferences prefs;

    public HeartBeatStore(Context context) {
        this.prefs = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
    }

    // Stores the time and returns true when the key is new or its last record is at least a day old.
    public final synchronized boolean recordHeartBeat(long millis, String key) {
        if (this.prefs.contains(key)) {
            // 86400000 ms is 24 hours: a record 23 hours old returns false, and one 24 hours or
            // older stores the new time.
            if (millis - this.prefs.getLong(key, -1L) < 86400000) {
                return false;
            }
            // apply() writes to disk later, but the in-memory value updates at once, so the next
            // call sees it.
            this.prefs.edit().putLong(key, millis).apply();
            return true;
        }
        this.prefs.edit().putLong(key, millis).apply();
        return true;
    }
}
