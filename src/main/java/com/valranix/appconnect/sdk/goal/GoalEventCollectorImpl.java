/*
 * Builds the internal goal-achieved event from a matched goal: fixed identifier keys plus numbered
 * attribute values, passed to the core's internal event collection.
 */
package com.valranix.appconnect.sdk.goal;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.InternalAttributes;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;

final class GoalEventCollectorImpl implements GoalEventCollector {

  public GoalEventCollectorImpl() {
  }

  @Override
  public void collectGoalAchievedEvent(AppConnectCore core, String triggerType,
      String engagementId, String scheduleId, String goalId, String conversionEventName,
      Object[] p,
      Object[] ap) {

    InternalAttributes attributes = new InternalAttributes();
    attributes.put("ent", triggerType);
    attributes.put("eid", engagementId);
    // In-app goals have a null schedule id, so the key is left out rather than stored as null.
    if (scheduleId != null) {
      attributes.put("schid", scheduleId);
    }
    attributes.put("gid", goalId);
    attributes.put("cen", conversionEventName);

    if (p != null) {
      // Keys are one-based: p = [a, b] gives p1 = a and p2 = b; ap entries likewise become ap1,
      // ap2 and so on.
      for (int i = 0; i < p.length; i++) {
        attributes.put(StringBuilderFactory.newBuilder("p").append(i + 1).toString(), p[i]);
      }
    }

    if (ap != null) {
      for (int i = 0; i < ap.length; i++) {
        attributes.put(StringBuilderFactory.newBuilder("ap").append(i + 1).toString(), ap[i]);
      }
    }

    core.collectInternalEvent(AppConnectEventNames.GOAL_ACHIEVED.eventName(), attributes);
  }
}
