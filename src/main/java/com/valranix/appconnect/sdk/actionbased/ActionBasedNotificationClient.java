package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.network.models.GlobalCapping;

/**
 * The action-based notifications of an instance: its displayer job shows a scheduled message
 * through it.
 */
public interface ActionBasedNotificationClient {

    void displayPushMessage(String notificationId, String jobId, GlobalCapping globalCapping);
}
