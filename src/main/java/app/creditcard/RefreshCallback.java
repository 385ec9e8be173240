/*
 * On confirmation, refreshes the view model of the outer fragment reached through the
 * CreditCardApplicationFragment3Callback owner.
 */
package app.creditcard;

import io.codevo.wallet.common.util.DialogUtils;

public final class RefreshCallback implements DialogUtils.ConfirmListener {
   public final CreditCardApplicationFragment3Callback owner;

   public RefreshCallback(CreditCardApplicationFragment3Callback owner) {
      this.owner = owner;
   }

   @Override
   public final void onConfirm() {
      this.owner.outer.viewModel.refresh();
   }
}
