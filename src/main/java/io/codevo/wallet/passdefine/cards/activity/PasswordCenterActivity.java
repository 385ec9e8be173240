/*
 * Clears the shared session deviceToken, then shows an AdviceReason fragment as the first screen
 * of this navigation activity; nothing is read from the intent.
 */
package io.codevo.wallet.passdefine.cards.activity;

import android.os.Bundle;

import cardpassword.AdviceReason;
import app.state.SessionManager;

import io.codevo.wallet.common.activity.NavigationActivity;

public class PasswordCenterActivity extends NavigationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        SessionManager.getInstance(this).deviceToken = null;

        AdviceReason adviceReason = new AdviceReason();
        this.navigationDelegate.navigateTo(adviceReason, 4);
    }
}
