/*
 * Keeps two lists of MChipResponseParser rules: six defaults added by the constructor, and any
 * extras added through addRule. collectResults runs a given list of parsers against a transaction
 * and merges the ConsentReasons they return.
 */
package validation3;

import types.ConsentReason;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.payment.kernel.TransactionBase;
import app.rules2.CredentialsRules;
import app.rules2.CvmAccessRules;
import app.rules2.CvmRules;
import app.rules2.ScreenLockRules;
import app.rules2.TransactionAmountRules;
import app.rules2.TransitRules;
import mchip.apdu.MChipResponseParser;

public abstract class ValidationRuleSet {
    public final ArrayList defaultRules;
    public final ArrayList rules;

    public ValidationRuleSet() {
        ArrayList arrayList = new ArrayList();
        this.rules = arrayList;
        this.defaultRules = new ArrayList();
        addDefaultRule(new CvmRules());
        addDefaultRule(new ScreenLockRules(0));
        addDefaultRule(new CvmAccessRules());
        addDefaultRule(new CredentialsRules());
        addDefaultRule(new TransactionAmountRules(0));
        addDefaultRule(new TransitRules());
    }

    /**
     * Keeps each reason once, in first-seen order, using equals. For example, parsers returning
     * [X, Y] and [Y, Z] give [X, Y, Z]. An empty list gives an empty result, and an exception from
     * any parse ends the call with no result.
     */
    public static ArrayList collectResults(List list, TransactionBase transaction) throws MChipEngineException {
        ArrayList arrayList = new ArrayList();
        Iterator parsers = list.iterator();
        while (parsers.hasNext()) {
            Iterator reasons = ((MChipResponseParser) parsers.next()).parse(transaction).iterator();
            while (reasons.hasNext()) {
                ConsentReason consentReason = (ConsentReason) reasons.next();
                if (!arrayList.contains(consentReason)) {
                    arrayList.add(consentReason);
                }
            }
        }
        return arrayList;
    }

    /**
     * Adds to rules, not to the defaults.
     */
    public final void addRule(MChipResponseParser mChipResponseParser) {
        this.rules.add(mChipResponseParser);
    }

    public final void addDefaultRule(MChipResponseParser mChipResponseParser) {
        this.defaultRules.add(mChipResponseParser);
    }
}
