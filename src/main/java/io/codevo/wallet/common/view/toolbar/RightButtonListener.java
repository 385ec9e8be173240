package io.codevo.wallet.common.view.toolbar;

import android.view.View;

/** Hands a click on the toolbar's right button to its listener, with the button's current type. */
public final class RightButtonListener implements View.OnClickListener {
  public final WalletToolbar toolbar;

  public RightButtonListener(WalletToolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override public void onClick(View view) {
    if (toolbar.rightButtonClickListener != null) {
      toolbar.rightButtonClickListener.onToolbarButtonClick(view, toolbar.rightButtonType);
    }
  }
}
