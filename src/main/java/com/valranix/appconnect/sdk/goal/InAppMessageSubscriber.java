/*
 * Adapts the in-app broadcast subscription to a display listener: every broadcast model received
 * through onNext is forwarded unchanged to onInAppMessageDisplayed, which GoalClientImpl
 * implements to store the message's goals.
 */
package com.valranix.appconnect.sdk.goal;

import com.valranix.appconnect.sdk.iamessaging.InAppMessageBroadcastModel;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

final class InAppMessageSubscriber implements Subscriber<InAppMessageBroadcastModel> {

  private final InAppDisplayListener goalClient;

  public InAppMessageSubscriber(InAppDisplayListener goalClient) {
    this.goalClient = goalClient;
  }

  @Override
  public void onNext(InAppMessageBroadcastModel subscribedObject) {
    this.goalClient.onInAppMessageDisplayed(subscribedObject);
  }

  public interface InAppDisplayListener {

    void onInAppMessageDisplayed(InAppMessageBroadcastModel inAppModel);
  }
}
