/*
 * Decides, for one in-app message, whether an event may show it, and records what happens once it
 * is shown. createControllers builds one controller per message, and each controller turns its
 * message's triggers into matchers when it is constructed. A caller asks getEligibleTriggers for
 * the triggers an event satisfies, picks one with selectTopTrigger, then runs the asynchronous
 * checkCapping. After display it calls saveDisplayCount and markDisplayed, and later
 * markDismissed. The session, customer and device ids are read from their providers on each call,
 * so matchers see the current identity rather than one captured at creation.
 */
package com.valranix.appconnect.sdk.iamessaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.core.customer.AppConnectCustomerManager;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.DateTimeUtil;
import com.valranix.appconnect.sdk.util.IdContainer;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import androidx.core.util.Pair;

final class InAppMessageController {

    @NonNull
    private final InAppMessage message;

    @NonNull
    private final InAppMessageRegistry registry;

    @NonNull
    private final SessionIdProvider sessionIdProvider;

    @NonNull
    private final AppConnectCustomerManager customerManager;

    @NonNull
    private final AppConnectDeviceManager deviceManager;

    @NonNull
    private final Logger logger;
    /**
     * Set only when at least one ONCE_PER_EVENT trigger exists; markDisplayed checks it before
     * notifying any matcher.
     */
    private boolean hasPerEventTrigger;
    /**
     * Matchers built by initTriggers, in the order of the message's trigger array. Triggers with
     * an empty or unrecognised display frequency are absent, so the list may be empty.
     */
    private ArrayList<InAppEventMatcher> triggers;

    @NonNull
    private final InAppGlobalCappingRuleController globalCappingRuleController;

    @NonNull
    private final FrequencyCappingRuleController frequencyCappingRuleController;

    @NonNull
    public final InAppMessage getMessage() {
        return this.message;
    }

    /**
     * Tells every matcher the message was shown under the current session, customer and device,
     * but only when a once-per-event trigger is present. Otherwise nothing is recorded, and the
     * other trigger kinds never receive onDisplayed from here.
     */
    public final void markDisplayed() {
        if (!this.hasPerEventTrigger) {
            this.logger.verbose("No per event trigger, no need to store in-app message as displayed. ", this.message.getInappMessageId());
            return;
        }
        Iterator<InAppEventMatcher> it = this.triggers.iterator();
        while (it.hasNext()) {
            it.next().onDisplayed(new InAppMessageIdentifiers(this.sessionIdProvider.getCurrentSessionId(), this.customerManager.getCustomerId(), this.deviceManager.getDevice().getDeviceId()), this.message.getInappMessageId());
        }
    }

    /**
     * There is no per-event guard here, unlike markDisplayed: every matcher receives onDismissed
     * with freshly read identifiers.
     */
    public final void markDismissed() {
        Iterator<InAppEventMatcher> it = this.triggers.iterator();
        while (it.hasNext()) {
            it.next().onDismissed(new InAppMessageIdentifiers(this.sessionIdProvider.getCurrentSessionId(), this.customerManager.getCustomerId(), this.deviceManager.getDevice().getDeviceId()), this.message.getInappMessageId());
        }
    }

    /**
     * Returns a map from message id to controller, or an immutable empty map when the list is null
     * or empty.
     */
    @NonNull
    public static Map createControllers(@Nullable List<InAppMessage> list, @NonNull ApplicationContextProvider applicationContextProvider, @NonNull SessionIdProvider sessionIdProvider, @NonNull AppConnectCustomerManager appConnectCustomerManager, @NonNull AppConnectDeviceManager appConnectDeviceManager, @NonNull String instanceId, @NonNull ConnectTaggedLog connectTaggedLog, @NonNull InAppGlobalCappingRuleController inAppGlobalCappingRuleController, @NonNull CurrentTimeProvider currentTimeProvider) {
        if (CollectionUtil.isEmpty(list)) {
            connectTaggedLog.debug("No in-app message to create controller");
            return Collections.emptyMap();
        }
        connectTaggedLog.debug(StringBuilderFactory.newBuilder("Creating in-app message controllers for ").append(list.size()).append(" in-app messages").toString());
        // Insertion order follows the list. If two messages share an id, the later controller
        // replaces the earlier one but keeps its first position. So messages with ids a, b, a give
        // two entries, a then b, with a bound to the third message.
        LinkedHashMap linkedHashMap = new LinkedHashMap(list.size());
        Iterator<InAppMessage> it = list.iterator();
        while (it.hasNext()) {
            InAppMessage next = it.next();
            // Every controller shares the given global capping controller but gets its own
            // frequency controller, built from that message's schedule.
            linkedHashMap.put(next.getInappMessageId(), new InAppMessageController(next, applicationContextProvider, sessionIdProvider, appConnectCustomerManager, appConnectDeviceManager, instanceId, connectTaggedLog, inAppGlobalCappingRuleController, new FrequencyCappingRuleController(next.getSchedule(), connectTaggedLog, currentTimeProvider)));
        }
        return linkedHashMap;
    }

