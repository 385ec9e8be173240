/*
 * Fetches the configuration for handing a credit card payment to another app, then starts that
 * hand-off. launchInterApp builds the CardMenuApi service on the shared ServiceManager2 once and
 * enqueues the forward request. InterAppCallback takes the result and reaches the owning
 * fragment's context through the listener. It then checks the target app's version and signatures
 * before starting the operation, handling each failure type on its own.
 */
package installment2;

import androidx.fragment.app.Fragment;

import api.services.ServiceManager2;
import app.api.CardMenuApi;
import app.config.AppConfig;
import app.ui.dialog.ConfirmDialogs;
import app.viewmodel3.BaseViewModel2;
import card.menu.PaymentOwnerListener;
import io.codevo.wallet.common.util.AppInstallUtils;
import io.codevo.wallet.interapp.InterAppOperation;
import cards.CardSetView;
import pinning.CertificatePins;
import app.util.EmptyChecker;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class InterAppLauncher extends BaseViewModel2 {

    public interface LaunchListener {
    }

    public HashSet pendingRequests;
    public LaunchListener listener;

    public final void launchInterApp() {
        ServiceManager2 storage = this.storage;
        // The service is created lazily on first use.
        if (storage.cardMenuApiField == null) {
            storage.cardMenuApiField = storage.retrofit.create(CardMenuApi.class);
        }
        // Only the request is queued here; everything after it runs in InterAppCallback.onSuccess.
        enqueue2(storage.cardMenuApiField.forwardCreditCardPayment(), false, new InterAppCallback(this));
    }

    public static final class InterAppCallback extends BaseCallback<CardSetView> {
        public final InterAppLauncher launcher;

        public InterAppCallback(InterAppLauncher launcher) {
            launcher.super();
            this.launcher = launcher;
        }

        @Override
        public final void onSuccess(CardSetView result) {
            // CardSetView is read through its AppConfig type for the identifier, key
            // and minimum version.
            AppConfig config = result;
            LaunchListener listener = launcher.listener;
            // With no listener set, a successful response is dropped.
            if (listener != null) {
                String identifier = config.getIdentifier();
                String secretKey = config.getSecretKey();
                String minimumVersion = config.getTargetAppMinimumSupportedVersion();
                // The cast throws ClassCastException for any other LaunchListener implementation.
                Fragment fragment = ((PaymentOwnerListener) listener).owner;
                // A fragment that is no longer attached has no context, so nothing is launched.
                if (fragment.getContext() != null) {
                    try {
                        // Falls back to a default minimum version when none is given.
                        String requiredVersion = EmptyChecker.isEmpty(minimumVersion) ? "3.3.3" : minimumVersion;
                        TimeUnit unit = TimeUnit.MINUTES;
                        InterAppOperation.TargetAppValidator requirements = new InterAppOperation.TargetAppValidator();
                        requirements.minimumVersion = requiredVersion;
                        // Expected signatures come from the pin table entry for the target
                        // package; the cast assumes that entry is a String array.
                        requirements.expectedSignatures = Arrays.asList((String[]) CertificatePins.PINS.get("com.ykb.android"));
                        new InterAppOperation(identifier, secretKey, unit, requirements).start(fragment.getContext());
                    } catch (InterAppOperation.TargetAppNotFoundException e) {
                        AppInstallUtils.openApp(fragment.getContext());
                    } catch (InterAppOperation.RequiredVersionNotSatisfiedException e) {
                        ConfirmDialogs.showConfirmDialog(fragment.getContext());
                    } catch (InterAppOperation.TargetAppCertificateMismatchException e) {
                        AppInstallUtils.openApp(fragment.getContext());
                    }
                }
            }
        }
    }

}
