package io.codevo.wallet.cards.visaocp.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import state.ActivityState;

import io.codevo.wallet.cards.operations.activity.CardOperationsActivity;

public class VisaOCPActivity extends CardOperationsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears any pending result in the activity state before the first fragment is shown.
        ActivityState.of(this).pendingResult = null;
        // Reacts once the home fragment is back on top of the navigation container
        this.getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // This runs on every back stack change, so onHomeFragmentShown fires each time the
                // home fragment becomes current again.
                if (VisaOCPActivity.this.getSupportFragmentManager().findFragmentById(com.ykb.avm.R.id.navigation_fragment_container) instanceof home.HomeFragment) {
                    VisaOCPActivity.this.onHomeFragmentShown();
                }
            }
        });

        // The listener is added before this first navigation, so its back stack changes are
        // observed too.
        navigator.navigateTo(new ocp.VisaOCPFragment(), navigation.TransitionType.NONE);
    }
}
