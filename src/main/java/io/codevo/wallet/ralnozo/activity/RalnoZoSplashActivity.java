/*
 * Marks the flow active on the application-wide session, then shows a decision fragment as the
 * first screen. The flag is set before navigation, so it is already in place when the fragment is
 * opened.
 */
package io.codevo.wallet.ralnozo.activity;

import app.registration2.SimpleStatusViewModel;
import app.ralnozo.WorldpayDecisionFragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.state.SessionManager;

import io.codevo.wallet.common.activity.NavigationActivity;

import java.lang.ref.WeakReference;

public class RalnoZoSplashActivity extends NavigationActivity {

	public static final int DEFAULT_VALUE = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// ViewModelProvider scoped to this activity returns the same view model instance across
		// configuration changes.
		SimpleStatusViewModel simpleStatusViewModel = new ViewModelProvider( this ).get( SimpleStatusViewModel.class );

		SessionManager.getInstance( getApplicationContext()).ralnoZoActive = Boolean.TRUE;
		WorldpayDecisionFragment worldpayDecisionFragment = new WorldpayDecisionFragment();
		this.navigationDelegate.navigateTo(worldpayDecisionFragment, 4);


	}

	public RalnoZoSplashActivity(){
		new WeakReference<>( new WorldpayDecisionFragment() );
	}

	@Override
	public final int getEnterAnimation() {
		return 1;
	}
}
