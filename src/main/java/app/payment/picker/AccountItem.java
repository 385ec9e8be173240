/*
 * Mutable holder for one account row in the picker. The item view reads its fields for display,
 * and selection code matches items by accountId.
 */
package app.payment.picker;

import java.math.BigDecimal;

public final class AccountItem {

    public String accountName;

    public String accountNumber;

    public BigDecimal pendingBalance;

    public BigDecimal availableBalance;

    public String currencyCode;

    public String accountColor;

    public String accountType;

    public Integer accountId;

    public BigDecimal balance;

    public String accountSubtitle;

    public String iban;

    public String branchName;
}
