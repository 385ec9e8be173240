/*
 * Request bean identifying a card to delete by three values: a boxed list index, a card id string
 * and a wallet instance id. Setters store each value as given, with no check that the three agree.
 */
package io.codevo.wallet.pay.mobilepayment.models.request;

import model4.BaseRequest;

public class DeleteHceCardRequestDTO extends BaseRequest {
    /**
     * Integer wrapper, so null means not set and is distinct from index 0.
     */
    private Integer selectedCardIndex;
    private String troyHceCardId;
    private String walletInstanceId;

    public Integer getSelectedCardIndex() {
        return this.selectedCardIndex;
    }

    public String getTroyHceCardId() {
        return this.troyHceCardId;
    }

    public String getWalletInstanceId() {
        return this.walletInstanceId;
    }

    public void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }

    public void setTroyHceCardId(String troyHceCardId) {
        this.troyHceCardId = troyHceCardId;
    }

    public void setWalletInstanceId(String walletInstanceId) {
        this.walletInstanceId = walletInstanceId;
    }
}
