package io.codevo.wallet.pay.mobilepayment.models.model;

/**
 * Data of a "wipe" push message: the wallet whose card data is to be cleared. Field names follow the
 * other HCE push payloads.
 */
public class HCEWipePushData {

    private String WalletId;

    public String getWalletId() {
        return WalletId;
    }

    public void setWalletId(String walletId) {
        WalletId = walletId;
    }
}
