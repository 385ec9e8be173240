package app.creditcard;

import io.codevo.wallet.common.util.DialogUtils2;

public final class EnableFlagCallback implements DialogUtils2.ConfirmListener {
 public final CreditCardApplicationFragment3 owner;

 public EnableFlagCallback(CreditCardApplicationFragment3 owner) {
    this.owner = owner;
 }

 @Override
 public final void onConfirm() {
    // Sets the flag and posts true only when the alert state isn't already true, so repeated
    // confirms don't emit it again.
    if (!Boolean.TRUE.equals(this.owner.viewModel.getConfirmAutoLimitIncrease().getValue())) {
       CreditCardApplicationFragment3 fragment = this.owner;
       fragment.alertShown = true;
       fragment.viewModel.getConfirmAutoLimitIncrease().setValue(true);
    }

 }
}
