/*
 * Checks device consent before payment: reads the consent policy from the service locator's PIN
 * verification state and declines with MISSING_CONSENT when the device state does not satisfy it.
 * Begin and end log lines bracket the check.
 */
package app.checks;

import android.content.Context;
import android.os.PowerManager;

import java.util.ArrayList;

import app.logging4.Logger2;
import app.query.BaseQueryHandler;
import security.keyguard.KeyguardChecker;
import settings.ConsentPolicy;
import settings.PinVerificationState;
import locator.ServiceLocator;
import transaction.TransactionBase;
import wallet2.WalletContext;
import wallet2.WalletContext$SwitchMap;
import model.DeclineReason;

public final class ConsentRule extends BaseQueryHandler {
    public ConsentRule() {}

    @Override
    public final ArrayList buildItems(TransactionBase transaction) {
        ArrayList results = new ArrayList();
        WalletContext wallet = (WalletContext) transaction.wallet;
        wallet.getClass();
        Logger2.log(wallet, "**** isConsentGiven");
        // Both casts throw ClassCastException if the locator's state is some other type.
        ConsentPolicy policy = ((PinVerificationState) ServiceLocator.getInstance().state).consentPolicy;
        // The table maps the policy ordinal to a case number; entries left at 0 reach the default
        // branch, which grants consent.
        int policyIndex = WalletContext$SwitchMap.$SwitchMap$ConsentPolicy[policy.ordinal()];
        Context context = wallet.context;
        boolean given = false;
        switch (policyIndex) {
            case 1:
                // Case 1 needs only an interactive screen; case 2 also needs the keyguard
                // unlocked.
                given = ((PowerManager) context.getSystemService("power")).isInteractive();
                break;
            case 2:
                if (!KeyguardChecker.isDeviceLocked(context) && ((PowerManager) context.getSystemService("power")).isInteractive()) {
                    given = true;
                }
                break;
            default:
                given = true;
                break;
        }
        Logger2.log(wallet, "#### isConsentGiven result=" + String.valueOf(given));
        if (!given) {
            results.add(DeclineReason.MISSING_CONSENT);
        }
        return results;
    }

    public ConsentRule(int i) {}
}
