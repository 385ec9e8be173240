/*
 * Shows the clear icon of a WalletLabelIconLayout only while its value field is focused and not
 * empty. Gaining focus shows the icon if text is present, and losing focus always hides it.
 */
package ui.labels;

import android.view.View;

import io.codevo.wallet.common.view.labellayout.WalletLabelIconLayout;

public final class IconLabelFocusListener implements View.OnFocusChangeListener {

  public final WalletLabelIconLayout layout;


  public IconLabelFocusListener(WalletLabelIconLayout walletLabelIconLayout) {
    this.layout = walletLabelIconLayout;
  }


  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    if (hasFocus) {
      WalletLabelIconLayout walletLabelIconLayout = this.layout;
      boolean hasText = false;
      // Only length counts: focusing a field that holds "12" gives 2 and shows the icon, while an
      // empty field keeps it hidden.
      if (walletLabelIconLayout.valueTextView.getText().length() > 0) {
        hasText = true;
      }
      WalletLabelIconLayout.setClearIconVisibleOf(walletLabelIconLayout, hasText);
    } else {
      WalletLabelIconLayout.setClearIconVisibleOf(this.layout, false);
    }
  }
}
