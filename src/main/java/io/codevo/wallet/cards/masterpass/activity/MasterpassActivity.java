/*
 * Opens the Masterpass card fragment on top of the card operations screen built by the parent
 * class. A back stack listener shows the operations fragment again whenever the main content frame
 * returns to a CardMenuFragment.
 */
package io.codevo.wallet.cards.masterpass.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import card.menu.CardMenuFragment;
import io.codevo.wallet.R;
import io.codevo.wallet.cards.operations.activity.CardOperationsActivity;
import masterpass.MasterpassCardFragment;
import app.state.SessionManager;

public class MasterpassActivity extends CardOperationsActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate must run first, because it creates operationsFragment, which the
        // listener below shows.
        super.onCreate(savedInstanceState);

        SessionManager.getInstance(this).deviceToken = null;

        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
            if (fragment instanceof CardMenuFragment) {
                showOperationsFragment();
            }
        });

        MasterpassCardFragment fragment = new MasterpassCardFragment();
        navigationDelegate.navigateTo(fragment, 4);
    }
}
