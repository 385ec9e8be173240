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
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) { }


  /**
   * The label only follows text changes while the field is focused, so text set programmatically
   * while unfocused leaves the label unchanged.
   */
  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    WalletLabelLayout walletLabelLayout = this.layout;
    if (walletLabelLayout.activeTextView.isFocused()) {
      WalletLabelLayout.setClearIconVisibility(walletLabelLayout, charSequence.length() > 0);
    }
  }
}
