package app.secure;

import app.logs.RemoteLogger;

/**
 * The R8 outline that was merged into AppUtils and reads the remote logger key (no app caller;
 * moved verbatim, stays out of the build with RemoteLogger).
 */
public final class AppUtilsInternals {

    public Object loadKey() {
        String str = RemoteLogger.key;
        return null;
    }
}
