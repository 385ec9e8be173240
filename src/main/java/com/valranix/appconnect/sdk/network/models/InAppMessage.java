/*
 * Top-level in-app message model that is deserialized from JSON and passed through Parcels. It
 * gathers the message id and default language, the triggers, the per-language standard and custom
 * contents, the schedule, inbox settings, conversion rules and event attributes. It also carries
 * two flags, one for handling outside the SDK and one for exclusion from global capping.
 * writeToParcel and the private Parcel constructor handle the same eleven values in the same
 * order, and CREATOR sends unmarshalling to that constructor.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

import android.os.Parcel;
import android.os.Parcelable;

import com.valranix.appconnect.sdk.goal.GoalPayloadItem;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

@NullSafe
public final class InAppMessage implements Parcelable {

    @Json(name = "inappMessageId")
    @RequiredField
    private String inappMessageId;

    @Json(name = "defaultLanguage")
    @RequiredField
    private String defaultLanguage;

    @Json(name = "handledOutsideSDK")
    private boolean handledOutsideSDK;

    @Json(name = "triggers")
    @RequiredField
    private InAppMessageTrigger[] triggers;

    @Json(name = "contents")
    private InAppMessageContent[] contents;

    @Json(name = "customContents")
    private InAppMessageCustomContent[] customContents;

    @Json(name = "schedule")
    private InAppMessageSchedule schedule;

    @Json(name = "inboxConfig")
    private InAppMessageInboxConfig inboxConfig;

    @Json(name = "cnrules")
    private GoalPayloadItem[] conversionRules;

    @Json(name = "event-attr")
    private DynamicAttributes dynamicAttributes;

    @Json(name = "gcExcluded")
    private boolean globalCappingExcluded;

    /**
     * Private no-arg constructor for the JSON path; fields missing from the payload keep their
     * Java defaults (null or false).
     */
    private InAppMessage() {
    }

    public InAppMessageContent[] getContents() {
        return contents;
    }

    public GoalPayloadItem[] getConversionRules() {
        return conversionRules;
    }

    public InAppMessageCustomContent[] getCustomContents() {
        return customContents;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public DynamicAttributes getDynamicAttributes() {
        return dynamicAttributes;
    }

    public String getInappMessageId() {
        return inappMessageId;
    }

    public InAppMessageInboxConfig getInboxConfig() {
        return inboxConfig;
    }

    public boolean getIsGlobalCappingExcluded() {
        return globalCappingExcluded;
    }

    public InAppMessageSchedule getSchedule() {
        return schedule;
    }

    public InAppMessageTrigger[] getTriggers() {
        return triggers;
    }

    public boolean isHandledOutsideSDK() {
        return handledOutsideSDK;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(inappMessageId);
        parcel.writeString(defaultLanguage);
        // Each boolean is encoded as one byte, 1 or 0; the constructor turns any non-zero byte
        // back into true.
        parcel.writeByte(handledOutsideSDK ? (byte) 1 : (byte) 0);
        // writeTypedArray writes -1 for a null array, and createTypedArray reads that back as
        // null. A missing triggers, contents, customContents or conversionRules array therefore
        // survives the round trip as null, not as an empty array.
        parcel.writeTypedArray(triggers, i);
        parcel.writeTypedArray(contents, i);
        parcel.writeTypedArray(customContents, i);
        // Single nested objects use writeParcelable, which records the class name so that
        // readParcelable can find its CREATOR through the supplied class loader; null is also
        // preserved.
        parcel.writeParcelable(schedule, i);
        parcel.writeParcelable(inboxConfig, i);
        parcel.writeTypedArray(conversionRules, i);
        parcel.writeParcelable(dynamicAttributes, i);
        parcel.writeByte(globalCappingExcluded ? (byte) 1 : (byte) 0);
    }

    public static final Creator<InAppMessage> CREATOR = new Creator<InAppMessage>() {

        public final InAppMessage createFromParcel(Parcel parcel) {
            return new InAppMessage(parcel);
        }

        public final InAppMessage[] newArray(int i) {
            return new InAppMessage[i];
        }
    };

    /**
     * Must mirror writeToParcel field for field. Reading conversionRules before inboxConfig, for
     * example, would misread that value and every value after it.
     */
    private InAppMessage(Parcel parcel) {
        inappMessageId = parcel.readString();
        defaultLanguage = parcel.readString();
        handledOutsideSDK = parcel.readByte() != 0;
        triggers = parcel.createTypedArray(InAppMessageTrigger.CREATOR);
        contents = parcel.createTypedArray(InAppMessageContent.CREATOR);
        customContents = parcel.createTypedArray(InAppMessageCustomContent.CREATOR);
        schedule = parcel.readParcelable(InAppMessageSchedule.class.getClassLoader());
        inboxConfig = parcel.readParcelable(InAppMessageInboxConfig.class.getClassLoader());
        conversionRules = parcel.createTypedArray(GoalPayloadItem.CREATOR);
        dynamicAttributes = parcel.readParcelable(DynamicAttributes.class.getClassLoader());
        globalCappingExcluded = parcel.readByte() != 0;
    }
}
