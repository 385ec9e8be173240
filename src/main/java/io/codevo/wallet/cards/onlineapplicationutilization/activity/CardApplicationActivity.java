/*
 * Starts the online card application flow. It blanks the title, clears the shared session's device
 * token while the loading state is switched on and off, and shows a HomeCardFragment through the
 * navigation delegate.
 */
package io.codevo.wallet.cards.onlineapplicationutilization.activity;

import app.creditcard.HomeCardFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.codevo.wallet.common.activity.NavigationActivity;
import app.state.SessionManager;

public class CardApplicationActivity extends NavigationActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        loadingState.setValue(Boolean.TRUE);
        SessionManager.getInstance(getApplicationContext()).deviceToken = null;
        loadingState.setValue(Boolean.FALSE);
        HomeCardFragment fragment = new HomeCardFragment();
        navigationDelegate.navigateTo(fragment, 4);
    }
}
