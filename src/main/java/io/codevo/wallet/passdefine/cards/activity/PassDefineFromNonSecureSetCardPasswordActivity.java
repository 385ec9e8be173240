/*
 * Starts the card-password flow at a card selection screen, first clearing the shared session
 * deviceToken; unlike the non-secure activities, it never sets the "nonsecure" value.
 */
package io.codevo.wallet.passdefine.cards.activity;

import android.os.Bundle;

import cardpassword.CardSelectionFragment;
import app.state.SessionManager;

import io.codevo.wallet.common.activity.NavigationActivity;

public class PassDefineFromNonSecureSetCardPasswordActivity extends NavigationActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionManager.getInstance(this).deviceToken = null;
        CardSelectionFragment selectedAdsWithAdsType = new CardSelectionFragment();
        this.navigationDelegate.navigateTo(selectedAdsWithAdsType, 4);
    }
}
