/*
 * Tracks conversion goals: rules arriving with push notifications or displayed in-app messages are
 * stored as expiring database rows keyed by goal id, and each event whose name matches a stored
 * conversion event is checked against those rows' conditions to emit goal-achieved events. The
 * constructor fixes the start-up order: a buffering subscriber is registered before the conversion
 * event names are fetched, and once they load, buffered events with matching names are replayed
 * and the buffer is removed. Inserting goals refetches the names and resubscribes. Static
 * accessors expose private state to the callback classes in this package.
 */
package com.valranix.appconnect.sdk.goal;

import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.goal.db.GoalDataDBI;
import com.valranix.appconnect.sdk.iamessaging.InAppMessageBroadcastModel;
import com.valranix.appconnect.sdk.iamessaging.InAppMessagingBroadcastSubscriber;
import com.valranix.appconnect.sdk.iamessaging.conditions.EventOperand;
import com.valranix.appconnect.sdk.iamessaging.conditions.InAppCoreOperator;
import com.valranix.appconnect.sdk.iamessaging.conditions.ListOperand;
import com.valranix.appconnect.sdk.iamessaging.conditions.operators.InAppOperatorFactory;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.push.PushClient;
import com.valranix.appconnect.sdk.push.PushNotificationSubscriber;
import com.valranix.appconnect.sdk.util.Base64GZIPToStringConverter;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.Converter;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.squareup.moshi.internal.Util;

