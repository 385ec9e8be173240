/*
 * Carries a card's contactless payment profile as flexjson-mapped fields, mostly byte strings held
 * in ByteStringCodec, with plain getters and setters. Three checks decide which data sets are
 * usable. The primary M/Chip check stands alone, the alternate-AID M/Chip check also requires the
 * primary set to pass, and the magstripe check is independent of both. None of the checks examines
 * aid, gpoResponse, paymentFci, ppseFci or records.
 */
package com.sylatix.upgrade.profile;

import flexjson.JSON;

import codec.ByteStringCodec;

public final class ContactlessPaymentData {

    @JSON(name = "aid")
    private ByteStringCodec aid;

    /**
     * A value left at the int default of 0 fails the primary M/Chip check, which needs at least
     * 45.
     */
    @JSON(name = "cdol1RelatedDataLength")
    private int cdol1RelatedDataLength;

    @JSON(name = "ciacDecline")
    private ByteStringCodec ciacDecline;

    @JSON(name = "ciacDeclineOnPpms")
    private ByteStringCodec ciacDeclineOnPpms;

    @JSON(name = "cvrMaskAnd")
    private ByteStringCodec cvrMaskAnd;

    @JSON(name = "gpoResponse")
    private ByteStringCodec gpoResponse;

    @JSON(name = "issuerApplicationData")
    private ByteStringCodec issuerApplicationData;

    @JSON(name = "paymentFci")
    private ByteStringCodec paymentFci;

    @JSON(name = "pinIvCvc3Track2")
    private ByteStringCodec pinIvCvc3Track2;

    @JSON(name = "ppseFci")
    private ByteStringCodec ppseFci;

    @JSON(name = "records")
    private Record[] records;

    /**
     * All five CRT parts (P, Q, Dp, Dq, U) must be non-null for the primary M/Chip check to pass.
     */
    @JSON(name = "iccPrivateKeyCrtComponents")
    private IccPrivateKeyCrtComponents iccPrivateKeyCrtComponents;

    /**
     * When this is null, isAlternateAidMchipDataValid returns false, but the primary and magstripe
     * checks are unaffected.
     */
    @JSON(name = "alternateContactlessPaymentData")
    private AlternateContactlessPaymentData alternateContactlessPaymentData;

    public final ByteStringCodec getAid() {
        return aid;
    }

    public final AlternateContactlessPaymentData getAlternateContactlessPaymentData() {
        return alternateContactlessPaymentData;
    }

    public final int getCdol1RelatedDataLength() {
        return cdol1RelatedDataLength;
    }

    public final ByteStringCodec getCiacDecline() {
        return ciacDecline;
    }

    public final ByteStringCodec getCiacDeclineOnPpms() {
        return ciacDeclineOnPpms;
    }

    public final ByteStringCodec getCvrMaskAnd() {
        return cvrMaskAnd;
    }

    public final ByteStringCodec getGpoResponse() {
        return gpoResponse;
    }

    public final IccPrivateKeyCrtComponents getIccPrivateKeyCrtComponents() {
        return iccPrivateKeyCrtComponents;
    }

    public final ByteStringCodec getIssuerApplicationData() {
        return issuerApplicationData;
    }

    public final ByteStringCodec getPaymentFci() {
        return paymentFci;
    }

    public final ByteStringCodec getPinIvCvc3Track2() {
        return pinIvCvc3Track2;
    }

    public final ByteStringCodec getPpseFci() {
        return ppseFci;
    }

    public final Record[] getRecords() {
        return records;
    }

    /**
     * Requires the alternate block to be present with a 3-byte CIAC decline and a 6-byte CVR mask,
     * and also requires isPrimaryAidMchipDataValid, so a valid alternate block alone is not
     * enough. The length tests read .bytes directly, so a codec whose bytes field is null throws
     * NullPointerException instead of returning false.
     */
    public final boolean isAlternateAidMchipDataValid() {
        return alternateContactlessPaymentData != null && alternateContactlessPaymentData.getCiacDecline() != null && alternateContactlessPaymentData.getCiacDecline().bytes.length == 3 && alternateContactlessPaymentData.getCvrMaskAnd() != null && alternateContactlessPaymentData.getCvrMaskAnd().bytes.length == 6 && isPrimaryAidMchipDataValid();
    }

    /**
     * Needs only pinIvCvc3Track2 and ciacDeclineOnPpms, each exactly 2 bytes. For example, a
     * 3-byte pinIvCvc3Track2 returns false even when all M/Chip data is valid.
     */
    public final boolean isMagstripeDataValid() {
        return pinIvCvc3Track2 != null && pinIvCvc3Track2.bytes.length == 2 && ciacDeclineOnPpms != null && ciacDeclineOnPpms.bytes.length == 2;
    }

    /**
     * The conditions short-circuit in order, so a null field stops evaluation before its length is
     * read. Example: ciacDecline of 3 bytes, cvrMaskAnd of 6, cdol1RelatedDataLength of 45,
     * issuerApplicationData of 18 and all CRT parts set gives true. Changing only
     * issuerApplicationData to 17 bytes makes it false.
     */
    public final boolean isPrimaryAidMchipDataValid() {
        return ciacDecline != null && ciacDecline.bytes.length == 3 && cvrMaskAnd != null && cvrMaskAnd.bytes.length == 6 && cdol1RelatedDataLength >= 45 && issuerApplicationData != null && issuerApplicationData.bytes.length == 18 && iccPrivateKeyCrtComponents != null && iccPrivateKeyCrtComponents.getP() != null && iccPrivateKeyCrtComponents.getQ() != null && iccPrivateKeyCrtComponents.getDp() != null && iccPrivateKeyCrtComponents.getDq() != null && iccPrivateKeyCrtComponents.getU() != null;
    }

    public final void setAid(ByteStringCodec aid) {
        this.aid = aid;
    }

    public final void setAlternateContactlessPaymentData(AlternateContactlessPaymentData alternateContactlessPaymentData) {
        this.alternateContactlessPaymentData = alternateContactlessPaymentData;
    }

    public final void setCdol1RelatedDataLength(int cdol1RelatedDataLength) {
        this.cdol1RelatedDataLength = cdol1RelatedDataLength;
    }

    public final void setCiacDecline(ByteStringCodec ciacDecline) {
        this.ciacDecline = ciacDecline;
    }

    public final void setCiacDeclineOnPpms(ByteStringCodec ciacDeclineOnPpms) {
        this.ciacDeclineOnPpms = ciacDeclineOnPpms;
    }

    public final void setCvrMaskAnd(ByteStringCodec cvrMaskAnd) {
        this.cvrMaskAnd = cvrMaskAnd;
    }

    public final void setGpoResponse(ByteStringCodec gpoResponse) {
        this.gpoResponse = gpoResponse;
    }

    public final void setIccPrivateKeyCrtComponents(IccPrivateKeyCrtComponents iccPrivateKeyCrtComponents) {
        this.iccPrivateKeyCrtComponents = iccPrivateKeyCrtComponents;
    }

    public final void setIssuerApplicationData(ByteStringCodec issuerApplicationData) {
        this.issuerApplicationData = issuerApplicationData;
    }

    public final void setPaymentFci(ByteStringCodec paymentFci) {
        this.paymentFci = paymentFci;
    }

    public final void setPinIvCvc3Track2(ByteStringCodec pinIvCvc3Track2) {
        this.pinIvCvc3Track2 = pinIvCvc3Track2;
    }

    public final void setPpseFci(ByteStringCodec ppseFci) {
        this.ppseFci = ppseFci;
    }

    public final void setRecords(Record[] records) {
        this.records = records;
    }
}
