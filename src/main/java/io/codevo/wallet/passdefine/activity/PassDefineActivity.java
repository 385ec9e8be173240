/*
 * Opens the forgot-password flow: on creation it sets the shared session deviceToken by login
 * state, reads intent extras, and picks which forgot-password fragment to show first. With
 * IS_JOURNEY true, the extras supply card, index and TCKN values, and TO_CARD_INFO chooses between
 * a card fragment built by a factory and a user fragment whose fields are set directly. Without
 * the journey flag, it shows a user fragment with an empty argument bundle.
 */
package io.codevo.wallet.passdefine.activity;

import android.os.Bundle;

import card.application.CardApplication;
import app.flow.LoginState;
import app.forgotpassword.ForgotPasswordCardFragment;
import app.forgotpassword.ForgotPasswordUserFragment;
import app.state.SessionManager;

import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;

public class PassDefineActivity extends NavigationActivity {
    public Boolean isJourney;
    public Boolean toCardInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean loggedIn = false;
        super.onCreate(savedInstanceState);
        // This reads the shared LiveData's current value, so null or any state other than
        // LOGGED_IN counts as logged out.
        if (SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN) {
            loggedIn = true;
        }
        // Logged-in users get a null deviceToken and others get the literal "nonsecure". The value
        // is written to the shared SessionManager instance, not to this activity.
        SessionManager.getInstance(this).deviceToken = loggedIn ? null : "nonsecure";
        this.isJourney = IntentExtrasUtils.getExtra(getIntent(), "IS_JOURNEY", Boolean.class);
        this.toCardInfo = IntentExtrasUtils.getExtra(getIntent(), "TO_CARD_INFO", Boolean.class);
        // The null check means a missing IS_JOURNEY extra takes the else branch, just like false.
        if (this.isJourney != null && this.isJourney.booleanValue()) {
            CardApplication cardInfo = IntentExtrasUtils.getExtra(getIntent(), "CARD_MODEL_DTO", CardApplication.class);
            Integer cardIndex = IntentExtrasUtils.getExtra(getIntent(), "INDEX", Integer.class);
            String tckn = IntentExtrasUtils.getExtra(getIntent(), "TCKN", String.class);
            Boolean forgotPassOriginList = IntentExtrasUtils.getExtra(getIntent(), "IS_COMING_FROM_OFFER_PAGE", Boolean.class);
            // TO_CARD_INFO is read only inside the journey branch, and a missing value falls
            // through to the user fragment.
            if (this.toCardInfo != null && this.toCardInfo.booleanValue()) {
                ForgotPasswordCardFragment cardFragment = ForgotPasswordCardFragment.createWithCardInfo(cardInfo, cardIndex, tckn, forgotPassOriginList, Boolean.TRUE);
                this.navigationDelegate.navigateTo(cardFragment, 4);
            } else {
                ForgotPasswordUserFragment forgotPasswordUserFragment = new ForgotPasswordUserFragment();
                forgotPasswordUserFragment.hasPrefill = Boolean.TRUE;
                forgotPasswordUserFragment.cardSelection = cardInfo;
                forgotPasswordUserFragment.cardIndex = cardIndex;
                forgotPasswordUserFragment.prefillValue = tckn;
                // A missing IS_COMING_FROM_OFFER_PAGE extra becomes false here, while the card
                // branch passes the raw Boolean on, possibly null.
                forgotPasswordUserFragment.finishWithResult = forgotPassOriginList != null && forgotPassOriginList.booleanValue();
                this.navigationDelegate.navigateTo(forgotPasswordUserFragment, 4);
            }
        } else {
            Bundle bundle = new Bundle();
            ForgotPasswordUserFragment forgotPasswordUserFragment2 = new ForgotPasswordUserFragment();
            forgotPasswordUserFragment2.setArguments(bundle);
            this.navigationDelegate.navigateTo(forgotPasswordUserFragment2, 4);
        }
        overridePendingTransition(2130772011, 2130772013);
    }
}
