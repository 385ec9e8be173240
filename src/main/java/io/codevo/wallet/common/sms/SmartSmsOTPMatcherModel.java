/*
 * Parcelable holding lists of SMS sender addresses and OTP regex patterns. It is built only from a
 * Parcel, through CREATOR, and writeToParcel writes the two lists in the same order that the
 * constructor reads them.
 */
package io.codevo.wallet.common.sms;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SmartSmsOTPMatcherModel implements Parcelable {

    private List<String> smsSenderAddressList = new ArrayList<>();
    private List<String> otpRegexPatterns;

    /**
     * Reads the sender addresses first, then the patterns. Changing the order on either side alone
     * would swap the lists.
     */
    public SmartSmsOTPMatcherModel(Parcel in) {
        in.readStringList(smsSenderAddressList);
        otpRegexPatterns = new ArrayList<>();
        in.readStringList(otpRegexPatterns);
    }

    public final List<String> getOtpRegexPatterns() {
        return otpRegexPatterns;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(smsSenderAddressList);
        dest.writeStringList(otpRegexPatterns);
    }

    public static final Parcelable.Creator<SmartSmsOTPMatcherModel> CREATOR = new Parcelable.Creator() {
        public SmartSmsOTPMatcherModel createFromParcel(Parcel in) {
            return new SmartSmsOTPMatcherModel(in);
        }

        public SmartSmsOTPMatcherModel[] newArray(int size) {
            return new SmartSmsOTPMatcherModel[size];
        }
    };
}
