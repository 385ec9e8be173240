/*
 * Holds the one shared Logger2 that the request queue logs through.
 */
package app.logging;

import app.logger.Logger2;

public final class AppLog {

    public static final Logger2 logger = new Logger2();
}
