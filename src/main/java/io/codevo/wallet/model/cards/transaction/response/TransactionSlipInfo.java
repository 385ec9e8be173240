/*
 * Holds a transaction slip's date, description, sector text, BigDecimal amount, currency and
 * isSlip flag, all as private fields.
 */
package io.codevo.wallet.model.cards.transaction.response;

import java.math.BigDecimal;
import java.util.Date;

public final class TransactionSlipInfo {

    private Date trxDate;
    private String trxDescription;
    private String sectorInformation;
    private BigDecimal trxAmount;
    private String trxCurrency;
    private Boolean isSlip;
}
