/*
 * A single matching rule for in-app messages: a key, an operator string and a list of string
 * values taken from JSON. It is parcelled as two strings followed by a string list.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

import android.os.Parcel;
import android.os.Parcelable;

import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import java.util.List;

@NullSafe
public final class InAppMessageCondition implements Parcelable {

    @Json(name = "key")
    @RequiredField
    private final String key;
    @Json(name = "operator")
    @RequiredField
    private final String operator;
    @Json(name = "values")
    private final List<String> values;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKey() {
        return key;
    }

    public String getOperator() {
        return operator;
    }

    public List<String> getValues() {
        return values;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(key);
        parcel.writeString(operator);
        // writeStringList stores the count and then each string. A null list is written as -1 and
        // comes back from createStringArrayList as null, so a condition without values keeps a
        // null list.
        parcel.writeStringList(values);
    }

    public static final Creator<InAppMessageCondition> CREATOR = new Creator<InAppMessageCondition>() {

        public final InAppMessageCondition createFromParcel(Parcel parcel) {
            return new InAppMessageCondition(parcel);
        }

        public final InAppMessageCondition[] newArray(int i) {
            return new InAppMessageCondition[i];
        }
    };

    /**
     * The fields are final, so this constructor is the only place they are assigned on the Parcel
     * path.
     */
    private InAppMessageCondition(Parcel parcel) {
        key = parcel.readString();
        operator = parcel.readString();
        values = parcel.createStringArrayList();
    }
}
