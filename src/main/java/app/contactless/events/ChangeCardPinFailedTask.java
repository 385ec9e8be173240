/*
 * Delivers a change-card-PIN failure to one listener: WalletEventDispatcher.logEvent fills the
 * public fields and posts this task to its main-looper handler, and run passes them unchanged to
 * the listener's logEvent.
 */
package app.contactless.events;

import listener.WalletEventListener;

public final class ChangeCardPinFailedTask implements Runnable {
  public WalletEventListener listener;
  public String cardId;
  public int pinTriesRemaining;
  public String errorCode;
  public String errorMessage;
  public Exception exception;

  @Override
  public final void run() {
    String errorMessage = this.errorMessage;
    Exception exception = this.exception;
    WalletEventListener listener = this.listener;
    int pinTriesRemaining = this.pinTriesRemaining;
    String errorCode = this.errorCode;
    String cardId = this.cardId;
    listener.logEvent(cardId, pinTriesRemaining, errorCode, errorMessage, exception);
  }
}
