/*
 * Routes each value observed from a LiveData to one of three screen reactions, picked by the kind
 * fixed at construction. Kind 0 refreshes tracking identifiers after a login state change. Kind 1
 * turns a contact-info response into either navigation to the next application step or an error
 * dialog. Other kinds either hand off to RalnoZoSplashActivity or resume the normal launch. Both
 * fields are set once in the constructor and read on every onChanged call, so one instance always
 * reacts the same way.
 */
package app.bootstrap;

import app.creditcard.SuppCardApplicationFragment;
import app.creditcard.SuppCardPersonalDetailsFragment;

import app.creditcard.application2.ContactInfoResponse;

import android.content.ComponentCallbacks;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.util5.CommonUtilities;

import io.codevo.wallet.R;
import io.codevo.wallet.WalletApplication;
import io.codevo.wallet.common.activity.SplashScreenActivity;
import io.codevo.wallet.common.util.ConfigProvider;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.PaymentTracker;
import io.codevo.wallet.ralnozo.activity.RalnoZoSplashActivity;

import app.wallet.navigation.TagManagerTracker;
import app.flow.LoginState;
import app.state.SessionManager;
import app.login.UserProfile;
import app.session2.AppSession;

/**
 * One observer class serves three screens. The value of kind decides how both target and the
 * changed value are cast: 0 expects WalletApplication and LoginState, 1 expects
 * SuppCardPersonalDetailsFragment and ContactInfoResponse, and any other kind expects
 * SplashScreenActivity and a Boolean. A mismatched pair throws ClassCastException.
 */
public final class CallbackObserver implements Observer {
    /**
     * Chooses the switch branch in onChanged; it is read on every call and never changed after
     * construction.
     */
    public final int kind;
    /**
     * Receives the reaction; its runtime class must match the kind, or the cast inside onChanged
     * fails.
     */
    public final ComponentCallbacks target;

    public CallbackObserver(ComponentCallbacks target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int i2 = this.kind;
        ComponentCallbacks componentCallbacks = this.target;
        switch (i2) {
            case 0:
                LoginState loginState = (LoginState) value;
                WalletApplication app = (WalletApplication) componentCallbacks;
                // Runs for every login state value, whatever the config check below decides.
                TagManagerTracker.getInstance(app).updateUserId(app);

                // The flag getter returns a Boolean object. The null checks stop a null config or
                // null flag from throwing when unboxed, so only an explicit true enters the block.
                if (ConfigProvider.getInstance().config != null
                        && ConfigProvider.getInstance().config.getCrashlyticsUserIdEnabled() != null
                        && ConfigProvider.getInstance().config.getCrashlyticsUserIdEnabled()) {
                    WalletApplication context = (WalletApplication) componentCallbacks;
                    // Take the tracking code from the session, falling back to the user profile
                    synchronized (PaymentTracker.class) {
                        // Runs under the PaymentTracker class lock, so reading pendingCode and
                        // writing it are not interleaved with other code locking the same class.
                        SessionManager sessionManager = SessionManager.getInstance(context);
                        String trackingCode = null;
                        AppSession session = sessionManager.cardProvider;
                        if (session != null) {
                            trackingCode = session.getNotSensibleUserId();
                        }
                        // A null or empty session code falls through to the profile; for example,
                        // session code "" and profile code "ab" yields "ab".
                        if (CommonUtilities.isNullOrEmpty(trackingCode)) {
                            UserProfile profile = sessionManager.paymentConfig;
                            if (profile != null) {
                                trackingCode = profile.getNotSensibleUserId();
                            }
                        }
                        if (CommonUtilities.isNotEmpty(trackingCode)) {
                            // An unchanged code skips the setter, but an empty result always
                            // resets the pending code to "".
                            if (!trackingCode.equals(PaymentTracker.pendingCode)) {
                                PaymentTracker.setPendingCode(trackingCode);
                            }
                        } else {
                            PaymentTracker.setPendingCode("");
                        }
                    }
                }
                return;
            case 1:
                ContactInfoResponse contactInfoResponse = (ContactInfoResponse) value;
                // A null value is ignored, with no dialog and no navigation.
                if (contactInfoResponse == null) {
                    return;
                }
                // A null error message is the success signal; any non-null message, even an empty
                // one, goes to the dialog below.
                if (contactInfoResponse.getErrorMessage() == null) {
                    SuppCardPersonalDetailsFragment fragment = (SuppCardPersonalDetailsFragment) componentCallbacks;
                    // This may be null if isAddressValid was never set; it is bundled as is, next
                    // to the response.
                    Boolean successVal = fragment.viewModel.isAddressValid.getValue();
                    Bundle args = new Bundle();
                    GsonUtils.putObjectIntoBundle(contactInfoResponse, args);
                    GsonUtils.putObjectIntoBundle(successVal, args);
                    SuppCardApplicationFragment nextFragment = new SuppCardApplicationFragment();
                    nextFragment.setArguments(args);
                    // Navigation happens inside the observer, so each success value that reaches
                    // it navigates once more.
                    fragment.navigateTo(nextFragment, 1);
                    return;
                }
                String errorMsg = contactInfoResponse.getErrorMessage();
                SuppCardPersonalDetailsFragment fragment2 = (SuppCardPersonalDetailsFragment) componentCallbacks;
                // Shows the response's own message under a fixed error title.
                DialogUtils.showAlertDialogWithMessage(fragment2.requireContext(), fragment2.getString(R.string.mw_error_title), errorMsg, null);
                return;
            default:
                // Unboxing the observed Boolean throws NullPointerException if the value is null.
                boolean launchGame = (Boolean) value;
                SplashScreenActivity activity = (SplashScreenActivity) componentCallbacks;

                if (launchGame) {
                    Intent intent = new Intent(activity, RalnoZoSplashActivity.class);
                    // SINGLE_TOP and REORDER_TO_FRONT bring an existing instance of the target
                    // activity forward instead of stacking a new one. finishAffinity then closes
                    // this activity and those below it that share its affinity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    activity.startActivity(intent);
                    activity.finishAffinity();
                } else {
                    // This is cleared before continueLaunch runs, so anything continueLaunch reads
                    // already sees FALSE.
                    SessionManager.getInstance(activity.getApplicationContext()).ralnoZoActive = Boolean.FALSE;
                    activity.continueLaunch();
                }
                return;
        }
    }
}
