/*
 * Handles the stored goal rows fetched for one event: each JSON row is parsed back into a
 * GoalDbPayload, its conditions are checked against the event's attributes, and for matching goals
 * the requested attribute values are gathered and handed to the goal event collector as a
 * goal-achieved event. Rows that fail to parse or lack a payload item are logged and skipped, and
 * a non-matching goal moves on to the next row, so one bad row does not stop the rest.
 */
package com.valranix.appconnect.sdk.goal;

import appenders.BuilderAppender;
import builders.StringBuilderHelpers;
import app.support.StaticHelpers;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class GoalAchievedCallback implements Callback<List<String>> {

  final GoalClientImpl goalClient;
  /**
   * The event that triggered the database lookup; its name and attributes are read for every row
   * in the list.
   */
  final Event event;

  public GoalAchievedCallback(GoalClientImpl goal,
      Event event) {
    this.goalClient = goal;
    this.event = event;
  }

  @Override
  public void onComplete(List<String> resultObjectList) {
    GoalClientImpl.getLogger(goalClient).debug(StringBuilderFactory.newBuilder("Found ")
        .append(resultObjectList.size()).append(" goal record(s)")
        .append(" for ").append(event.getEventName()).append(" in the database. ")
        .append("Invalid records will be ignored.")
        .toString());

    // Each entry is the JSON string written by GoalClientImpl.insertGoals.
    for (String payload : resultObjectList) {
      GoalClientImpl.getLogger(goalClient).debug("Processing goal payload: " + payload);

      GoalDbPayload jsonObject =
          GoalClientImpl.getJsonConverter(goalClient).fromJson(payload, GoalDbPayload.class);

      if (jsonObject == null || jsonObject.getNotificationPayloadItem() == null) {
        GoalClientImpl.getLogger(goalClient).error(StringBuilderFactory.newBuilder(
                "GoalDBPayload is null for eventName =").append(event.getEventName())
            .toString());
        continue;
      }

      GoalPayloadItem goalPayloadItem = jsonObject.getNotificationPayloadItem();

      final String goalId = goalPayloadItem.getGoalId();

      GoalClientImpl.getLogger(goalClient).debug("Checking event attributes for goal " + goalId);

      boolean eventSuitable =
          GoalClientImpl.isEventSuitable(goalClient, event, goalPayloadItem.getConditions());

      if (!eventSuitable) {

        GoalClientImpl.getLogger(goalClient)
            .debug(StaticHelpers.concatBuilder("Goal client ignoring the event "
                    + "due to attributes are not matched. "
                    + "Switching to next goal (if exist). goalId:", goalId,
                " eventName:").append(event.getEventName()).toString());

        continue;
      }

      GoalClientImpl.getLogger(goalClient)
          .debug("Attributes are matched. Excreting goalAchieved attributes");

      List<String> attributeNamesToCollect = goalPayloadItem.getAttributes();

      List<Object> attributes = new ArrayList<>();
      List<Object> attributeArray = new ArrayList<>();

      Map<String, Object> eventAttributes = event.getAttributes();
      // If the event has no attributes or the goal names none, both lists stay empty and the
      // goal-achieved event is still collected, just without p or ap values.
      if (eventAttributes != null && attributeNamesToCollect != null) {

        for (String attribute : attributeNamesToCollect) {
          // Values are added in the goal's attribute order and a missing key adds null, so
          // position i lines up with name i; the collector turns position 0 into p1.
          attributes.add(eventAttributes.get(attribute));
        }

        List<String> arrayNames = goalPayloadItem.getArrayAttributes();

        if (!CollectionUtil.isEmpty(arrayNames)) {
          for (String arrayName : arrayNames) {
            // Each array name is filtered separately, so attributeArray holds one Object[] per
            // name, in the same order, containing only elements that pass the goal conditions.
            Object matchedValues = GoalClientImpl.collectMatchingAttributeValues(
                goalClient,
                eventAttributes,
                Arrays.asList(arrayName),
                goalPayloadItem.getConditions());
            attributeArray.add(matchedValues);
          }
        }
      }

      String triggerType = jsonObject.getEngagementType();
      String engagementId = jsonObject.getEngagementId();
      String scheduleId = jsonObject.getScheduleId();
      String conversionEventName = goalPayloadItem.getConversionEvent();
      Object[] p = attributes.toArray();
      Object[] ap = attributeArray.toArray();

      Logger logger = GoalClientImpl.getLogger(goalClient);
      StringBuilder builder = StringBuilderHelpers.concatBuilder("Collecting goalAchieved event ",
          triggerType, ", ", engagementId, ", ");
      BuilderAppender.appendAll(builder, scheduleId, ", ", goalId, ", ");
      logger.debug(builder.append(conversionEventName).append(", ").append(Arrays.toString(p))
          .append(", ").append(Arrays.toString(ap))
          .toString());

      // Called once per matching goal, so one event can produce several goal-achieved events.
      GoalClientImpl.getGoalEventCollector(goalClient)
          .collectGoalAchievedEvent(GoalClientImpl.getCore(goalClient), triggerType,
              engagementId, scheduleId, goalId, conversionEventName, p, ap);
    }
  }
}
