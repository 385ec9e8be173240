/*
 * Resets the wallet through HCEUtils.resetWallet with the context given at construction. Any
 * exception is logged, so a failed reset does not escape run on the thread that executes it.
 */
package io.codevo.wallet.pay.mobilepayment.utilities;

import android.content.Context;
import android.util.Log;

public final class WalletResetTask implements Runnable {

  public final Context context;

  public WalletResetTask(Context context) {
    this.context = context;
  }

  @Override
  public void run() {

    try {
      HCEUtils.resetWallet(this.context);
    } catch (Exception e) {
      Log.e("WalletResetTask", "Wallet reset failed", e);
    }
  }
}
