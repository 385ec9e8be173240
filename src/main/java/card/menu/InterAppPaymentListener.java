/*
 * When the card payment dialog is confirmed, records a Pay event and checks that the target
 * payment app is installed, signed with a pinned certificate and at least version 3.3.3. If all
 * checks pass, it launches the inter-app flow from the menu's view model. A missing app or a
 * certificate mismatch opens the app install route, while an outdated version shows a confirm
 * dialog.
 */
package card.menu;

import app.ui.dialog.ConfirmDialogs;

import io.codevo.wallet.common.util.AppInstallUtils;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.interapp.InterAppOperation;

import java.util.Arrays;

import pinning.CertificatePins;

public final class InterAppPaymentListener implements DialogUtils.ConfirmListener {
    public final CardMenuFragment owner;

    public InterAppPaymentListener(CardMenuFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        owner.trackEvent("CreditCardPayment", "Kart İşlemleri Menü", "Pay");
        try {
            InterAppOperation.TargetAppValidator validator = new InterAppOperation.TargetAppValidator();
            validator.expectedSignatures = Arrays.asList((String[]) CertificatePins.PINS.get("com.ykb.android"));
            validator.minimumVersion = "3.3.3";
            validator.validate(owner.getContext());
            // Reached only when validate throws none of the caught exceptions.
            owner.menuViewModel.launchInterApp();
        } catch (InterAppOperation.TargetAppNotFoundException targetAppNotFoundException) {
            AppInstallUtils.openApp(owner.getContext());
        } catch (InterAppOperation.RequiredVersionNotSatisfiedException requiredVersionNotSatisfied) {
            ConfirmDialogs.showConfirmDialog(owner.getContext());
        } catch (InterAppOperation.TargetAppCertificateMismatchException targetAppCertificateMismatch) {
            AppInstallUtils.openApp(owner.getContext());
        }
    }
}
