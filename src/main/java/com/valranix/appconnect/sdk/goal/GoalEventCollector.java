package com.valranix.appconnect.sdk.goal;

import com.valranix.appconnect.sdk.core.AppConnectCore;

/**
 * Collects the event of a goal achieved by a conversion event.
 */
interface GoalEventCollector {

    void collectGoalAchievedEvent(AppConnectCore core, String triggerType, String engagementId, String scheduleId,
                                  String goalId, String conversionEventName, Object[] p, Object[] ap);
}
