/*
 * Error reporting helpers: logError sends a throwable to Crashlytics when it is enabled and then
 * writes it to the Android log. callerStackTrace builds a Throwable whose stack trace starts after
 * this class's first frame, so reports point at the caller.
 */
package app.log3;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import util.HashCombiner;

import android.util.Log;

import io.codevo.wallet.common.util.ConfigProvider;
import io.codevo.wallet.common.util.PaymentTracker;

import java.lang.reflect.Array;

public final class ErrorLogger {

    public static void logError(String tag, String message, Throwable t) {
        reportIfEnabled(t);
        Log.e(tag, message, t);
    }

    /**
     * Returns a Throwable whose stack trace drops every frame up to and including
     * the first frame of this class.
     */
    public static Throwable callerStackTrace() {
        final Throwable t = new Throwable();
        StackTraceElement[] frames = Thread.currentThread().getStackTrace();
        // An empty stack is returned as it is.
        if (frames.length <= 0) {
            t.setStackTrace(frames);
            return t;
        }
        int self = 0;
        while (self < frames.length) {
            if (ErrorLogger.class
                    .getName()
                    .equals(
                            frames[self]
                                    .getClassName())) {
                break;
            }
            self++;
        }
        // When no frame of this class is found, the full stack is kept.
        if (self >= frames.length) {
            t.setStackTrace(frames);
            return t;
        }
        // Indices 0 through self mark the frames to drop, for example n = 5 and self = 1 gives idx
        // [0, 1].
        int upTo = self + 1;
        int[] idx = new int[upTo];
        for (int i = 0; i < upTo; i++) {
            idx[i] = i;
        }
        final int n = frames.length;
        int removeSelf = 0;
        int frameIndex = frames.length;
        int i = idx.length;
        // Walks the indices from high to low; each strictly smaller slot counts one frame to drop,
        // so removeSelf ends up equal to upTo.
        while (--i >= 0) {
            int slot = idx[i];
            if (slot >= 0 && slot < frames.length) {
                if (slot < frameIndex) {
                    frameIndex = slot;
                    removeSelf++;
                }
            } else {
                throw new IndexOutOfBoundsException(
                        HashCombiner.indexMessage(slot, "Index: ", n, ", Length: "));
            }
        }
        Object fresh =
                Array.newInstance(frames.getClass().getComponentType(), n - removeSelf);
        // Frames are copied backwards from the end: for n = 5 and self = 1, frames 2 to 4 go to
        // fresh positions 0 to 2 and the later indices copy nothing.
        int out = n - removeSelf;
        if (removeSelf < frames.length) {
            i = idx.length - 1;
            int nextStart = n;
            while (i >= 0) {
                int tail = idx[i];
                int count = nextStart - tail - 1;
                if (count > 0) {
                    out -= count;
                    System.arraycopy(frames, tail + 1, fresh, out, count);
                }
                nextStart = tail;
                i--;
            }
            // Keeps any leading frames before the lowest dropped index; with indices starting at 0
            // nothing is copied here.
            if (nextStart > 0) {
                System.arraycopy(frames, 0, fresh, 0, nextStart);
            }
        }
        frames = (StackTraceElement[]) fresh;
        t.setStackTrace(frames);
        return t;
    }

    /**
     * Records the throwable only when it is not null, a config is loaded and its Crashlytics flag
     * is set and true; a null flag counts as off.
     */
    public static void reportIfEnabled(Throwable t) {
        String text = PaymentTracker.pendingCode;
        FirebaseCrashlytics.getInstance();
        if (t == null) {
            return;
        }

        if (ConfigProvider.getInstance().config == null) {
            return;
        }

        if (ConfigProvider.getInstance().config.getCrashlyticsEnabled() == null) {
            return;
        }

        if (ConfigProvider.getInstance().config.getCrashlyticsEnabled()) {
            FirebaseCrashlytics.getInstance().recordException(t);
        }
    }
}
