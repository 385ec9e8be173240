/*
 * Holds one stored goal row: the trigger type, engagement and schedule ids, and the rule item,
 * serialized to JSON by insertGoals and read back by GoalAchievedCallback.
 */
package com.valranix.appconnect.sdk.goal;

import com.squareup.moshi.Json;

final class GoalDbPayload {

  /**
   * The JSON key names are fixed by these annotations, so rows already in the database stay
   * readable only while these names are unchanged.
   */
  @Json(name = "engagementType")
  private final String engagementType;
  @Json(name = "engagementId")
  private final String engagementId;
  @Json(name = "scheduleId")
  private final String scheduleId;
  @Json(name = "notificationPayloadItem")
  private final GoalPayloadItem notificationPayloadItem;

  public GoalDbPayload(String triggerType, String engagementId, String scheduleId,
      GoalPayloadItem payloadItem) {
    this.engagementType = triggerType;
    this.engagementId = engagementId;
    this.scheduleId = scheduleId;
    this.notificationPayloadItem = payloadItem;
  }

  public final String getEngagementId() {
    return engagementId;
  }

  public final String getEngagementType() {
    return engagementType;
  }

  public final GoalPayloadItem getNotificationPayloadItem() {
    return notificationPayloadItem;
  }

  public final String getScheduleId() {
    return scheduleId;
  }
}
