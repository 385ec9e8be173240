/*
 * Opens the card menu inside the card operations screen. It clears the session's device token,
 * sets the title and navigates to a CardMenuFragment. It shows the operations again whenever a
 * back-stack change leaves that fragment in the container.
 */
package io.codevo.wallet.cards.cardmenu.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import io.codevo.wallet.cards.operations.activity.CardOperationsActivity;

import card.menu.CardMenuFragment;

import app.state.SessionManager;

public class CardMenuActivity extends CardOperationsActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );

        SessionManager.getInstance( this ).deviceToken = null;

        setTitle(getString(2131821153));
        getSupportFragmentManager().addOnBackStackChangedListener( new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // back on the menu: show the operations again
                if (getSupportFragmentManager().findFragmentById( 2131297996 ) instanceof CardMenuFragment) {
                    showOperationsFragment();
                }
            }
        } );

        navigationDelegate.navigateTo( new CardMenuFragment(), 4 );

    }
}
