/*
 * Starts the credit card application flow. It clears the device token held by SessionManager, sets
 * the title, opens CreditCardApplicationStartFragment and overrides the activity's transition
 * animations.
 */
package io.codevo.wallet.cards.application.nonsecure.activity;

import android.os.Bundle;

import app.state.SessionManager;
import app.creditcard.CreditCardApplicationStartFragment;
import io.codevo.wallet.common.activity.NavigationActivity;

public class NonSecureCreditCardApplicationActivity extends NavigationActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The token is cleared before the start fragment is created.
		SessionManager.getInstance(this).deviceToken = null;
		setTitle(getString(2131820852));
		CreditCardApplicationStartFragment cardApplicationFragment = new CreditCardApplicationStartFragment();
		navigationDelegate.navigateTo(cardApplicationFragment, 4);
		// Called right after navigation so the given enter and exit animations replace the default
		// ones.
		overridePendingTransition(2130772011, 2130772013);
	}
}
