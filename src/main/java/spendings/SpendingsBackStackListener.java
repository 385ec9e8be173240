/*
 * Closes the spending activity whenever a back stack change leaves a CardMenuFragment in
 * R.id.container. If the container is empty, findFragmentById returns null, the instanceof check
 * fails and the activity stays open.
 */
package spendings;

import androidx.fragment.app.FragmentManager;

import card.menu.CardMenuFragment;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.transaction.activity.AddSpendingsActivity;

public class SpendingsBackStackListener implements FragmentManager.OnBackStackChangedListener {

    public final AddSpendingsActivity activity;

    public SpendingsBackStackListener(AddSpendingsActivity spendingsActivity) {
        this.activity = spendingsActivity;
    }

    @Override
    public void onBackStackChanged() {
        if (activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CardMenuFragment) {
            activity.finish();
        }
    }
}
