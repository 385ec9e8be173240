/*
 * Carries one e-mail address with its index; both fields are mapped by Gson to the JSON keys eMail
 * and eMailIndex.
 */
package io.codevo.wallet.model.cards.authorizationandorder;

import com.google.gson.annotations.SerializedName;

public final class EmailInfo {

    /**
     * Gson reads and writes this under the key eMail, so renaming the Java field leaves the JSON
     * format unchanged.
     */
    @SerializedName("eMail")
    private String emailAddress;

    @SerializedName("eMailIndex")
    private Integer emailIndex;

    public final String getEmailAddress() {
        return this.emailAddress;
    }

    public final Integer getEmailIndex() {
        return this.emailIndex;
    }

    public final void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public final void setEmailIndex(Integer emailIndex) {
        this.emailIndex = emailIndex;
    }
}
