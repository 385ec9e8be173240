/*
 * Standard in-app message content for one language: title, text, an on/off flag for buttons and
 * the list of AppConnectButton entries. The data is read from JSON and passed through Parcels in a
 * fixed order.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

import android.os.Parcel;
import android.os.Parcelable;

import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import java.util.List;

@NullSafe
public class InAppMessageContent implements Parcelable {

    @Json(name = "language")
    @RequiredField
    private String language;

    @Json(name = "text")
    @RequiredField
    private String text;

    @Json(name = "title")
    @RequiredField
    private String title;

    /**
     * Independent of buttons: nothing here checks that the flag and the list agree, so a caller
     * may see buttonsEnabled true with a null or empty list, or the reverse.
     */
    @Json(name = "buttonsEnabled")
    private boolean buttonsEnabled;

    @Json(name = "buttons")
    private List<AppConnectButton> buttons;

    private InAppMessageContent() {
    }

    public List<AppConnectButton> getButtons() {
        return buttons;
    }

    public String getLanguage() {
        return language;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public boolean isButtonsEnabled() {
        return buttonsEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(language);
        dest.writeString(text);
        dest.writeString(title);
        // The boolean travels as one byte (1 or 0) between the three strings and the button list,
        // and the constructor reads it at the same position.
        dest.writeByte(buttonsEnabled ? (byte) 1 : (byte) 0);
        dest.writeTypedList(buttons);
    }

    public static final Creator<InAppMessageContent> CREATOR = new Creator<InAppMessageContent>() {

        public final InAppMessageContent createFromParcel(Parcel parcel) {
            return new InAppMessageContent(parcel);
        }

        public final InAppMessageContent[] newArray(int i) {
            return new InAppMessageContent[i];
        }
    };

    public InAppMessageContent(Parcel parcel) {
        language = parcel.readString();
        text = parcel.readString();
        title = parcel.readString();
        buttonsEnabled = parcel.readByte() != 0;
        // Rebuilds the button list with AppConnectButton.CREATOR; a list written as null comes
        // back as null.
        buttons = parcel.createTypedArrayList(AppConnectButton.CREATOR);
    }
}
