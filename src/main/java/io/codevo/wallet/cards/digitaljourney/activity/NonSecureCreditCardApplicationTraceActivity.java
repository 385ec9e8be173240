/*
 * Starts a non-secure sign-up that runs a device attestation before opening the card tracking
 * menu. onCreate clears the device token, observes viewModel.submitResult and enqueues
 * startSignUp. Each AttestationChallenge that arrives shows the content fragment, decodes its
 * Base64 nonce and starts a SafetyNetAttestor request. TraceCompletionHandler opens
 * CardTrackingMenuFragment and hides the content once attestation completes. An exception while
 * starting the request hides the content and may be recorded in Crashlytics.
 */
package io.codevo.wallet.cards.digitaljourney.activity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.safetynet.SafetyNetAttestor;
import app.safetynet.CompletionListener;

import app.model.AttestationChallenge;

import android.os.Bundle;
import android.util.Base64;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.util.ConfigProvider;

import app.login.fragment.CardTrackingMenuFragment;

import app.wallet.ui.StatusCallback;
import app.wallet.ui.IdentityFormViewModel;

import app.state.SessionManager;

public class NonSecureCreditCardApplicationTraceActivity extends NavigationActivity {

    public static final int NO_INDEX = 0;

    public IdentityFormViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionManager.getInstance( this ).deviceToken = null;

        setTitle(getString(2131820869));

        viewModel = new ViewModelProvider( this ).get(IdentityFormViewModel.class);
        overridePendingTransition(2130772011, 2130772013);

        getIntent().getBooleanExtra( "IS_LAUNCHED_AT_STARTUP", false );

        viewModel.submitResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                AttestationChallenge attestationResponse = (AttestationChallenge) o;
                try {
                    showContentFragment();
                    // Flag 0 is Base64.DEFAULT. A null response or a malformed nonce throws here
                    // and is handled by the catch.
                    byte[] nonce = Base64.decode(attestationResponse.getNonce(), 0);
                    // The timeout is in milliseconds: a server value of 10 seconds gives 10000,
                    // and a missing value falls back to 5000.
                    Long timeOut = attestationResponse.getAttestationTimeOutInSeconds() != null ? attestationResponse.getAttestationTimeOutInSeconds().longValue() * 1000L : 5000L;
                    SafetyNetAttestor safetyNetAttestor = new SafetyNetAttestor();
                    safetyNetAttestor.testMode = false;
                    safetyNetAttestor.requestAttestation(getApplicationContext(), nonce, timeOut, new NonSecureCreditCardApplicationTraceActivity.TraceCompletionHandler(NonSecureCreditCardApplicationTraceActivity.this));
                }catch (Exception ex){
                    hideContentFragment();
                    // The exception is recorded only when a config is loaded and its Crashlytics
                    // flag is true.
                    if (ConfigProvider.getInstance().config != null && ConfigProvider.getInstance().config.getCrashlyticsEnabled() != null && ConfigProvider.getInstance().config.getCrashlyticsEnabled()) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                    }
                }
            }
        });
        // The loading state is set before the sign-up request is sent.
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.enqueue2(viewModel.storage.getFraudService().startSignUp(), false, new StatusCallback(viewModel));
    }

    @Override
    public final void finishWithAnimation() {
        // Finishing this way is ignored while contentVisible is true.
        if(!contentVisible) {
            super.finishWithAnimation();
        }
    }

    /**
     * Keeps a strong reference to the activity. The null check only catches a null passed to the
     * constructor.
     */
    public static final class TraceCompletionHandler implements CompletionListener {

        public final NonSecureCreditCardApplicationTraceActivity activity;

        public TraceCompletionHandler( NonSecureCreditCardApplicationTraceActivity activity ){
            this.activity = activity;
        }

        @Override
        public final void onComplete() {
            NonSecureCreditCardApplicationTraceActivity activity = this.activity;
            if( activity != null ) {
                CardTrackingMenuFragment fragment = new CardTrackingMenuFragment();
                activity.navigationDelegate.navigateTo(fragment, 4);
                activity.hideContentFragment();
            }
        }
    }



}
