/*
 * Handles taps on the toolbar's left (navigation) button. Every click is recorded through
 * AppConnectInternal before being forwarded, with the toolbar's leftButtonType, to
 * leftButtonClickListener; the listener and type are read at click time.
 */
package io.codevo.wallet.common.view.toolbar;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class NavigationClickListener implements View.OnClickListener {
  public final WalletToolbar toolbar;

  public NavigationClickListener(WalletToolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override public void onClick(View view) {
    AppConnectInternal.collectButtonClickEvent(view);
    if (toolbar.leftButtonClickListener != null) {
      toolbar.leftButtonClickListener.onToolbarButtonClick(view, toolbar.leftButtonType);
    }
  }
}
