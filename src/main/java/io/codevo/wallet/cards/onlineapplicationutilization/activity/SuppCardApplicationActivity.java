/*
 * Starts the supplementary card application flow. It blanks the title, clears the shared session's
 * device token between the loading on/off updates, and shows a SupplementaryCardFragment through
 * the navigation delegate.
 */
package io.codevo.wallet.cards.onlineapplicationutilization.activity;

import app.creditcard.SupplementaryCardFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.codevo.wallet.common.activity.NavigationActivity;
import app.state.SessionManager;

public class SuppCardApplicationActivity extends NavigationActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        loadingState.setValue(Boolean.TRUE);
        SessionManager.getInstance(getApplicationContext()).deviceToken = null;
        loadingState.setValue(Boolean.FALSE);
        SupplementaryCardFragment fragment = new SupplementaryCardFragment();
        navigationDelegate.navigateTo(fragment, 4);
    }
}
