/*
 * Holds one action-based push message as Moshi maps it from JSON. It carries the trigger and
 * cancellation event lists, the rules list, notification content keyed by string, the schedule,
 * inbox settings and a capping flag. Each @Json annotation names the JSON key for its field, which
 * may differ from the field name. The class has only getters, so fields are set during
 * deserialisation and read back as stored; each getter returns the field's own reference.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.squareup.moshi.Json;

import com.valranix.appconnect.sdk.goal.GoalPayloadItem;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;
import com.valranix.appconnect.sdk.network.models.DynamicAttributes;
import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;

import java.util.List;
import java.util.Map;

@NullSafe
public class ActionBasedMessage {

    @Json(name = "cancellationEvents")
    private List<InAppMessageTrigger> cancellationEvents;

    @Json(name = "cnrules")
    private List<GoalPayloadItem> cnrules;

    @RequiredField
    @Json(name = "contentMap")
    private Map<String, ActionBasedNotificationContent> contentMap;

    @Json(name = "defaultLanguage")
    @RequiredField
    private String defaultLanguage;

    /**
     * The JSON key is event-attr, which is not a legal Java identifier, so the field carries a
     * different name.
     */
    @Json(name = "event-attr")
    private DynamicAttributes dynamicAttributes;

    /**
     * Unlike the object fields, this primitive cannot be null; its unset value is false.
     */
    @Json(name = "gcExcluded")
    private boolean globalCappingExcluded;

    @Json(name = "inboxConf")
    private ActionBasedMessageInboxConfig inboxConfig;

    @Json(name = "pushId")
    @RequiredField
    private String pushId;

    @Json(name = "schedule")
    @RequiredField
    private ActionBasedScheduleModel scheduleModel;

    @Json(name = "sound")
    private String sound;

    @Json(name = "triggerEvent")
    @RequiredField
    private List<InAppMessageTrigger> triggerEvent;

    public List<InAppMessageTrigger> getCancellationEvents() {
        return cancellationEvents;
    }

    public List<GoalPayloadItem> getCnrules() {
        return cnrules;
    }

    public Map<String, ActionBasedNotificationContent> getContentMap() {
        return contentMap;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public DynamicAttributes getDynamicAttributes() {
        return dynamicAttributes;
    }

    public ActionBasedMessageInboxConfig getInboxConfig() {
        return inboxConfig;
    }

    public String getPushId() {
        return pushId;
    }

    public ActionBasedScheduleModel getScheduleModel() {
        return scheduleModel;
    }

    public String getSound() {
        return sound;
    }

    public List<InAppMessageTrigger> getTriggerEvent() {
        return triggerEvent;
    }

    public boolean isGlobalCappingExcluded() {
        return globalCappingExcluded;
    }
}
