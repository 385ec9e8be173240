package io.codevo.wallet.common.view.toolbar;

import android.view.View;

/** Hands a click on the toolbar's left button to its listener, with the button's current type. */
public final class LeftButtonListener implements View.OnClickListener {
  public final WalletToolbar toolbar;

  public LeftButtonListener(WalletToolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override public void onClick(View view) {
    if (toolbar.leftButtonClickListener != null) {
      toolbar.leftButtonClickListener.onToolbarButtonClick(view, toolbar.leftButtonType);
    }
  }
}
