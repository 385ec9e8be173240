/*
 * Opens card entry for a transaction. It clears the device token, takes a
 * CheckCardExistenceResponseDTO from the intent, and gives it to CardEntryFragment in one bundle.
 * That bundle also carries fromTransaction set to true and rememberedUser set to false.
 */
package io.codevo.wallet.talbefen.activity;

import android.os.Bundle;

import app.state.SessionManager;
import io.codevo.wallet.talbefen.models.response.CheckCardExistenceResponseDTO;
import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import valnevel.ui.CardEntryFragment;

public class TalbeFenActivity extends NavigationActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SessionManager.getInstance(this).deviceToken = null;
		CheckCardExistenceResponseDTO extra = IntentExtrasUtils.getExtra(getIntent(), CheckCardExistenceResponseDTO.class.getName(), CheckCardExistenceResponseDTO.class);

		// Both flags are fixed for this entry point and are written as serialized values under
		// their own keys.
		Boolean fromTransaction = Boolean.TRUE;
		Boolean rememberedUser = Boolean.FALSE;

		Bundle bundle = new Bundle();
		GsonUtils.putObjectIntoBundle(extra, bundle);
		GsonUtils.putIntoBundle("fromTransaction", bundle, fromTransaction);
		GsonUtils.putIntoBundle("rememberedUser", bundle, rememberedUser);

		CardEntryFragment cardEntryFragment = new CardEntryFragment();
		// The arguments are attached before navigation so the fragment can read them once it is
		// created.
		cardEntryFragment.setArguments(bundle);
		navigationDelegate.navigateTo(cardEntryFragment, 4);
	}
}
