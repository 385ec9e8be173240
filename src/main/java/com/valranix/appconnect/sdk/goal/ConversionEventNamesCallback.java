/*
 * Receives the refreshed list of conversion event names after goals are inserted and re-registers
 * the goal client with the core event manager for those names, unsubscribing first so the old name
 * list is dropped.
 */
package com.valranix.appconnect.sdk.goal;

import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

final class ConversionEventNamesCallback implements Callback<List<String>> {

  final GoalClientImpl goalClient;

  public ConversionEventNamesCallback(GoalClientImpl goal) {
    this.goalClient = goal;
  }

  @Override
  public void onComplete(List<String> newEventList) {
    GoalClientImpl.getLogger(goalClient).debug("Goal client will unsubscribe from event manager");
    GoalClientImpl.getCore(goalClient).unsubscribeFromEvents(goalClient);
    GoalClientImpl.getLogger(goalClient).debug(
        "Goal client is subscribing to event manager. eventList:" + newEventList);
    GoalClientImpl.getCore(goalClient).subscribeToEvents(goalClient, newEventList);
  }

}