    private InAppMessageController(@NonNull InAppMessage inAppMessage, @NonNull ApplicationContextProvider applicationContextProvider, @NonNull SessionIdProvider sessionIdProvider, @NonNull AppConnectCustomerManager appConnectCustomerManager, @NonNull AppConnectDeviceManager appConnectDeviceManager, @NonNull String instanceId, @NonNull ConnectTaggedLog connectTaggedLog, @NonNull InAppGlobalCappingRuleController inAppGlobalCappingRuleController, @NonNull FrequencyCappingRuleController frequencyCappingRuleController) {
        this.message = inAppMessage;
        // Each controller opens its own registry for the instance id, and the trigger matchers
        // built below are given this same registry.
        this.registry = new InAppMessageRegistry(applicationContextProvider, instanceId);
        this.sessionIdProvider = sessionIdProvider;
        this.customerManager = appConnectCustomerManager;
        this.deviceManager = appConnectDeviceManager;
        this.logger = connectTaggedLog;
        this.globalCappingRuleController = inAppGlobalCappingRuleController;
        this.frequencyCappingRuleController = frequencyCappingRuleController;
        // Must run after the fields above are set, because the matchers take the registry, logger
        // and sessionIdProvider from them.
        initTriggers();
    }

    private void initTriggers() {
        this.hasPerEventTrigger = false;
        ArrayList<InAppEventMatcher> arrayList = new ArrayList<>(this.message.getTriggers().length);
        for (InAppMessageTrigger inAppMessageTrigger : this.message.getTriggers()) {
            // A trigger without a display frequency is logged and dropped, rather than failing the
            // whole message.
            if (TextUtils.isEmpty(inAppMessageTrigger.getDisplayFrequency())) {
                this.logger.error("In-app message trigger has no display frequency, skipping");
            } else {
                String displayFrequency = inAppMessageTrigger.getDisplayFrequency();
                displayFrequency.getClass();
                // A frequency outside these four cases adds no matcher and logs nothing, so that
                // trigger can never make the message eligible.
                switch (displayFrequency) {
                    case "CUSTOM":
                        arrayList.add(new CustomTrigger(inAppMessageTrigger, this.registry, this.logger));
                        break;
                    case "ONCE_PER_EVENT":
                        // Only this kind sets the flag that lets markDisplayed notify matchers.
                        this.hasPerEventTrigger = true;
                        arrayList.add(new OncePerEventTrigger(inAppMessageTrigger, this.registry, this.logger));
                        break;
                    case "EVERY_TIME":
                        arrayList.add(new EveryTimeTrigger(inAppMessageTrigger, this.registry, this.logger));
                        break;
                    case "ONCE_PER_SESSION":
                        arrayList.add(new OncePerSessionTrigger(inAppMessageTrigger, this.registry, this.sessionIdProvider, this.logger));
                        break;
                }
            }
        }
        this.triggers = arrayList;
    }

    @NonNull
    public final LinkedList getEligibleTriggers(@NonNull Event event) {
        LinkedList linkedList = new LinkedList();
        Iterator<InAppEventMatcher> it = this.triggers.iterator();
        while (it.hasNext()) {
            InAppEventMatcher next = it.next();
            if (isActiveOn(this.message, event.getClientCreationDate())) {
                // Identifiers are rebuilt for each matcher from the providers, reflecting the
                // session and customer at the moment of matching.
                InAppMessageIdentifiers inAppMessageIdentifiers = new InAppMessageIdentifiers(this.sessionIdProvider.getCurrentSessionId(), this.customerManager.getCustomerId(), this.deviceManager.getDevice().getDeviceId());
                InAppMessage inAppMessage = this.message;
                if (next.matches(event, inAppMessageIdentifiers, inAppMessage.getInappMessageId())) {
                    this.logger.debug(StringBuilderFactory.newBuilder("In-app message with id ").append(inAppMessage.getInappMessageId()).append(" is allowed to display by trigger ").append(next.getTrigger()).toString());
                    linkedList.add(next.getTrigger());
                }
            }
        }
        return linkedList;
    }

    /**
     * Asynchronous. The record manager first checks frequency capping for this message and passes
     * the optional list of strings along. Its Boolean result then goes to evaluateCapping, which
     * combines it with the stored record and the global rules before the caller's callback fires
     * once with the final verdict.
     */
    public final void checkCapping(@NonNull DisplayedInAppRecordManager displayedInAppRecordManager, @Nullable LinkedList<String> linkedList, @NonNull Callback<Boolean> callback) {
        displayedInAppRecordManager.checkFrequencyCapping(this.message.getInappMessageId(), this.message.getSchedule(), this.deviceManager.getDevice().getDeviceId(), this.customerManager.getCustomerId(), linkedList, new Callback<Boolean>() {
            @Override
            public final void onComplete(Boolean bool) {
                InAppMessageController.this.evaluateCapping(displayedInAppRecordManager, callback, bool);
            }
        });
    }

