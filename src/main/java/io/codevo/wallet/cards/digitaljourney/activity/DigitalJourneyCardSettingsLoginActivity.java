/*
 * Login screen for a card application, limited to one running instance by the shared
 * AppUtils.enabled flag. The first instance sets the flag, hands the ID number, card model and
 * index to a LoginFragment, and clears the flag again in onDestroy. An instance that finds the
 * flag already set closes at once. On finish it reports 20003 if the user is logged in, and on
 * destroy it sends one of two local broadcasts depending on the login state.
 */
package io.codevo.wallet.cards.digitaljourney.activity;

import annotations.packagevalues.KeyboardUtils;

import android.os.Bundle;

import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;

import app.login.fragment.LoginFragment;

import app.state.AppUtils;
import app.state.SessionManager;

import app.flow.LoginState;

import card.application.CardApplication;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.wallet.dialog.WalletHelper;

public class DigitalJourneyCardSettingsLoginActivity extends NavigationActivity {

    public String applicationId;
    public CardApplication cardModel;
    /**
     * True only in the instance that set the flag, so an instance closed by the guard never clears
     * the flag held by another.
     */
    private boolean guardHeld;

    @Override
    public final int getEnterAnimation() {
        return 3;
    }

    @Override
    public final int getExitAnimation() {
        return 4;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean enabled;
        synchronized (AppUtils.class) {
            enabled = AppUtils.enabled;
        }
        if( enabled ) {
            // Calls super.finish, which skips this class's finish, so an instance closed by the
            // guard sets no result.
            super.finish();
            return;
        }

        AppUtils.setEnabled(true);
        guardHeld = true;

        applicationId = IntentExtrasUtils.getExtra( getIntent(), "TCKN", String.class );
        cardModel = IntentExtrasUtils.getExtra( getIntent(), "CARD_MODEL_DTO", CardApplication.class );
        Integer cardIndex = IntentExtrasUtils.getExtra( getIntent(), "INDEX", Integer.class );

        LoginFragment fragment = new LoginFragment();
        fragment.tckn = applicationId;
        fragment.cardModel = cardModel;
        fragment.index = cardIndex;
        navigationDelegate.navigateTo( fragment, 4 );
    }

    @Override
    public final void finish() {
        if(SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN){
            // Set before super.finish so the caller receives it.
            setResult(20003);
        }
        super.finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(getCurrentFocus()!=null){
            KeyboardUtils.hideKeyboard(this);
        }
        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        LocalBroadcastManager analyticsTracker = LocalBroadcastManager.getInstance(this);
        if(SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN){
            analyticsTracker.sendBroadcast(WalletHelper.intentFor(24));
        } else {
            analyticsTracker.sendBroadcast(WalletHelper.intentFor(25));
        }
        if (guardHeld) {
            AppUtils.setEnabled(false);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if(getCurrentFocus()!=null){
            KeyboardUtils.hideKeyboard(this);
        }
    }
}
