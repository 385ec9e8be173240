/*
 * Pairs a CellInfo with a nanosecond time supplied by the caller. When the class loads, it logs
 * the gap between two system clocks and then raises the ready flag.
 */
package cell;

import app.util3.ByteHelper;

import android.os.SystemClock;
import android.telephony.CellInfo;

/**
 * Holds a {@link CellInfo} object together with a nanosecond timestamp.
 */
public final class CellInfoWrapper {
    /**
     * Only the static initializer sets this to true, so it reads true once the class has been
     * initialized.
     */
    public static boolean ready;

    public final CellInfo cellInfo;
    public final long timeNanos;

    static {
        long currentNanos = SystemClock.elapsedRealtimeNanos();
        // The logged gap is the elapsed-realtime clock minus System.nanoTime. Neither value is
        // used again.
        ByteHelper.logInfo("CellWrapper", "nano time delay:" + (currentNanos - System.nanoTime()));

        ready = true;
    }

    public CellInfoWrapper(CellInfo cellInfo, long timeNanos) {
        this.cellInfo = cellInfo;
        this.timeNanos = timeNanos;
    }
}
