/*
 * Maps an ActionBasedJobInfo to its notification id; any other input type fails the cast.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.util.Converter;

final class NotificationIdConverter implements Converter {

    public NotificationIdConverter() {
    }

    @Override
    public final Object convert(final Object response) {
        return ((ActionBasedJobInfo) response).getNotificationId();
    }
}
