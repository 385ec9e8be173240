/*
 * Carries one transaction's values as strings plus a long date, with capitalized field names that
 * the getters and setters map to camel case. Every string field starts as an empty string rather
 * than null, so readers get "" for any value never set. The setters store whatever they are given,
 * including null, which replaces that default.
 */
package io.codevo.wallet.pay.mobilepayment.models.model;

public class HCETransactionPushData {

    /**
     * Because fields start at "", a value that was never set and one that was set to an empty
     * string look the same to callers.
     */
    private String MaskedPan = "";
    private String SeqNum = "";
    private String TxnRRN = "";
    private String TxnRespCode = "";
    /**
     * TxnStatus and TxnState are separate fields, and this class does not relate them.
     */
    private String TxnStatus = "";

    private String TxnInfo = "";

    /**
     * Counts, limits, points and amounts stay as text, and nothing here checks that they hold
     * digits. Any arithmetic needs parsing by the caller.
     */
    private String TxnInstallmentCount = "";
    private String CardLimit = "";
    private String TxnPointInfo = "";
    private String TxnAmount = "";
    private String MerchantName = "";
    /**
     * Location is split into city, state and country strings, each set on its own.
     */
    private String TxnCity = "";
    private String TxnState = "";
    private String TxnCountry = "";
    private String TxnCurrency = "";
    /**
     * This is the only primitive field, so it defaults to 0 and can never be null. This class does
     * not fix its unit.
     */
    private long TxnDate;
    private String MerchantID = "";
    private String TerminalID = "";
    /**
     * These are two descriptions of the response code, one per suffix. Each is stored on its own,
     * and neither is derived from TxnRespCode.
     */
    private String TxnRespCodeDescTR = "";
    private String TxnRespCodeDescEN = "";

    public String getCardLimit() {

        return CardLimit;
    }

    public String getMaskedPan() {

        return MaskedPan;
    }

    public String getMerchantID() {

        return MerchantID;
    }

    public String getMerchantName() {

        return MerchantName;
    }

    public String getSeqNum() {

        return SeqNum;
    }

    public String getTerminalID() {

        return TerminalID;
    }

    public String getTxnAmount() {

        return TxnAmount;
    }

    public String getTxnCity() {

        return TxnCity;
    }

    public String getTxnCountry() {

        return TxnCountry;
    }

    public String getTxnCurrency() {

        return TxnCurrency;
    }

    public long getTxnDate() {

        return TxnDate;
    }

    public String getTxnInfo() {

        return TxnInfo;
    }

    public String getTxnInstallmentCount() {

        return TxnInstallmentCount;
    }

    public String getTxnPointInfo() {

        return TxnPointInfo;
    }

    public String getTxnRRN() {

        return TxnRRN;
    }

    public String getTxnRespCode() {

        return TxnRespCode;
    }

    public String getTxnRespCodeDescEN() {

        return TxnRespCodeDescEN;
    }

    public String getTxnRespCodeDescTR() {

        return TxnRespCodeDescTR;
    }

    public String getTxnState() {

        return TxnState;
    }

    public String getTxnStatus() {

        return TxnStatus;
    }

    public void setCardLimit(String value) {

        CardLimit = value;
    }

    public void setMaskedPan(String value) {

        MaskedPan = value;
    }

    public void setMerchantID(String value) {

        MerchantID = value;
    }

    public void setMerchantName(String value) {

        MerchantName = value;
    }

    public void setSeqNum(String value) {

        SeqNum = value;
    }

    public void setTerminalID(String value) {

        TerminalID = value;
    }

    public void setTxnAmount(String value) {

        TxnAmount = value;
    }

    public void setTxnCity(String value) {

        TxnCity = value;
    }

    public void setTxnCountry(String value) {

        TxnCountry = value;
    }

    public void setTxnCurrency(String value) {

        TxnCurrency = value;
    }

    public void setTxnDate(long value) {

        TxnDate = value;
    }

    public void setTxnInfo(String value) {

        TxnInfo = value;
    }

    public void setTxnInstallmentCount(String value) {

        TxnInstallmentCount = value;
    }

    public void setTxnPointInfo(String value) {

        TxnPointInfo = value;
    }

    public void setTxnRRN(String value) {

        TxnRRN = value;
    }

    public void setTxnRespCode(String value) {

        TxnRespCode = value;
    }

    public void setTxnRespCodeDescEN(String value) {

        TxnRespCodeDescEN = value;
    }

    public void setTxnRespCodeDescTR(String value) {

        TxnRespCodeDescTR = value;
    }

    public void setTxnState(String value) {

        TxnState = value;
    }

    public void setTxnStatus(String value) {

        TxnStatus = value;
    }

}
