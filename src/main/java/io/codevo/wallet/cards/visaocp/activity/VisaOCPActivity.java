/*
 * Opens the card operations screen on the Visa OCP fragment. A back-stack listener switches to the
 * operations fragment whenever a CardMenuFragment ends up in the toolbar container.
 */
package io.codevo.wallet.cards.visaocp.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.state.SessionManager;

import io.codevo.wallet.cards.operations.activity.CardOperationsActivity;

public class VisaOCPActivity extends CardOperationsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, including recreation from saved state, so the session's device
        // token is cleared each time.
        SessionManager.getInstance(this).deviceToken = null;
        // Reacts once the home fragment is back on top of the navigation container
        this.getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // The check runs on every back-stack change, so showOperationsFragment can run
                // again each time a change leaves a CardMenuFragment in that container.
                if (VisaOCPActivity.this.getSupportFragmentManager().findFragmentById(VisaOCPActivity.this.getToolbarContainerId()) instanceof card.menu.CardMenuFragment) {
                    VisaOCPActivity.this.showOperationsFragment();
                }
            }
        });

        navigationDelegate.navigateTo(new ocp.VisaOCPFragment(), 4);
    }
}
