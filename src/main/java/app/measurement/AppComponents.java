/*
 * Gives components access to the app context, clock, session service, settings and logger.
 */
package app.measurement;

import android.content.Context;

import app.time.TimeSource;

public interface AppComponents {
    Context getContext();

    TimeSource getClock();
    SessionHelper getSessionService();
    ScreenController getSettings();

    ArchiveConfirmCallback getLogger();
}
