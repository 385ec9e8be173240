/*
 * Holds one card account's number, masked card number, club code and name, currency and balances,
 * extending BaseInfoModel; only the account number, masked card number and club fields have
 * getters.
 */
package app.card;

import java.math.BigDecimal;
import model4.BaseInfoModel;

public final class CardAccountSummary extends BaseInfoModel {
    private String accountNo;
    private String cardBrand;
    private String clubCode;
    private String clubName;
    private String currency;
    private BigDecimal currentBalance;
    private String maskedCardNo;
    private BigDecimal usableBalance;

    public final String getMaskedCardNo() {
        return this.maskedCardNo;
    }

    public final String getAccountNo() {
        return this.accountNo;
    }

    public final String getClubCode() {
        return this.clubCode;
    }

    public final String getClubName() {
        return this.clubName;
    }
}
