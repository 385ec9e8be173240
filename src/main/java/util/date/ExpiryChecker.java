/*
 * Parses timestamps with milliseconds and a zone offset through one shared SimpleDateFormat, and
 * reports whether each is now or later. Null, empty and unparsable input all yield false, and
 * parse errors are logged through AppLog's logger.
 */
package util.date;

import app.logger.Logger2;

import app.logging.AppLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ExpiryChecker {

    public static final SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
    public static final Logger2 logger = AppLog.logger;

    // True when the given timestamp is now or later; false when empty or unparsable.
    public static boolean isNotExpired(String expiryString)
    {
        boolean result = false;

        if (null == expiryString || expiryString.length() == 0)
        {
            return result;
        }

        try
        {
            Date expiryDate = dateFormat.parse(expiryString);
            Date currentTime = new Date(System.currentTimeMillis());

            // compareTo returns 0 for the same millisecond, so an expiry equal to now still counts
            // as not expired.
            if (currentTime.compareTo(expiryDate) <= 0)
            {
                result = true;
            }
        }
        catch (ParseException e)
        {
            logger.log(e.getMessage());
            result = false;
        }
        return result;
    }

}
