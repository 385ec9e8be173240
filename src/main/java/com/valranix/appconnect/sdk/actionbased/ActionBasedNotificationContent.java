package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import java.util.List;
import java.util.Map;

@NullSafe
public class ActionBasedNotificationContent {

    @O1.a_2(name = "actionTargetUrl")
    private String actionTargetUrl;

    @RequiredField
    @O1.a_2(name = "actionType")
    private String actionType;

    @O1.a_2(name = "buttons")
    private List<ActionBasedNotificationButtonContent> buttons;

    @O1.a_2(name = "buttonsEnabled")
    private boolean buttonsEnabled;

    @O1.a_2(name = "parameters")
    private Map<String, String> customActionParameters;

    @O1.a_2(name = "imageUrl")
    private String imageUrl;

    @RequiredField
    @O1.a_2(name = "text")
    private String text;

    @RequiredField
    @O1.a_2(name = "title")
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

    /**
     * The flag and the buttons list are separate fields. This value says nothing about whether
     * buttons is non-null or non-empty.
     */
    public boolean isButtonsEnabled() {
        return buttonsEnabled;
    }
}
