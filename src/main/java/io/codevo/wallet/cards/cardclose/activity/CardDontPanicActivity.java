/*
 * Opens SemiSecureFragment for one card. The AppSession is read from the intent extras under its
 * class name and assigned to the fragment's card field before navigation.
 */
package io.codevo.wallet.cards.cardclose.activity;

import app.cards.ui2.SemiSecureFragment;
import app.session2.AppSession;

import android.os.Bundle;

import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.util.GsonUtils;

public class CardDontPanicActivity extends NavigationActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Bundle extras = getIntent().getExtras();
		AppSession selectedApp = GsonUtils.getFromBundle(extras, AppSession.class.getName(), AppSession.class);
		SemiSecureFragment actFragment = new SemiSecureFragment();
		actFragment.card = selectedApp;
		navigationDelegate.navigateTo(actFragment, 4);
	}
}
