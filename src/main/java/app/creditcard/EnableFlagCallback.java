/*
 * Confirms the auto limit increase. If the confirmation flag is not yet TRUE, it sets alertShown
 * on CreditCardUsageFragment and sets the flag true; a flag that is already TRUE leaves both
 * untouched.
 */
package app.creditcard;

import io.codevo.wallet.common.util.DialogUtils;

public final class EnableFlagCallback implements DialogUtils.ConfirmListener {
 public final CreditCardUsageFragment owner;

 public EnableFlagCallback(CreditCardUsageFragment owner) {
    this.owner = owner;
 }

 @Override
 public final void onConfirm() {
    if (!Boolean.TRUE.equals(this.owner.viewModel.getConfirmAutoLimitIncrease().getValue())) {
       CreditCardUsageFragment fragment = this.owner;
       fragment.alertShown = true;
       fragment.viewModel.getConfirmAutoLimitIncrease().setValue(true);
    }

 }
}
