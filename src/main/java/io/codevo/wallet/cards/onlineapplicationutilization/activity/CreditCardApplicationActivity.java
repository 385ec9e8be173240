/*
 * Starts the credit card application flow. It gets the activity-scoped PlaceholderViewModel,
 * clears the session's device token between the loading on/off updates, and shows a
 * CreditCardApplicationStartFragment.
 */
package io.codevo.wallet.cards.onlineapplicationutilization.activity;

import app.creditcard.CreditCardApplicationStartFragment;

import app.card.application.PlaceholderViewModel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import io.codevo.wallet.common.activity.NavigationActivity;
import app.state.SessionManager;

public class CreditCardApplicationActivity extends NavigationActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        loadingState.setValue(Boolean.TRUE);
        // ViewModelProvider(this) scopes the model to this activity, so fragments that ask the
        // activity's provider for PlaceholderViewModel get this same instance.
        PlaceholderViewModel applicationViewModel = new ViewModelProvider(this).get(PlaceholderViewModel.class);
        SessionManager.getInstance(getApplicationContext()).deviceToken = null;
        loadingState.setValue(Boolean.FALSE);
        CreditCardApplicationStartFragment fragment = new CreditCardApplicationStartFragment();
        navigationDelegate.navigateTo(fragment, 4);
    }
}
