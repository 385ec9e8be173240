/*
 * Posted by WalletEventDispatcher.handleProvisionResult once per listener; run calls that
 * listener's logMessage when reProvision is set, and logStatus otherwise, passing the card id.
 */
package app.contactless.events;

import listener.WalletEventListener;

public final class ProvisionSucceededTask implements Runnable {
  public boolean reProvision;
  public WalletEventListener listener;
  public String cardId;

  @Override
  public final void run() {
    boolean reProvisionFlag = this.reProvision;
    String cardId = this.cardId;
    WalletEventListener listener = this.listener;
    if (reProvisionFlag) {
      listener.logMessage(cardId);
      return;
    }
    listener.logStatus(cardId);
  }
}
