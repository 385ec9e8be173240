/*
 * Starts the online debit card application flow. It blanks the title, clears the shared session's
 * device token between the loading on/off updates, and shows an OnlineDebitCardFragment through
 * the navigation delegate.
 */
package io.codevo.wallet.cards.onlineapplicationutilization.activity;

import app.creditcard.OnlineDebitCardFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.codevo.wallet.common.activity.NavigationActivity;
import app.state.SessionManager;

public class DebitCardApplicationActivity extends NavigationActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        loadingState.setValue(Boolean.TRUE);
        SessionManager.getInstance(getApplicationContext()).deviceToken = null;
        loadingState.setValue(Boolean.FALSE);
        OnlineDebitCardFragment fragment = new OnlineDebitCardFragment();
        navigationDelegate.navigateTo(fragment, 4);
    }
}
