/*
 * Holds the logged-in user's profile: identity numbers, name and surname, client type, firm,
 * feature flags, login dates and account number. Most of it is exposed through plain getters.
 * getFullName joins the names, getPreviousLoginDate reads the login history object, and
 * getSafeUserIdHash returns the user id hash only when it passes a keyword filter.
 */
package app.login;

import app.cards6.CardType2;
import io.codevo.wallet.model.login.model.LoginDates;

import java.util.Date;

public final class UserProfile {

    private String cifNoEncrypted;
    private Integer clientType;
    private String firmName;
    private boolean hasBms;
    private boolean hasCorporateCard;
    private boolean hasHorecaCampaign;
    private Date lastFailedLoginDate;
    private Date lastLoginDate;
    private LoginDates loginHistoryInformation;
    private String loginType;
    private String name;
    private String notSensibleUserId;
    private String notSensibleUserUniqueId;
    private CardType2 pivotCardType;
    private String surname;
    private boolean firmChangeable;
    private String tcIdentityNumber;
    private String userIdHash;
    private Date birthDate;
    /** The customer's payment account, from the login reply (the QR scanner reloads the cards of it). */
    private String accountNumber;

    public final String getCifNoEncrypted() {
        return this.cifNoEncrypted;
    }

    public final Integer getClientType() {
        return this.clientType;
    }

    /**
     * Joins the two parts with one space and no null check. A null name with surname "X" gives
     * "null X".
     */
    public final String getFullName() {
        return this.name + " " + this.surname;
    }

    public final Date getLastFailedLoginDate() {
        return this.lastFailedLoginDate;
    }

    public final Date getLastLoginDate() {
        return this.lastLoginDate;
    }

    public final LoginDates getLoginHistoryInformation() {
        return this.loginHistoryInformation;
    }

    /**
     * The successful login before the current one, from the login history; null without history.
     * The login banner (LastLoginDateView) shows it beside lastLoginDate.
     */
    public final Date getPreviousLoginDate() {
        return this.loginHistoryInformation != null ? this.loginHistoryInformation.getLastLoginDate() : null;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNotSensibleUserId() {
        return this.notSensibleUserId;
    }

    public final String getNotSensibleUserUniqueId() {
        return this.notSensibleUserUniqueId;
    }

    public final String getSurname() {
        return this.surname;
    }

    /**
     * Returns null for a null hash, or for one containing "insert", "update" or an apostrophe in
     * any letter case, or "delete" in lower case only; any other hash comes back unchanged. So
     * "ab'c" yields null while "DELETE1" is returned.
     */
    public final String getSafeUserIdHash() {
        String hash = this.userIdHash;
        if (hash != null) {
            boolean unsafe;
            if (!hash.toLowerCase().contains("insert")) {
                if (!this.userIdHash.toLowerCase().contains("update")) {
                    if (!this.userIdHash.toLowerCase().contains("'")) {
                        if (!this.userIdHash.contains("delete")) {
                            unsafe = false;
                            // unsafe is already false on this path, so the hash is always returned
                            // here.
                            if (unsafe) {
                                return null;
                            }
                            return this.userIdHash;
                        }
                    }
                }
            }
            // Reached only when one of the four keyword checks matched, so the method returns null
            // here.
            unsafe = true;
            if (unsafe) {
                return null;
            }
            return this.userIdHash;
        }
        return null;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }
}
