package io.codevo.wallet.pay.alrivan.models.response;

import model4.VersionedModel;

/** Reply of EtisanActivationService.getApplicationDetail: the account the activation pays from. */
public class EtisanDetailResponseModel extends VersionedModel {
    private String accountNo;
    private String accountBranch;
    private String accountName;
    /** Type code of the card the activation is for ("VD" digital debit, "V" virtual credit), as CardActionClickListener reads it. */
    private String cardType;
    /** The paying card's number and type name, shown by the campus payment summary (EtisanAccountCardBinding) for a card source. */
    private String cardNumber;
    private String cardTypeName;

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountBranch() {
        return accountBranch;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }
}
