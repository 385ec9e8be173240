/*
 * Holds two consent checks chosen by mode. Mode 0 requires, while the device is locked, that every
 * registered ConsentProvider grants consent, and adds MISSING_CONSENT otherwise; any other mode
 * checks the DSRP currency code and adds TRANSACTION_CONDITIONS_NOT_ALLOWED when it is not a
 * decimal number of at most three digits. Both return an empty list when nothing applies.
 */
package app.rules2;

import model.ChannelType;
import types.ConsentReason;

import reporting.ErrorReporter;

import consent.ConsentProvider;
import device.ConsentProviders;
import device.DeviceContext;

import app.payment.kernel.DsrpTransaction;
import app.payment.kernel.TransactionBase;
import app.util3.ByteArray;

import mchip.apdu.MChipResponseParser;

import android.app.KeyguardManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScreenLockRules extends MChipResponseParser {
    /**
     * Selects the check in parse: 0 for screen lock consent, any other value for the DSRP currency
     * code.
     */
    public final int mode;

    public ScreenLockRules(int mode) {
        this.mode = mode;
    }

    @Override
    public final ArrayList parse(TransactionBase transactionData) {
        switch (mode) {
            case 0: {
                ArrayList screenLockConsentReasons = new ArrayList();
                DeviceContext deviceContext = (DeviceContext) transactionData.deviceContext;
                ErrorReporter.report(deviceContext);
                ConsentProviders.getInstance();
                ArrayList providers = ConsentProviders.getProviders();
                Context context = deviceContext.context;
                // while the screen is locked, every consent provider has to grant consent
                if (((KeyguardManager) context.getSystemService("keyguard")).inKeyguardRestrictedInputMode()) {
                    Iterator iterator = providers.iterator();
                    while (iterator.hasNext()) {
                        // The loop stops at the first provider without consent, so MISSING_CONSENT
                        // is added at most once; an empty provider list adds nothing.
                        if (!((ConsentProvider) iterator.next()).hasConsent(context)) {
                            ErrorReporter.report(deviceContext);
                            screenLockConsentReasons.add(ConsentReason.MISSING_CONSENT);
                            return screenLockConsentReasons;
                        }
                    }
                    ErrorReporter.report(deviceContext);
                    return screenLockConsentReasons;
                }
                ErrorReporter.report(deviceContext);
                return screenLockConsentReasons;
            }
            default: {
                ConsentReason transactionConditions = ConsentReason.TRANSACTION_CONDITIONS_NOT_ALLOWED;
                ArrayList reasons = new ArrayList();
                try {
                    // Non-DSRP transactions pass this check with an empty list.
                    if (transactionData.getKernelType() == ChannelType.DSRP) {
                        DsrpTransaction dsrpData = (DsrpTransaction) transactionData;
                        String currencyCodeStr = ByteArray.wrap(dsrpData.dsrpData.currencyCode).toHexString();
                        // The packed-decimal digits are parsed as base 10. 09 99 gives 999 and passes,
                        // while 10 00 gives 1000 and adds the reason.
                        int currencyCode = Integer.valueOf(currencyCodeStr, 10);
                        if (currencyCode > 999) {
                            reasons.add(transactionConditions);
                        }
                    }
                } catch (NumberFormatException e) {
                    // A currency code whose hex string holds a letter, such as 0A 00, cannot parse
                    // as decimal and adds the reason.
                    reasons.add(transactionConditions);
                }
                return reasons;
            }
        }
    }
}
