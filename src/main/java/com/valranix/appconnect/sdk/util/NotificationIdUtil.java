package com.valranix.appconnect.sdk.util;

import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

/**
 * A util class for notification id generation strategies.
 */
public final class NotificationIdUtil {

    private NotificationIdUtil() {
        //no op
    }

    /**
     * Generates an id for given case.
     *
     * @param collapseKey  Notification collapse key.
     * @param title        Notification title.
     * @param timeProvider A {@link CurrentTimeProvider} instance used when both
     *                     collapseKey and title are empty.
     *
     * @return Generated id for given case
     */
    public static int generateNotificationId(final String collapseKey,
                                             final String title,
                                             final CurrentTimeProvider timeProvider) {
        int resultId;
        if (TextUtils.isEmpty(collapseKey) && TextUtils.isEmpty(title)) {
            // Used when there is no text to hash. The modulo keeps the value within int range:
            // 2147483650 ms gives 3.
            resultId = (int) (timeProvider.getTimeInMillis() % Integer.MAX_VALUE);
        } else if (collapseKey == null) {
            resultId = title.hashCode();
        } else if (title == null) {
            resultId = collapseKey.hashCode();
        } else {
            // Different splits that concatenate alike, such as "ab" + "c" and "a" + "bc", give the
            // same id. Hash-based ids may be negative.
            resultId = collapseKey.concat(title).hashCode();
        }

        return resultId;
    }
}
