/*
 * Pairs two strings, rns and rnsToken, with plain accessors. Both start null and are stored as
 * given.
 */
package io.codevo.wallet.pay.mobilepayment.models.model;

public class HceRnsInfoDTO {

    private String rns;

    private String rnsToken;

    public String getRns() {

        return rns;
    }

    public String getRnsToken() {

        return rnsToken;
    }

    public void setRns(String rns) {

        this.rns = rns;
    }

    public void setRnsToken(String rnsToken) {

        this.rnsToken = rnsToken;
    }

}
