/*
 * Hosts the card-info step for setting a card password without a full login, and feeds card.io
 * scan results back into that step. onCreate sets the session deviceToken by login state. It then
 * keeps the default fragment or, when IS_JOURNEY is true, replaces it with one prefilled from
 * intent extras, and navigates to it. The cardPasswordRequest field must hold the fragment on
 * screen, because onActivityResult writes the scanned number into that fragment's view model and
 * binding.
 */
package io.codevo.wallet.passdefine.cards.activity;

import android.content.Intent;
import android.os.Bundle;

import card.application.CardApplication;
import cardpassword.NonSecureCardInfoFragment;
import app.flow.LoginState;
import app.state.SessionManager;

import io.card.payment.CreditCard;
import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;

public class NonSecureSetCardPasswordActivity extends NavigationActivity {
    public static final int ZERO_INDEX = 0;
    /** Request code of the card.io scan started by NonSecureCardInfoFragment; onActivityResult checks it. */
    public static final int SCAN_CARD_REQUEST_CODE = 122;
    public CardApplication cardApplication;
    public Integer cardIndex;
    /**
     * Created eagerly, so the field is set before onCreate runs; the journey path swaps in a new
     * instance.
     */
    public NonSecureCardInfoFragment cardPasswordRequest = new NonSecureCardInfoFragment();

    /**
     * Returns 2 only when IS_JOURNEY is present and true, and 0 otherwise, so a missing extra
     * behaves like false.
     */
    @Override
    public final int getExitAnimation() {
        Boolean isJourney = IntentExtrasUtils.getExtra(getIntent(), "IS_JOURNEY", Boolean.class);
        if (isJourney == null || !isJourney.booleanValue()) {
            return 0;
        }
        return 2;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result is applied only when it has the scan request code and a non-null intent that
        // holds the card.io scan extra.
        if (requestCode == SCAN_CARD_REQUEST_CODE && intent != null && intent.hasExtra("io.card.payment.scanResult")) {
            CreditCard result = (CreditCard) intent.getParcelableExtra("io.card.payment.scanResult");
            // Setting the observable card number pushes the scanned digits into the field, and
            // focus then moves to the card input.
            this.cardPasswordRequest.viewModel.getCardNumber().setValue(result.cardNumber);
            this.cardPasswordRequest.binding.cardInputField.requestFocus();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean loggedIn = false;
        super.onCreate(savedInstanceState);
        if (SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN) {
            loggedIn = true;
        }
        // Same rule as the other non-secure entry point: null when logged in, "nonsecure"
        // otherwise.
        SessionManager.getInstance(this).deviceToken = loggedIn ? null : "nonsecure";
        Boolean isJourney = IntentExtrasUtils.getExtra(getIntent(), "IS_JOURNEY", Boolean.class);
        if (isJourney != null && isJourney.booleanValue()) {
            this.cardApplication = IntentExtrasUtils.getExtra(getIntent(), "CARD_MODEL_DTO", CardApplication.class);
            this.cardIndex = IntentExtrasUtils.getExtra(getIntent(), "INDEX", Integer.class);
            String tckn = IntentExtrasUtils.getExtra(getIntent(), "TCKN", String.class);
            NonSecureCardInfoFragment prefilledFragment = new NonSecureCardInfoFragment();
            prefilledFragment.prefilled = Boolean.TRUE;
            prefilledFragment.cardModel = this.cardApplication;
            prefilledFragment.cardIndex = this.cardIndex;
            prefilledFragment.tckn = tckn;
            // Replacing the field, rather than only navigating to the new fragment, keeps
            // onActivityResult aimed at the fragment on screen.
            this.cardPasswordRequest = prefilledFragment;
        }
        this.navigationDelegate.navigateTo(this.cardPasswordRequest, 4);
    }
}
