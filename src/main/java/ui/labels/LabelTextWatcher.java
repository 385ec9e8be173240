/*
 * Updates the clear icon of a WalletLabelLayout as its text changes. After each change it shows
 * the icon for non-empty text and hides it for empty text, but only while the active text field
 * has focus; the other two callbacks do nothing.
 */
package ui.labels;

import android.text.Editable;
import android.text.TextWatcher;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public final class LabelTextWatcher implements TextWatcher {

  public final WalletLabelLayout layout;


  public LabelTextWatcher(WalletLabelLayout walletLabelLayout) {
    this.layout = walletLabelLayout;
  }


  @Override
  public final void afterTextChanged(Editable editable) { }


  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }


  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    WalletLabelLayout walletLabelLayout = this.layout;
    // Edits made while unfocused, such as text set from code, leave the icon as it was.
    if (walletLabelLayout.activeTextView.isFocused()) {
      WalletLabelLayout.setClearIconVisibility(walletLabelLayout, charSequence.length() > 0);
    }
  }
}