class GoalClientImpl implements GoalClient, PushNotificationSubscriber, Subscriber<Event>,
    InAppMessageSubscriber.InAppDisplayListener {

  private final AppConnectCore core;
  private final AppConnectJsonConverter jsonConverter;
  private final GoalDataDBI goalDb;
  private final Converter<String, String> conversionRuleDecoder;
  private final CurrentTimeProvider timeProvider;
  private final GoalEventCollector goalEventCollector;
  private final ConnectTaggedLog logger;
  /**
   * Events seen by the buffering subscriber before the first name fetch completes; a copy-on-write
   * list lets replay iterate a snapshot while new events are still being added.
   */
  private final CopyOnWriteArrayList<Event> pendingEvents;

  public GoalClientImpl(AppConnectCore core, PushClient pushClient,
      AppConnectJsonConverter jsonConverter, GoalDataDBI goalDb,
      Base64GZIPToStringConverter conversionRuleDecoder,
      GoalEventCollector goalEventCollector, CurrentTimeProvider timeProvider,
      InAppMessagingBroadcastSubscriber inAppMessagingBroadcastSubscriber, Logger logger) {

    this.core = core;
    this.jsonConverter = jsonConverter;
    this.goalDb = goalDb;
    this.conversionRuleDecoder = conversionRuleDecoder;
    this.goalEventCollector = goalEventCollector;
    this.timeProvider = timeProvider;
    this.logger = new ConnectTaggedLog(logger, "GoalClient");

    pendingEvents = new CopyOnWriteArrayList<>();

    // In-app displays are routed to onInAppMessageDisplayed through InAppMessageSubscriber.
    inAppMessagingBroadcastSubscriber.subscribe(new InAppMessageSubscriber(this));
    // Must run before subscribeToConversionEvents so that events raised while the names load are
    // kept for replay rather than lost.
    startBufferingEvents();

    logger.debug("Subscribing to push messages to insert new goals.");
    pushClient.subscribePushMessages(this);

    logger.debug("Subscribing to events to capture goals");
    subscribeToConversionEvents();

    logger.debug("Clearing expired goal records from db");
    Date nowDate = new Date();
    nowDate.setTime(timeProvider.getTimeInMillis());
    // Expired rows are purged using the injected time provider rather than the system clock,
    // matching how expiry dates are computed in insertGoals.
    goalDb.removeExpiredGoals(nowDate, null);
  }

  /**
   * Static accessors let the callback classes reach private fields; each takes the client
   * explicitly rather than being an instance method.
   */
  public static CopyOnWriteArrayList<Event> getPendingEvents(GoalClientImpl goalClient) {
    return goalClient.pendingEvents;
  }

  public static ConnectTaggedLog getLogger(GoalClientImpl goalClient) {
    return goalClient.logger;
  }

  public static AppConnectJsonConverter getJsonConverter(GoalClientImpl goalClient) {
    return goalClient.jsonConverter;
  }

  public static AppConnectCore getCore(GoalClientImpl goalClient) {
    return goalClient.core;
  }

  public static GoalEventCollector getGoalEventCollector(GoalClientImpl goalClient) {
    return goalClient.goalEventCollector;
  }

  // Buffers all events until the conversion event names are loaded from the database.
  private void startBufferingEvents() {
    core.subscribeToEvents(eventSubscriber, new ArrayList<String>());
  }

  /**
   * Only appends; the events are processed later by replayPendingEvents.
   */
  private final Subscriber<Event> eventSubscriber = new Subscriber<Event>() {
    @Override
    public void onNext(Event event) {
      pendingEvents.add(event);
    }
  };

  /**
   * Runs once the conversion names are known: events whose names are in the list go through onNext
   * as if just received, others are discarded. Afterwards the buffering subscriber is removed and
   * the buffer emptied, so this must follow the replay loop. For example, buffered events A, B, A
   * with names [A] trigger two database lookups for A.
   */
  public static void replayPendingEvents(GoalClientImpl goalClient, List<String> newEventNames) {
    for (Event event : goalClient.pendingEvents) {
      if (newEventNames.contains(event.getEventName())) {
        goalClient.onNext(event);
      }
    }

    goalClient.core.unsubscribeFromEvents(goalClient.eventSubscriber);
    goalClient.pendingEvents.clear();
  }

  @Override
  public void onInAppMessageDisplayed(InAppMessageBroadcastModel inAppModel) {
    logger.debug(StringBuilderFactory.newBuilder("Goal Client detected an in-app. inAppId=")
        .append(inAppModel.getMessageId())
        .toString());

    // In-app goals carry no schedule id, so null is stored and later no schid attribute is
    // emitted.
    insertGoals(
        inAppModel.getMessageId(), null, inAppModel.getGoalPayloadItems(), "INAPP");
  }

  @Override
  public void onPushMessageReceive(PushNotification pushNotification, String jsonData) {
    logger.debug(StringBuilderFactory.newBuilder("Goal Client detected a push. pushId=")
        .append(pushNotification.getNotificationId()).toString());

    String conversionRules = pushNotification.getConversionRules();
    // A notification without conversion rules defines no goals, so nothing is stored and the event
    // subscription is left unchanged.
    if (TextUtils.isEmpty(conversionRules)) {
      logger.debug(StringBuilderFactory.newBuilder(
              "Any conversion rules is not defined for this notification ")
          .append(pushNotification.getNotificationId())
          .toString());
      return;
    }

    logger.debug("Goal Client extracting conversion rules from base64");
    // The rules arrive encoded; the converter yields the JSON text of a list of goal payload
    // items.
    String serializedConversionRuleString = conversionRuleDecoder.convert(conversionRules);

    if (TextUtils.isEmpty(serializedConversionRuleString)) {
      logger.error("Enable to decode conversion rule: " + conversionRules);
      return;
    }

    // Moshi needs a parameterized List<GoalPayloadItem> type to deserialize the array into typed
    // items instead of maps.
    Type conversionRuleType = new Util.ParameterizedTypeImpl(null, List.class,
        new Type[] {GoalPayloadItem.class});
    List<GoalPayloadItem> conversionRuleObjects =
        (List<GoalPayloadItem>) jsonConverter.fromJson(serializedConversionRuleString,
            conversionRuleType);

    // A null result from parsing reaches insertGoals, whose empty check returns early.
    insertGoals(pushNotification.getNotificationId(), pushNotification.getScheduleId(),
        conversionRuleObjects, "PUSH");
  }

  @Override
  public void onPushMessageOpen(String notificationId, String actionId) {
  }

  @Override
  public void onPushMessageButtonClick(String notificationId, String scheduleId, String actionId) {

  }

  @Override
  public void onPushMessageDismiss(String notificationId, String scheduleId) {

  }

  /**
   * Stores one row per payload item, keyed by rule.getGoalId(). A null or empty item list, or an empty
   * engagementId, returns before any database work or event-name refresh. scheduleId may be null;
   * in-app goals always pass null.
   */
  private void insertGoals(String engagementId, String scheduleId,
      List<GoalPayloadItem> goalPayloadItems,
      String triggerType) {
    if (CollectionUtil.isEmpty(goalPayloadItems)) {
      logger.error("Goal conversion rule attribute have empty or null array. "
          + "No action required");
      return;
    }

    if (TextUtils.isEmpty(engagementId)) {
      logger.error("Goal received without engagementId. Skipping goal operations.");
      return;
    }

    logger.debug(StringBuilderFactory.newBuilder("Goal Client will insert ")
        .append(goalPayloadItems.size())
        .append(" goal record(s).").toString());

    for (GoalPayloadItem rule : goalPayloadItems) {

      // Expiry is now plus rule.getDuration(), computed per item. For example, now = 1,000,000 and
      // getDuration() = 60,000 gives an expiry of 1,060,000.
      Date expireDate = new Date();
      long nowInMillis = timeProvider.getTimeInMillis();
      expireDate.setTime(rule.getDuration() + nowInMillis);

      // This JSON is what GoalAchievedCallback later parses back, so the stored row carries the
      // trigger type, engagement and schedule ids alongside the rule.
      GoalDbPayload dbPayload =
          new GoalDbPayload(triggerType, engagementId, scheduleId, rule);
      String conversionJson = jsonConverter.toJson(dbPayload);

      if (conversionJson == null) {
        logger.error("Could not convert goal payload to json, it will be dropped",
            dbPayload.toString());
        continue;
      }

      logger.debug(StringBuilderFactory.newBuilder("Inserting goal record to database. goalId=")
          .append(rule.getGoalId())
          .append(", conversionEvent=").append(rule.getConversionEvent())
          .append(", expirationDate=").append(expireDate)
          .append(", payload=").append(conversionJson).toString());

      // Rows are keyed by goal id, so an item without one is not stored.
      if (TextUtils.isEmpty(rule.getGoalId())) {
        logger.error("Received a goal without goalId. Dropping");
        continue;
      }

      goalDb.insertGoal(rule.getGoalId(), rule.getConversionEvent(), expireDate, conversionJson, null);
    }

    logger.debug(
        "Goal client changed conversion events."
            + "Restarting event subscription to track new event names");
    // Names are refetched after any insert attempt, including when every item was dropped;
    // ConversionEventNamesCallback then replaces the core subscription with the new list.
    goalDb.fetchConversionEventNames(new ConversionEventNamesCallback(this));
  }

  @Override
  public void onNext(Event event) {

    logger.debug(StringBuilderFactory.newBuilder("Goal client detected an event ( ")
        .append(event.getEventName())
        .append(", ").append(event.getEventId()).append(" ). ")
        .append("Checking database to send a goalAchieved event if necessary")
        .toString());

    Date nowDate = new Date();
    nowDate.setTime(timeProvider.getTimeInMillis());

    goalDb.fetchActivePayloadsForEvent(event.getEventName(), nowDate,
        new GoalAchievedCallback(this, event));
  }

  /**
   * An empty condition list means every event with the conversion name qualifies; otherwise all
   * conditions must hold.
   */
  public static boolean isEventSuitable(GoalClientImpl goalClient, Event event,
      List<GoalCondition> eventConditions) {
    if (CollectionUtil.isEmpty(eventConditions)) {
      goalClient.logger.debug("Checking event for goal. "
          + "conditions is empty. The event is suitable for goal.");
      return true;
    }

    return goalClient.evaluateConditions(event.getAttributes(), eventConditions);
  }

  /**
   * Filters array-valued attributes element by element: each element is wrapped as a one-item list
   * under its own key and tested against all conditions, and passing elements are returned in
   * order as an Object[]. Lists, String[] and int[] are handled, with int values boxed to Integer;
   * a missing key or any other type contributes nothing. For example, tags = [x, y] where only x
   * passes yields [x].
   */
  public static Object collectMatchingAttributeValues(GoalClientImpl goalClient,
      Map<String, Object> attributes,
      List<String> targetArrayFields, List<GoalCondition> conditions) {

    List<Object> array = new ArrayList<>();

    for (String arrayName : targetArrayFields) {
      Object eventAttribute = attributes.get(arrayName);
      if (eventAttribute instanceof List) {
        List<Object> arrayObjects = (List<Object>) eventAttribute;
        for (Object object : arrayObjects) {
          Map<String, Object> tmpMap = new HashMap<>();
          tmpMap.put(arrayName, Collections.singletonList(object));
          if (goalClient.evaluateConditions(tmpMap, conditions)) {
            array.add(object);
          }
        }
      } else if (eventAttribute instanceof String[]) {
        String[] arrayValues = (String[]) eventAttribute;
        for (String object : arrayValues) {
          Map<String, Object> tmpMap = new HashMap<>();
          tmpMap.put(arrayName, Collections.singletonList(object));
          if (goalClient.evaluateConditions(tmpMap, conditions)) {
            array.add(object);
          }
        }
      } else if (eventAttribute instanceof int[]) {
        int[] arrayValues = (int[]) eventAttribute;
        for (Integer object : arrayValues) {
          Map<String, Object> tmpMap = new HashMap<>();
          tmpMap.put(arrayName, Collections.singletonList(object));
          if (goalClient.evaluateConditions(tmpMap, conditions)) {
            array.add(object);
          }
        }
      }
    }
    return array.toArray();
  }

  /**
   * Conditions are combined with AND and checked in order, so the first failing condition returns
   * false without evaluating the rest; an empty list returns true.
   */
  private boolean evaluateConditions(Map<String, Object> attributes,
      List<GoalCondition> conditions) {

    for (GoalCondition condition : conditions) {

      EventOperand eventOperand = new EventOperand(attributes);

      // Looks up the condition key in the attributes; the result decides whether a missing
      // attribute fails the condition early.
      boolean hasAttribute = eventOperand.findOperandValueForKey(condition.getKey());

      // Only EXIST is still handed to its operator when the key is absent; any other operator
      // fails the goal immediately.
      if (!"EXIST".equals(condition.getOperator()) && !hasAttribute) {
        logger.debug(StringBuilderFactory.newBuilder(
                "Event has not attribute. Goal achieved event is skipping. key:")
            .append(condition.getKey())
            .toString());
        return false;
      }

      ListOperand listOperand = new ListOperand(condition.getValues());
      InAppCoreOperator operator = InAppOperatorFactory.create(condition.getOperator());

      // An operator name the factory does not recognise fails the whole condition list rather than
      // being ignored.
      if (operator == null) {
        logger.debug(StringBuilderFactory.newBuilder("Unknown goal operator. skipping. operator:")
            .append(condition.getOperator()).toString());
        return false;
      }

      boolean result = operator.evaluate(eventOperand, listOperand);

      if (!result) {
        return false;
      }
    }

    return true;
  }

  private void subscribeToConversionEvents() {
    // The callback first replays buffered events and only then subscribes the client for live
    // events with the same names.
    goalDb.fetchConversionEventNames(new Callback<List<String>>() {
      @Override
      public void onComplete(List<String> eventList) {
        replayPendingEvents(GoalClientImpl.this, eventList);
        core.subscribeToEvents(GoalClientImpl.this, eventList);
      }
    });
  }

}
