package io.codevo.wallet.pay.mobilepayment.models.model;

/**
 * Data of a "deleteCard" push message: the number of the card to delete from the wallet. Field names follow
 * the other HCE push payloads.
 */
public class HCEDeleteCardPushData {

    private String CardNo;

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }
}
