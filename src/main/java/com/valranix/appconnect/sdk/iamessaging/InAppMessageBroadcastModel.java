package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.goal.GoalPayloadItem;

import java.util.List;

/**
 * What an in-app message tells its broadcast subscribers when it is shown: its id and its goals.
 */
public final class InAppMessageBroadcastModel {

    private final String messageId;

    private final List<GoalPayloadItem> goalPayloadItems;

    public InAppMessageBroadcastModel(final String messageId, final List<GoalPayloadItem> goalPayloadItems) {
        this.messageId = messageId;
        this.goalPayloadItems = goalPayloadItems;
    }

    public String getMessageId() {
        return messageId;
    }

    public List<GoalPayloadItem> getGoalPayloadItems() {
        return goalPayloadItems;
    }
}
