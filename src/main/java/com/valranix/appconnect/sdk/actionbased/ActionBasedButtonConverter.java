/*
 * Copies an action-based button's id, text, action and action URI into a push notification button
 * through the button builder. ActionBasedNotificationManager applies it to every button of the
 * localized content.
 */
package com.valranix.appconnect.sdk.actionbased;

import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.network.models.PushNotificationButton;
import com.valranix.appconnect.sdk.util.Converter;

final class ActionBasedButtonConverter implements Converter<ActionBasedNotificationButtonContent, PushNotificationButton> {

    @Nullable
    @Override
    public PushNotificationButton convert(@Nullable ActionBasedNotificationButtonContent source) {
        ActionBasedNotificationButtonContent entity = source;
        // A null source gives null rather than an empty button.
        if (entity == null) {
            return null;
        }

        return new PushNotificationButton.Builder()
                .setButtonId(entity.getButtonId())
                .setText(entity.getText())
                .setAction(entity.getAction())
                .setActionURI(entity.getActionURI())
                .build();
    }
}