    /**
     * Display is allowed only when both the per-message frequency rule and the global rule pass. A
     * missing record counts as passing the frequency rule, unless the send count of a message with
     * a maxSendCount failed to load.
     */
    private void evaluateCapping(@NonNull DisplayedInAppRecordManager displayedInAppRecordManager, @NonNull Callback<Boolean> callback, @Nullable Boolean bool) {
        // The record pairs an Integer with a Long for this message id and is null when none is
        // stored.
        Pair<Integer, Long> record = displayedInAppRecordManager.getRecord(this.message.getInappMessageId());
        boolean allowed = true;
        boolean canDisplay;
        // Example: with no record, a false result from the manager, and a schedule whose
        // maxSendCount is 3, display is refused. With the same missing record but a true or null
        // result, the next branch lets it pass.
        if (record == null && Boolean.FALSE.equals(bool) && this.message.getSchedule() != null
                && this.message.getSchedule().getMaxSendCount() != null) {
            this.logger.verbose("Frequency capping record could not be loaded, cannot pass");
            canDisplay = false;
        } else if (record == null) {
            this.logger.verbose("No frequency capping record found, assuming pass");
            canDisplay = true;
        } else {
            // When a record exists, the manager's Boolean is ignored and the frequency controller
            // decides from the device id and the record alone.
            canDisplay = this.frequencyCappingRuleController.canDisplay(this.deviceManager.getDevice().getDeviceId(), record);
        }
        ArrayList<Pair<String, Integer>> sessionRecordCounts = displayedInAppRecordManager.getSessionRecordCounts();
        // The global rule is evaluated even when the frequency rule has already refused. It uses
        // per-session counts from the record manager and the message's own global-capping
        // exclusion flag.
        boolean shouldMessagePassCapping = this.globalCappingRuleController.shouldMessagePassCapping(this.message.getIsGlobalCappingExcluded(), this.message.getInappMessageId(), this.deviceManager.getDevice().getDeviceId(), sessionRecordCounts);
        if (canDisplay && shouldMessagePassCapping) {
            this.logger.verbose(StringBuilderFactory.newBuilder("In-app message with id ").append(this.message.getInappMessageId()).append(" is allowed to display by global capping rules").toString());
        } else {
            this.logger.verbose(StringBuilderFactory.newBuilder("In-app message with ").append(this.message.getInappMessageId()).append(" is not allowed to display by global capping rules").toString());
            allowed = false;
        }
        // Called synchronously from the manager's completion, so the caller's callback runs once,
        // on whichever thread delivered that result.
        callback.onComplete(Boolean.valueOf(allowed));
    }

    public final void saveDisplayCount(@NonNull DisplayedInAppRecordManager displayedInAppRecordManager, int capDataResetInDays) {
        // Stores one display under the current session, device, customer and message ids, passing
        // the reset period and the global-capping exclusion flag on to the manager.
        displayedInAppRecordManager.addDisplayRecord(new IdContainer(this.sessionIdProvider.getCurrentSessionId(), this.deviceManager.getDevice().getDeviceId(), this.customerManager.getCustomerId(), this.message.getInappMessageId()), capDataResetInDays, this.message.getIsGlobalCappingExcluded());
    }

    @Nullable
    public static InAppMessageTrigger selectTopTrigger(@Nullable LinkedList<InAppMessageTrigger> linkedList) {
        if (CollectionUtil.isEmpty(linkedList)) {
            return null;
        }
        Collections.sort(linkedList, new TriggerPriorityComparator());
        return linkedList.get(0);
    }

    /**
     * A message with no schedule or no end date is active for any event. Otherwise the event date
     * must be strictly before the end date, so an event at exactly the end instant is inactive. An
     * event date that parses to null makes the message inactive, while an end date that parses to
     * null leaves it active.
     */
    private boolean isActiveOn(@NonNull InAppMessage inAppMessage, @NonNull String eventDate) {
        if (inAppMessage.getSchedule() == null || inAppMessage.getSchedule().getEndDate() == null) {
            this.logger.verbose("In-app message has no schedule or end date, assuming it is active");
            return true;
        }
        Date parse = DateTimeUtil.parse(eventDate);
        Date parse2 = DateTimeUtil.parse(inAppMessage.getSchedule().getEndDate());
        if (parse == null) {
            this.logger.verbose("Event creation date is null, assuming in-app message is not active");
            return false;
        }
        if (parse2 == null) {
            this.logger.verbose("In-app message limit date is null, assuming in-app message is active");
            return true;
        }
        boolean before = parse.before(parse2);
        if (before) {
            this.logger.verbose(StringBuilderFactory.newBuilder("In-app message is active for date ").append(eventDate).toString());
        } else {
            this.logger.verbose(StringBuilderFactory.newBuilder("In-app message is not active for date ").append(eventDate).toString());
        }
        return before;
    }
}
