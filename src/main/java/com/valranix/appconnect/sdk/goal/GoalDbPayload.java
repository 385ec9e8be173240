package com.valranix.appconnect.sdk.goal;

import jsonannotation.JsonName;

final class GoalDbPayload {

  @JsonName(name = "engagementType")
  private final String engagementType;
  @JsonName(name = "engagementId")
  private final String engagementId;
  @JsonName(name = "scheduleId")
  private final String scheduleId;
  @JsonName(name = "notificationPayloadItem")
  private final GoalPayloadItem notificationPayloadItem;

  public GoalDbPayload(String triggerType, String engagementId, String scheduleId,
      GoalPayloadItem payloadItem) {
    this.engagementType = triggerType;
    this.engagementId = engagementId;
    this.scheduleId = scheduleId;
    this.notificationPayloadItem = payloadItem;
  }

  public final String a() {
    return engagementId;
  }

  public final String b() {
    return engagementType;
  }

  public final GoalPayloadItem c() {
    return notificationPayloadItem;
  }

  public final String d() {
    return scheduleId;
  }
}
