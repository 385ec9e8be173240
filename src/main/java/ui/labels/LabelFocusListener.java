/*
 * Shows the clear icon of a WalletLabelLayout only while its active text field is focused and not
 * empty. Gaining focus shows the icon if text is present, and losing focus always hides it.
 */
package ui.labels;

import android.view.View;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public final class LabelFocusListener implements View.OnFocusChangeListener {

  public final WalletLabelLayout layout;


  public LabelFocusListener(WalletLabelLayout walletLabelLayout) {
    this.layout = walletLabelLayout;
  }


  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    if (hasFocus) {
      WalletLabelLayout walletLabelLayout = this.layout;
      boolean hasText = false;
      // Only length counts, so a single space shows the icon.
      if (walletLabelLayout.activeTextView.getText().length() > 0) {
        hasText = true;
      }
      WalletLabelLayout.setClearIconVisibility(walletLabelLayout, hasText);
    } else {
      WalletLabelLayout.setClearIconVisibility(this.layout, false);
    }
  }
}
