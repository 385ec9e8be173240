/*
 * Decides whether a message may be sent under the global capping config, where each rule pairs a
 * time unit with a maximum send count. shouldMessagePassCapping takes (time unit, count) pairs
 * that must be in the same order as the config's rules and checks each against its rule through
 * isCappingRuleSatisfied. A count at or above the limit calls the abstract onMessageCapped hook,
 * which subclasses implement. getTimeUnitAndPeriodAsPairs lists each rule's time unit and period
 * in config order.
 */
package com.valranix.appconnect.sdk.util;

import com.valranix.appconnect.sdk.network.models.GlobalCapping;
import com.valranix.appconnect.sdk.network.models.GlobalCappingRules;
import com.valranix.appconnect.sdk.util.logging.Logger;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Abstract base class for controlling global capping rules.
 */
public abstract class GlobalCappingRuleController {

    /**
     * Public and may be null; shouldMessagePassCapping treats a null config as no capping.
     */
    public final GlobalCapping globalCapping;
    public final Logger logger;

    /**
     * Creates instance
     *
     * @param globalCapping {@link GlobalCapping} to be controlled
     * @param logger        {@link Logger}
     */
    public GlobalCappingRuleController(final GlobalCapping globalCapping,
                                       final Logger logger) {
        this.globalCapping = globalCapping;
        this.logger = logger;
    }

    /**
     * Called when a message reaches global capping.
     *
     * @param messageId Message id
     * @param rule      {@link GlobalCappingRules}
     * @param count     Given message's send count
     */
    public abstract void onMessageCapped(String messageId,
                                         GlobalCappingRules rule,
                                         int count);

    /**
     * Returns one (time unit, period) pair per rule, in config order. A null config or null rule
     * array gives an empty list, never null. For rules with units u1 and u2 and periods 1 and 7
     * the result is [(u1, 1), (u2, 7)].
     */
    public static List<Pair<String, Integer>> getTimeUnitAndPeriodAsPairs(final GlobalCapping globalCapping) {

        List<Pair<String, Integer>> timeUnitAndPeriodPairs = new ArrayList<>();

        if (globalCapping != null &&
                globalCapping.getGlobalCappingRules() != null) {

            for (GlobalCappingRules globalCappingRules : globalCapping.getGlobalCappingRules()) {
                String timeUnit = globalCappingRules.getTimeUnit();
                Integer timePeriod = globalCappingRules.getTimePeriod();
                timeUnitAndPeriodPairs.add(new Pair<>(timeUnit, timePeriod));
            }
        }
        return timeUnitAndPeriodPairs;
    }

    /**
     * Checks a message can pass through capping rule.
     *
     * @param excludedFromCapping Is message excluded from capping
     * @param id                  Message id
     * @param deviceId            Device id
     *
     * @return true if the message can proceed. false otherwise
     */
    public boolean shouldMessagePassCapping(final boolean excludedFromCapping,
                                            final String id,
                                            final String deviceId,
                                            List<Pair<String, Integer>> messageCounts) {

        // The four pass-through exits come first: excluded, no config, disabled, no rules. Only
        // after them can a null device id or missing counts block the message, so a disabled
        // config passes even without a device id.
        if (excludedFromCapping) {
            logger.verbose("Message has marked as capping excluded, it can pass");
            return true;
        }

        if (globalCapping == null) {
            logger.verbose("Global capping is null, assuming message can pass");
            return true;
        }

        if (!globalCapping.isEnabled()) {
            logger.verbose("Global capping is disabled, assuming message can pass");
            return true;
        }

        if (CollectionUtil.isEmpty(globalCapping.getGlobalCappingRules())) {
            logger.verbose("Global capping has no rules, assuming message can pass");
            return true;
        }

        // deviceId is only null-checked; nothing below reads it.
        if (deviceId == null) {
            logger.error("Device ID is null, cannot check capping rules");
            return false;
        }

        // Null or empty counts mean the caller could not count sends, and that blocks the message
        // rather than passing it.
        if (CollectionUtil.isEmpty(messageCounts)) {
            logger.error("Failed to get record count by available capping rules");
            return false;
        }

        // Rules are consumed in step with messageCounts: the i-th pair is compared with the i-th
        // rule, not searched for by time unit.
        Iterator<GlobalCappingRules> rulesIterator = Arrays.asList(
                globalCapping.getGlobalCappingRules()
        ).iterator();

        // Example: rules u1 (max 3) and u2 (max 10) with counts [(u1, 2), (u2, 10)]. The first
        // pair passes because 2 < 3. The second fails because 10 is not below 10, so
        // onMessageCapped fires with 10 and the method returns false. More pairs than rules
        // returns false in the else branch. Fewer pairs leave the trailing rules unchecked.
        for (Pair<String, Integer> pair : messageCounts) {
            GlobalCappingRules rule = null;
            if (rulesIterator.hasNext()) {
                GlobalCappingRules tempRule = rulesIterator.next();
                String firstValue = pair.first;
                if (Objects.equals(tempRule.getTimeUnit(), firstValue)) {
                    rule = tempRule;
                }
            } else {
                logger.error("Failed to get rule by time unit, returning false");
                logger.verbose("Not all capping rules are satisfied, message cannot pass");
                return false;
            }

            // A time-unit mismatch at the same position rejects the message without calling
            // onMessageCapped.
            if (rule == null) {
                logger.error("Failed to get rule by time unit, returning false");
                logger.verbose("Not all capping rules are satisfied, message cannot pass");
                return false;
            }

            // Stops at the first failing rule, so onMessageCapped fires at most once per call.
            if (!isCappingRuleSatisfied(id, rule, pair)) {
                logger.verbose("Not all capping rules are satisfied, message cannot pass");
                return false;
            }
        }

        logger.verbose("All capping rules are satisfied,message can pass");
        return true;
    }

    /**
     * @param messageId     Message id
     * @param rule          The {@link GlobalCappingRules} of  given message id
     * @param messageCount  Given message's send count
     *
     * @return true if @param rule satisfies capping rule.
     */
    public boolean isCappingRuleSatisfied(
            final String messageId,
            final GlobalCappingRules rule,
            final Pair<String, Integer> messageCount) {

        // True only when the units match and the count is strictly below maxSendCount; with a max
        // of 5, counts 0 to 4 pass. messageCount.second is unboxed, so a null count throws
        // NullPointerException.
        final boolean hasExceeded = rule.getTimeUnit().equals(messageCount.first)
                && messageCount.second < rule.getMaxSendCount();

        if (!hasExceeded) {
            final StringBuilder errorMsg = new StringBuilder();
            errorMsg.append("Message with ")
                    .append(messageId)
                    .append(" id is not under capping max send count,")
                    .append(" sending capping event.");

            logger.error(errorMsg.toString());
            // The subclass hook receives the rule that blocked the message and the count that
            // reached it.
            onMessageCapped(messageId,
                    rule,
                    messageCount.second);
        }

        return hasExceeded;
    }
}
