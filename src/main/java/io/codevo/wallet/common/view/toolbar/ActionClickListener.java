/*
 * Handles taps on the toolbar's right button. Each click is first recorded through
 * AppConnectInternal and then passed, with the toolbar's current rightButtonType, to the toolbar's
 * right-button listener if one is set.
 */
package io.codevo.wallet.common.view.toolbar;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class ActionClickListener implements View.OnClickListener {
  public final WalletToolbar toolbar;

  public ActionClickListener(WalletToolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override public void onClick(View view) {
    AppConnectInternal.collectButtonClickEvent(view);
    if (toolbar.rightButtonClickListener != null) {
      toolbar.rightButtonClickListener.onToolbarButtonClick(view, toolbar.rightButtonType);
    }
  }
}
