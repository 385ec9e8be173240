/*
 * Updates the clear icon of a WalletLabelIconLayout as its text changes. After each change it
 * shows the icon when the new text is non-empty and hides it when empty, but only while the value
 * field has focus; the other two callbacks do nothing.
 */
package ui.labels;

import android.text.Editable;
import android.text.TextWatcher;

import io.codevo.wallet.common.view.labellayout.WalletLabelIconLayout;

public final class IconLabelTextWatcher implements TextWatcher {

  public final WalletLabelIconLayout layout;


  public IconLabelTextWatcher(WalletLabelIconLayout walletLabelIconLayout) {
    this.layout = walletLabelIconLayout;
  }


  @Override
  public final void afterTextChanged(Editable editable) { }


  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }


  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    WalletLabelIconLayout walletLabelIconLayout = this.layout;
    // Changes made while the field is unfocused, such as text set from code, leave the icon as it
    // was.
    if (walletLabelIconLayout.valueTextView.isFocused()) {
      WalletLabelIconLayout.setClearIconVisibleOf(walletLabelIconLayout, charSequence.length() > 0);
    }
  }
}
