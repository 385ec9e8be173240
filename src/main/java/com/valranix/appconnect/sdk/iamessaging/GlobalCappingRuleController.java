package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.GlobalCapping;
import com.valranix.appconnect.sdk.network.models.GlobalCappingRules;
import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import androidx.core.util.Pair;

/**
 * The controller responsible for managing capping rules of an {@link InAppMessage}.
 */
public class GlobalCappingRuleController {
    private final Logger logger;
    private final InAppCappedEventListener eventListener;

    /**
     * The global capping configuration whose rules decide if the current in-app can be rendered
     */
    final GlobalCapping capping;

    /**
     * @param capping       global capping info
     * @param logger        the logger
     * @param eventListener The capping event listener
     */
    public GlobalCappingRuleController(
            final GlobalCapping capping,
            final ConnectTaggedLog logger,
            final InAppCappedEventListener eventListener
    ) {
        this.capping = capping;
        this.logger = logger;
        this.eventListener = eventListener;
    }

    /**
     * @param capping the global capping object
     * @return the time unit and time period listed as pairs
     */
    public static List<Pair<String, Integer>> getTimeUnitAndPeriodAsPairs(final GlobalCapping capping) {
        // Returns one pair per rule, in the rules' order. A null capping gives an empty list
        // rather than null.
        final ArrayList<Pair<String, Integer>> cappingPairList = new ArrayList<>();
        if (capping == null) {
            return cappingPairList;
        }
        for (GlobalCappingRules rule : capping.getGlobalCappingRules()) {
            final String timeUnit = rule.getTimeUnit();
            final Integer timePeriod = rule.getTimePeriod();
            final Pair<String, Integer> unitAndPeriodPair = new Pair<>(timeUnit, timePeriod);
            cappingPairList.add(unitAndPeriodPair);
        }
        return cappingPairList;
    }

    /**
     * For given in-app message id, the method will
     * verify if the in-app message passes its capping rules
     *
     * @param inAppMessage           to verify capping rules for
     * @param mgmId                  the device identifier; the rules cannot be checked if it is null
     * @param timeUnitAndPeriodPairs the list of count pairs for each time unit
     * @return true if all the global capping rules of the in-app message are satisfied
     */
    public final boolean isCappingRulesSatisfied(final InAppMessage inAppMessage, final String mgmId,
                                                 final ArrayList<Pair<String, Integer>> timeUnitAndPeriodPairs) {
        boolean result = true;

        // Exclusion is checked first, so an excluded message passes even when capping is null.
        // inAppMessage itself must be non-null.
        if (inAppMessage.getIsGlobalCappingExcluded()) {
            logger.verbose("In-app message has marked as capping excluded, it can pass");
            return true;
        }

        if (capping == null) {
            logger.verbose("Global capping is null, assuming in-app message can pass");
            return true;
        }

        if (!capping.isEnabled()) {
            logger.verbose("Global capping is disabled, assuming in-app message can pass");
            return true;
        }

        // A null, disabled or rule-less capping passes before the device id is looked at, so a
        // null mgmId only fails when rules actually apply.
        if (CollectionUtil.isEmpty(capping.getGlobalCappingRules())) {
            logger.verbose("Global capping has no rules, assuming in-app message can pass");
            return true;
        }

        if (mgmId == null) {
            logger.error("Device ID is null, cannot check capping rules");
            return false;
        }

        if (CollectionUtil.isEmpty(timeUnitAndPeriodPairs)) {
            logger.error("Failed to get record count by available capping rules");
            return false;
        }

        final String inAppMessageId = inAppMessage.getInappMessageId();
        // Pairs are matched to rules by position, not looked up by unit: the i-th pair must carry
        // the i-th rule's time unit. Having more pairs than rules fails, while having fewer pairs
        // leaves the trailing rules unchecked.
        final Iterator<GlobalCappingRules> availableCappingRules = Arrays.asList(capping.getGlobalCappingRules()).iterator();
        // Check rules for each timeUnitAndPeriodPair
        for (Pair<String, Integer> unitAndPeriodCountPair : timeUnitAndPeriodPairs) {
            if (!availableCappingRules.hasNext()) {
                logger.error("Failed to get rule by time unit, returning false");
                result = false;
                break;
            }

            final GlobalCappingRules matchingRule = availableCappingRules.next();
            final String matchingRuleTimeUnit = unitAndPeriodCountPair.first;
            if (!(Objects.equals(matchingRule.getTimeUnit(), matchingRuleTimeUnit))) {
                logger.error("Failed to get rule by time unit, returning false");
                result = false;
                break;
            }

            // Checking stops at the first failing rule, so at most one capping event is sent per
            // call.
            final boolean ruleSatisfied = isRuleSatisfied(inAppMessageId, matchingRule, unitAndPeriodCountPair);
            if (!ruleSatisfied) {
                result = false;
                break;
            }
        }

        if (result) {
            logger.verbose("All capping rules are satisfied, in-app message can pass");
            return true;
        } else {
            logger.verbose("Not all capping rules are satisfied, in-app message cannot pass");
            return false;
        }
    }

    public final boolean isRuleSatisfied(String inAppMessageId,
                                         GlobalCappingRules matchingRule,
                                         final Pair<String, Integer> unitAndPeriodCountPair) {
        final String timeUnit = unitAndPeriodCountPair.first;
        final Integer timePeriodCount = unitAndPeriodCountPair.second;
        // The count must stay strictly below the maximum: with maxSendCount 3, a count of 2 passes
        // and 3 fails. The pair's count is unboxed, so it must be non-null.
        final boolean isUnderTheMaxSendLimit =
                matchingRule.getTimeUnit().equals(timeUnit)
                        && timePeriodCount < matchingRule.getMaxSendCount();

        // A time-unit mismatch also lands here and sends the capping event, the same as exceeding
        // the count.
        if (!isUnderTheMaxSendLimit) {
            logger.error("In-app message with " + inAppMessageId + " id is not under capping max send count, sending capping event.");
            eventListener.onInAppCappingRuleFailed(inAppMessageId, timePeriodCount, matchingRule);
            return false;
        }
        return true;
    }
}
