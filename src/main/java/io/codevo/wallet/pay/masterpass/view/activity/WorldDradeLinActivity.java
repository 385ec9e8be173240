/*
 * Hosts one fragment. While the screen lives, it sets the shared SessionManager's deviceToken
 * according to the current login state, and it clears the token again on destroy.
 */
package io.codevo.wallet.pay.masterpass.view.activity;

import app.masterpass.ui.WorldDradeLinFragment;

import android.os.Bundle;

import io.codevo.wallet.common.activity.NavigationActivity;

import app.state.SessionManager;

import app.flow.LoginState;

public class WorldDradeLinActivity extends NavigationActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A null value or any state other than LOGGED_IN counts as logged out, which sets the token to
    // "nonsecure"; logged-in users get null.
    boolean isLoggedIn = SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN;
    SessionManager sessionManager = SessionManager.getInstance(this);
    sessionManager.deviceToken = isLoggedIn ? null : "nonsecure";

    WorldDradeLinFragment worldDradeLinFragment = new WorldDradeLinFragment();
    navigationDelegate.navigateTo(worldDradeLinFragment, 4);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SessionManager sessionManager = SessionManager.getInstance(this);
    // Reset on destroy, so the token set in onCreate does not persist after this screen is gone.
    sessionManager.deviceToken = null;
  }
}
