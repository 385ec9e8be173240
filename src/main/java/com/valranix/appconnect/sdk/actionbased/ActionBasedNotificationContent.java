/*
 * Notification content for one entry of a message's contentMap: title, text, action type and
 * target URL, image URL, custom action parameters and optional buttons, all filled from JSON by
 * Moshi.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.squareup.moshi.Json;

import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import java.util.List;
import java.util.Map;

@NullSafe
public class ActionBasedNotificationContent {

    @Json(name = "actionTargetUrl")
    private String actionTargetUrl;

    @RequiredField
    @Json(name = "actionType")
    private String actionType;

    @Json(name = "buttons")
    private List<ActionBasedNotificationButtonContent> buttons;

    /**
     * Kept apart from the buttons list and not tied to it here, so a non-empty list can coexist
     * with this flag being false.
     */
    @Json(name = "buttonsEnabled")
    private boolean buttonsEnabled;

    /**
     * Read from the JSON key parameters; the getter returns the map as stored.
     */
    @Json(name = "parameters")
    private Map<String, String> customActionParameters;

    @Json(name = "imageUrl")
    private String imageUrl;

    @RequiredField
    @Json(name = "text")
    private String text;

    @RequiredField
    @Json(name = "title")
    private String title;

    public String getActionTargetUrl() {
        return actionTargetUrl;
    }

    public String getActionType() {
        return actionType;
    }

    public List<ActionBasedNotificationButtonContent> getButtons() {
        return buttons;
    }

    public Map<String, String> getCustomActionParameters() {
        return customActionParameters;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public boolean isButtonsEnabled() {
        return buttonsEnabled;
    }
}
