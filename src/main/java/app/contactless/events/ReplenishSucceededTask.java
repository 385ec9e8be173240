/*
 * Posted by WalletEventDispatcher.logLevel for each listener; run forwards the stored transaction
 * count and card id to that listener's logLevel, in that argument order.
 */
package app.contactless.events;

import listener.WalletEventListener;

public final class ReplenishSucceededTask implements Runnable {
  public int transactionCount;
  public WalletEventListener listener;
  public String cardId;

  @Override
  public final void run() {
    String cardId = this.cardId;
    int transactionCount = this.transactionCount;
    WalletEventListener listener = this.listener;
    listener.logLevel(transactionCount, cardId);
  }
}
