/*
 * Converts a card profile to and from a JSON byte form using flexjson, with this class as the
 * shape of that JSON. getContent builds a fresh instance through the private constructor: scalar
 * fields are copied, byte arrays are turned into strings by buildValue, enums are stored by
 * toString, and the assign helpers fill the nested wallet, DSRP and contactless objects before
 * flexjson serializes the whole graph. getCard goes the other way: it deserializes the bytes into
 * a fresh instance and returns anonymous CardProfile, WalletData, DsrpData and CardData views over
 * it. Those views decode strings and map enum names back on every call rather than caching. Within
 * the contactless branch, assignContactlessData must create the nested object before the
 * alternate, track and record helpers write into it.
 */
package com.sylatix.mpsdk.card.profile.sdk;

import card.AlternateContactlessData;
import card.CardData;
import card.CardProfile;
import card.CardRecord;
import card.CvmMethod;
import card.DsrpData;
import card.ProcessingStatus;
import card.ProfileState;
import card.ResultCode;
import card.SessionState;
import card.TrackConstructionData;
import card.TransactionType;
import card.UcafVersion;
import card.WalletData;

import data.CardDataValue;

import app.date.Preconditions;

import flexjson.JSON;
import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.util.ArrayList;
import java.util.List;

public class DigitizedCardJson {

    /**
     * Written from getVersion().value; on reading, getVersion treats "1.0" in any letter case as
     * V1 and every other string as V2.
     */
    @JSON(name = "version")
    public String profileVersion;

    /**
     * Each byte-valued profile field is held as the string that buildValue produced, so null or an
     * empty source array both leave it null.
     */
    @JSON(name = "digitizedCardId")
    public String digitizedCardId;

    @JSON(name = "cardCountryCode")
    public String cardCountryCode;

    @JSON(name = "pan")
    public String pan;

    /**
     * Account and product type sit at the top level here, although on reading they are served
     * through getWalletData rather than through walletRelatedData.
     */
    @JSON(name = "accountType")
    public String accountType;

    @JSON(name = "productType")
    public String productType;

    /**
     * A plain boolean, so it reads false when the constructor or deserializer never sets it.
     */
    @JSON(name = "isTransactionIdRequired")
    public boolean isTransactionIdRequired;

    /**
     * Left null when the source profile had no wallet data, because assignWalletRelatedData only
     * creates it for a non-null argument.
     */
    @JSON(name = "walletRelatedData")
    public CardWalletRelatedDataJson walletRelatedData;

    /**
     * Null when the profile had no DSRP data; getDsrpData then returns null rather than an empty
     * view.
     */
    @JSON(name = "dsrpData")
    public CardDsrpDataJson dsrpData;

    /**
     * Created only by assignContactlessData; the alternate, track and record helpers all write
     * into this object and rely on it already existing.
     */
    @JSON(name = "contactlessPaymentData")
    public CardContactlessPaymentDataJson contactlessPaymentData;

    /**
     * getCard's JSONDeserializer builds instances of this class reflectively, and callers need an
     * instance to reach getCard or getContent; neither method reads the fields of the instance it
     * is called on.
     */
    public DigitizedCardJson() {
    }

    /**
     * Precondition: this.contactlessPaymentData is already non-null, which holds because the only
     * caller creates it first. A null argument leaves alternateContactlessPaymentData null, so the
     * read side returns null for it.
     */
    private void assignAlternateContactlessData(AlternateContactlessData alternateContactlessPaymentData) {
        if (alternateContactlessPaymentData != null) {
            // A new nested object is made each time, replacing any earlier one instead of merging
            // into it.
            contactlessPaymentData.alternateContactlessPaymentData = new CardAlternateContactlessPaymentDataJson();
            contactlessPaymentData.alternateContactlessPaymentData
                    .paymentFci = buildValue(alternateContactlessPaymentData.getPaymentFci());
            contactlessPaymentData.alternateContactlessPaymentData
                    .aid = buildValue(alternateContactlessPaymentData.getAid());
            contactlessPaymentData.alternateContactlessPaymentData
                    .ciacDecline = buildValue(alternateContactlessPaymentData.getCiacDecline());
            contactlessPaymentData.alternateContactlessPaymentData
                    .cvrMaskAnd = buildValue(alternateContactlessPaymentData.getCvrMaskAnd());
            contactlessPaymentData.alternateContactlessPaymentData
                    .gpoResponse = buildValue(alternateContactlessPaymentData.getgpoResponse());
        }
    }

    /**
     * The parameter shadows the field of the same name, so every write goes through this. while
     * the reads use the parameter.
     */
    private void assignContactlessData(CardData contactlessPaymentData) {
        if (contactlessPaymentData != null) {
            // Must come first: lines below and the four helpers called at the end all dereference
            // this object.
            this.contactlessPaymentData = new CardContactlessPaymentDataJson();
            this.contactlessPaymentData.cvrMaskAnd = buildValue(contactlessPaymentData.getCvrMaskAnd());
            this.contactlessPaymentData.ciacDeclineOnPpms = buildValue(contactlessPaymentData.getCiacDeclineOnPpms());
            this.contactlessPaymentData.ciacDecline = buildValue(contactlessPaymentData.getCiacDecline());
            this.contactlessPaymentData.aid = buildValue(contactlessPaymentData.getAid());
            // An int copied as is; unlike the byte fields, it goes through no encoding.
            this.contactlessPaymentData.cdol1RelatedDataLength = contactlessPaymentData.getCdol1RelatedDataLength();
            // Enums are stored by their toString names, which the read-side switches match exactly
            // and case-sensitively; a null enum leaves the field null, which the reader maps to
            // CDCVM_ALWAYS.
            if (contactlessPaymentData.getCvmModel() != null) {
                this.contactlessPaymentData.cvmModel = contactlessPaymentData.getCvmModel().toString();
            }
            if (contactlessPaymentData.getUmdGeneration() != null) {
                this.contactlessPaymentData.umdGeneration = contactlessPaymentData.getUmdGeneration().toString();
            }
            this.contactlessPaymentData.gpoResponse = buildValue(contactlessPaymentData.getGpoResponse());
            // Only the raw value bytes of the CardDataValue are encoded;
            // getIccPrivateKeyCrtComponents wraps the decoded bytes in a new CardDataValue again
            // on reading.
            this.contactlessPaymentData.iccPrivateKeyCrtComponents = buildValue(contactlessPaymentData
                    .getIccPrivateKeyCrtComponents().value);
            this.contactlessPaymentData.paymentFci = buildValue(contactlessPaymentData.getPaymentFci());
            this.contactlessPaymentData.ppseFci = buildValue(contactlessPaymentData.getPpseFci());
            this.contactlessPaymentData.issuerApplicationData = buildValue(contactlessPaymentData
                    .getIssuerApplicationData());
            this.contactlessPaymentData.pinIvCvc3Track2 = buildValue(contactlessPaymentData.getPinIvCvc3Track2());
            // Booleans are copied directly and come back through isTransitSupported and
            // isUsAipMaskingSupported unchanged.
            this.contactlessPaymentData.isTransitSupported = contactlessPaymentData.isTransitSupported();
            this.contactlessPaymentData.isUsAipMaskingSupported = contactlessPaymentData.isUsAipMaskingSupported();
            // These helpers run after the scalar fields and each guards its own null argument, so
            // a missing track or alternate block only leaves its own field null.
            assignAlternateContactlessData(contactlessPaymentData.getAlternateContactlessPaymentData());
            assignTrack1ConstructionData(contactlessPaymentData.getTrack1ConstructionData());
            assignTrack2ConstructionData(contactlessPaymentData.getTrack2ConstructionData());
            assignRecords(contactlessPaymentData.getRecords());
        }
    }

    /**
     * As with the contactless helper, the parameter shadows the field and this. selects the JSON
     * side.
     */
    private void assignDsrpData(DsrpData dsrpData) {
        if (dsrpData != null) {
            this.dsrpData = new CardDsrpDataJson();
            this.dsrpData.cvrMaskAnd = buildValue(dsrpData.getCvrMaskAnd());
            this.dsrpData.ciacDecline = buildValue(dsrpData.getCiacDecline());
            this.dsrpData.aip = buildValue(dsrpData.getAip());
            this.dsrpData.expiryDate = buildValue(dsrpData.getExpiryDate());
            this.dsrpData.issuerApplicationData = buildValue(dsrpData.getIssuerApplicationData());
            this.dsrpData.panSequenceNumber = buildValue(dsrpData.getPanSequenceNumber());
            this.dsrpData.par = buildValue(dsrpData.getPar());
            this.dsrpData.track2EquivalentData = buildValue(dsrpData.getTrack2EquivalentData());

            // A null UCAF version stays null here and is read back as V0, the same value a
            // recognised "V0" gives.
            if (dsrpData.getUcafVersion() != null) {
                this.dsrpData.ucafVersion = dsrpData.getUcafVersion().toString();
            }

            // A null UMD setting is read back as ALWAYS_GENERATE_VALID_UMD, while an unrecognised
            // string is read back as GENERATE_VALID_UMD_ON_CDCVM.
            if (dsrpData.getUmdGeneration() != null) {
                this.dsrpData.umdGeneration = dsrpData.getUmdGeneration().toString();
            }

            if (dsrpData.getCvmModel() != null) {
                this.dsrpData.cvmModel = dsrpData.getCvmModel().toString();
            }
        }
    }

    /**
     * A null or empty list leaves records null, and getRecords turns null into an empty list, so
     * both round-trip as empty. It must run after this.contactlessPaymentData is created.
     */
    private void assignRecords(List<CardRecord> records) {
        if (records != null && !records.isEmpty()) {
            // The array is sized from the list and filled in iteration order, so for three records
            // i runs 0, 1, 2 and the JSON keeps the list's order.
            CardRecordsJson recordsArray[] = new CardRecordsJson[records.size()];
            int i = 0;
            for (CardRecord record : records) {
                recordsArray[i] = new CardRecordsJson();
                // The record number comes from a byte; getRecords narrows it back to byte when
                // reading.
                recordsArray[i].recordNumber = record.getRecordNumber();
                recordsArray[i].sfi = buildValue(record.getSfi());
                recordsArray[i].recordValue = buildValue(record.getRecordValue());
                i++;
            }
            // Assigned only after the loop, so the field is never left holding a partly filled
            // array.
            this.contactlessPaymentData.records = recordsArray;
        }
    }

    /**
     * Copies the four byte fields of track 1 into a new JSON object; a null argument leaves
     * track1ConstructionData null, and getTrack1ConstructionData then returns null.
     */
    private void assignTrack1ConstructionData(TrackConstructionData track1ConstructionData) {
        if (track1ConstructionData != null) {
            this.contactlessPaymentData.track1ConstructionData = new CardTrackConstructionDataJson();
            this.contactlessPaymentData.track1ConstructionData.nAtc = buildValue(track1ConstructionData.getNAtc());
            this.contactlessPaymentData.track1ConstructionData.pUnAtc = buildValue(track1ConstructionData.getPUnAtc());
            this.contactlessPaymentData.track1ConstructionData.pCvc3 = buildValue(track1ConstructionData.getPCvc3());
            this.contactlessPaymentData.track1ConstructionData.trackData = buildValue(track1ConstructionData
                    .getTrackData());
        }
    }

    /**
     * Same shape as the track 1 helper, but it writes track2ConstructionData; the two tracks share
     * one JSON type and are told apart only by the field they land in.
     */
    private void assignTrack2ConstructionData(TrackConstructionData track2ConstructionData) {
        if (track2ConstructionData != null) {
            this.contactlessPaymentData.track2ConstructionData = new CardTrackConstructionDataJson();
            this.contactlessPaymentData.track2ConstructionData.nAtc = buildValue(track2ConstructionData.getNAtc());
            this.contactlessPaymentData.track2ConstructionData.pUnAtc = buildValue(track2ConstructionData.getPUnAtc());
            this.contactlessPaymentData.track2ConstructionData.pCvc3 = buildValue(track2ConstructionData.getPCvc3());
            this.contactlessPaymentData.track2ConstructionData.trackData = buildValue(track2ConstructionData
                    .getTrackData());
        }
    }

    /**
     * Creates the wallet object only for non-null input; the account and product types are stored
     * separately at the top level by the constructor.
     */
    private void assignWalletRelatedData(WalletData walletRelatedData) {
        if (walletRelatedData != null) {
            this.walletRelatedData = new CardWalletRelatedDataJson();
            // A null validator stays null and reads back as MOBILE_PIN, the same value used for
            // unrecognised names.
            if (walletRelatedData.getCardholderValidator() != null) {
                this.walletRelatedData.cardholderValidator = walletRelatedData.getCardholderValidator().toString();
            }

            // Timeouts are ints copied unchanged; they come back directly from getCvmResetTimeout
            // and getDualTapResetTimeout.
            this.walletRelatedData.cvmResetTimeout = walletRelatedData.getCvmResetTimeout();
            this.walletRelatedData.dualTapResetTimeout = walletRelatedData.getDualTapResetTimeout();
        }
    }

    /**
     * Maps both null and zero-length arrays to null, so an empty array is stored exactly like a
     * missing one; any other array is turned into a string by Preconditions.encode, the
     * counterpart of the decode calls used when reading.
     */
    private String buildValue(byte[] data) {
        return (data == null || data.length == 0) ? null : Preconditions.encode(data);
    }

    /**
     * Builds the profile from a new deserialized instance, not from this one. new String(data)
     * uses the platform default charset, matching the getBytes call in getContent. The returned
     * views capture digitizedCard and read it on each call.
     */
    public CardProfile getCard(byte[] data) {
        final DigitizedCardJson digitizedCard=new JSONDeserializer<DigitizedCardJson>().deserialize(new String(data),
                DigitizedCardJson.class);

        return new CardProfile() {
            @Override
            public ProfileState getVersion() {
                // Example: "1.0" or "1.0" in other letter case gives V1, while "2.0", "1.1" or any
                // other string gives V2.
                return digitizedCard.profileVersion.equalsIgnoreCase("1.0")
                        ? ProfileState.V1 : ProfileState.V2;
            }

            @Override
            public byte[] getDigitizedCardId() {
                return Preconditions.decode(digitizedCard.digitizedCardId);
            }

            @Override
            public byte[] getCardCountryCode() {
                return Preconditions.decode(digitizedCard.cardCountryCode);
            }

            @Override
            public byte[] getPan() {
                return Preconditions.decode(digitizedCard.pan);
            }

            @Override
            public boolean isTransactionIdRequired() {
                return digitizedCard.isTransactionIdRequired;
            }

            @Override
            public WalletData getWalletData() {
                // A new WalletData is built on every call. Three getters read walletRelatedData,
                // and the account and product type getters read the top-level fields.
                return new WalletData() {
                    @Override
                    public CvmMethod getCardholderValidator() {
                        // Null or unrecognised names fall back to MOBILE_PIN; only
                        // "LOCALLY_VERIFIED_CDCVM" selects the other method.
                        String cardholderValidator = digitizedCard.walletRelatedData.cardholderValidator;
                        if (cardholderValidator == null) {
                            return CvmMethod.MOBILE_PIN;
                        }

                        // The switch compares exact strings, so a name written in another letter
                        // case is treated as unrecognised.
                        switch (cardholderValidator) {
                            case "MOBILE_PIN":
                                return CvmMethod.MOBILE_PIN;
                            case "LOCALLY_VERIFIED_CDCVM":
                                return CvmMethod.LOCALLY_VERIFIED_CDCVM;
                            default:
                                return CvmMethod.MOBILE_PIN;
                        }
                    }

                    @Override
                    public int getCvmResetTimeout() {
                        return digitizedCard.walletRelatedData.cvmResetTimeout;
                    }

                    @Override
                    public int getDualTapResetTimeout() {
                        return digitizedCard.walletRelatedData.dualTapResetTimeout;
                    }

                    @Override
                    public SessionState getAccountType() {
                        // Matches the names the constructor wrote with SessionState.toString;
                        // null, or anything other than "CREDIT" and "DEBIT", gives UNKNOWN.
                        String accountType = digitizedCard.accountType;
                        if (accountType == null) {
                            return SessionState.UNKNOWN;
                        }

                        switch (accountType) {
                            case "CREDIT":
                                return SessionState.CREDIT;
                            case "DEBIT":
                                return SessionState.DEBIT;
                            default:
                                return SessionState.UNKNOWN;
                        }
                    }

                    @Override
                    public ResultCode getProductType() {
                        // Four names are recognised; null or any other string, for example
                        // "credit" in lower case, yields ResultCode.UNKNOWN.
                        String productType = digitizedCard.productType;
                        if (productType == null) {
                            return ResultCode.UNKNOWN;
                        }

                        switch (productType) {
                            case "CREDIT":
                                return ResultCode.CREDIT;
                            case "DEBIT":
                                return ResultCode.DEBIT;
                            case "PREPAID":
                                return ResultCode.PREPAID;
                            case "COMMERCIAL":
                                return ResultCode.COMMERCIAL;
                            default:
                                return ResultCode.UNKNOWN;
                        }
                    }
                };
            }

            @Override
            public DsrpData getDsrpData() {
                // Mirrors assignDsrpData skipping a null source: no DSRP block in the JSON means
                // no DsrpData at all.
                if (digitizedCard.dsrpData == null) {
                    return null;
                }

                return new DsrpData() {
                    @Override
                    public byte[] getCiacDecline() {
                        // Checks for null and returns null itself instead of passing a missing
                        // value to decode.
                        String ciacDecline = digitizedCard.dsrpData.ciacDecline;
                        return (ciacDecline == null) ? null : Preconditions.decode(ciacDecline);
                    }

                    @Override
                    public byte[] getCvrMaskAnd() {
                        String cvrMaskAnd = digitizedCard.dsrpData.cvrMaskAnd;
                        return (cvrMaskAnd == null) ? null : Preconditions.decode(cvrMaskAnd);
                    }

                    @Override
                    public ProcessingStatus getCvmModel() {
                        // The fallbacks differ: a missing model reads as CDCVM_ALWAYS, but an
                        // unrecognised string such as "card_like" reads as UNKNOWN.
                        String cvmModel = digitizedCard.dsrpData.cvmModel;
                        if (cvmModel == null) {
                            return ProcessingStatus.CDCVM_ALWAYS;
                        }

                        switch (cvmModel) {
                            case "CARD_LIKE":
                                return ProcessingStatus.CARD_LIKE;
                            case "FLEXIBLE_CDCVM":
                                return ProcessingStatus.FLEXIBLE_CDCVM;
                            case "CDCVM_ALWAYS":
                                return ProcessingStatus.CDCVM_ALWAYS;
                            default:
                                return ProcessingStatus.UNKNOWN;
                        }
                    }

                    @Override
                    public byte[] getPanSequenceNumber() {
                        // Passed straight to decode with no null check, unlike ciacDecline,
                        // cvrMaskAnd and par.
                        return Preconditions.decode(digitizedCard.dsrpData.panSequenceNumber);
                    }

                    @Override
                    public byte[] getTrack2EquivalentData() {
                        return Preconditions.decode(digitizedCard.dsrpData.track2EquivalentData);
                    }

                    @Override
                    public UcafVersion getUcafVersion() {
                        // Only "V0_PLUS" selects the newer version; null and any other string both
                        // give V0.
                        String ucafVersion = digitizedCard.dsrpData.ucafVersion;
                        if (ucafVersion == null) {
                            return UcafVersion.V0;
                        }

                        switch (ucafVersion) {
                            case "V0":
                                return UcafVersion.V0;
                            case "V0_PLUS":
                                return UcafVersion.V0_PLUS;
                            default:
                                return UcafVersion.V0;
                        }
                    }

                    @Override
                    public TransactionType getUmdGeneration() {
                        // Example: null gives ALWAYS_GENERATE_VALID_UMD, while an unrecognised
                        // "SOMETHING" falls to GENERATE_VALID_UMD_ON_CDCVM, so missing and unknown
                        // values differ.
                        String umdGeneration = digitizedCard.dsrpData.umdGeneration;
                        if (umdGeneration == null) {
                            return TransactionType.ALWAYS_GENERATE_VALID_UMD;
                        }

                        switch (umdGeneration) {
                            case "ALWAYS_GENERATE_VALID_UMD":
                                return TransactionType.ALWAYS_GENERATE_VALID_UMD;
                            case "ALWAYS_GENERATE_RANDOM_UMD":
                                return TransactionType.ALWAYS_GENERATE_RANDOM_UMD;
                            case "GENERATE_VALID_UMD_ON_CDCVM":
                                return TransactionType.GENERATE_VALID_UMD_ON_CDCVM;
                            default:
                                return TransactionType.GENERATE_VALID_UMD_ON_CDCVM;
                        }
                    }

                    @Override
                    public byte[] getAip() {
                        return Preconditions.decode(digitizedCard.dsrpData.aip);
                    }

                    @Override
                    public byte[] getExpiryDate() {
                        return Preconditions.decode(digitizedCard.dsrpData.expiryDate);
                    }

                    @Override
                    public byte[] getIssuerApplicationData() {
                        return Preconditions.decode(digitizedCard.dsrpData.issuerApplicationData);
                    }

                    @Override
                    public byte[] getPar() {
                        // Checked for null before decoding, like the other fields with explicit
                        // guards.
                        String par = digitizedCard.dsrpData.par;
                        return (par == null) ? null : Preconditions.decode(par);
                    }
                };
            }

            @Override
            public CardData getContactlessPaymentData() {
                // With no contactless block in the JSON, the whole CardData view is null rather
                // than a view over empty fields.
                if (digitizedCard.contactlessPaymentData == null) {
                    return null;
                }

                return new CardData() {
                    @Override
                    public byte[] getCvrMaskAnd() {
                        // Guarded against null before decoding, like ciacDeclineOnPpms and
                        // ciacDecline below.
                        String cvrMaskAnd = digitizedCard.contactlessPaymentData.cvrMaskAnd;
                        return (cvrMaskAnd == null) ? null : Preconditions.decode(cvrMaskAnd);
                    }

                    @Override
                    public byte[] getCiacDeclineOnPpms() {
                        String ciacDeclineOnPpms = digitizedCard.contactlessPaymentData.ciacDeclineOnPpms;
                        return (ciacDeclineOnPpms == null) ? null : Preconditions.decode(ciacDeclineOnPpms);
                    }

                    @Override
                    public byte[] getCiacDecline() {
                        String ciacDecline = digitizedCard.contactlessPaymentData.ciacDecline;
                        return (ciacDecline == null) ? null : Preconditions.decode(ciacDecline);
                    }

                    @Override
                    public byte[] getAid() {
                        return Preconditions.decode(digitizedCard.contactlessPaymentData.aid);
                    }

                    @Override
                    public int getCdol1RelatedDataLength() {
                        // Returned directly from the int field, with no decoding step.
                        return digitizedCard.contactlessPaymentData.cdol1RelatedDataLength;
                    }

                    @Override
                    public ProcessingStatus getCvmModel() {
                        // Uses the same mapping as the DSRP view: null gives CDCVM_ALWAYS, unknown
                        // names give UNKNOWN.
                        String cvmModel = digitizedCard.contactlessPaymentData.cvmModel;
                        if (cvmModel == null) {
                            return ProcessingStatus.CDCVM_ALWAYS;
                        }

                        switch (cvmModel) {
                            case "CARD_LIKE":
                                return ProcessingStatus.CARD_LIKE;
                            case "FLEXIBLE_CDCVM":
                                return ProcessingStatus.FLEXIBLE_CDCVM;
                            case "CDCVM_ALWAYS":
                                return ProcessingStatus.CDCVM_ALWAYS;
                            default:
                                return ProcessingStatus.UNKNOWN;
                        }
                    }

                    @Override
                    public TransactionType getUmdGeneration() {
                        // Same defaults as the DSRP view: null gives ALWAYS_GENERATE_VALID_UMD,
                        // unrecognised gives GENERATE_VALID_UMD_ON_CDCVM.
                        String umdGeneration = digitizedCard.contactlessPaymentData.umdGeneration;
                        if (umdGeneration == null) {
                            return TransactionType.ALWAYS_GENERATE_VALID_UMD;
                        }

                        switch (umdGeneration) {
                            case "ALWAYS_GENERATE_VALID_UMD":
                                return TransactionType.ALWAYS_GENERATE_VALID_UMD;
                            case "ALWAYS_GENERATE_RANDOM_UMD":
                                return TransactionType.ALWAYS_GENERATE_RANDOM_UMD;
                            case "GENERATE_VALID_UMD_ON_CDCVM":
                                return TransactionType.GENERATE_VALID_UMD_ON_CDCVM;
                            default:
                               return TransactionType.GENERATE_VALID_UMD_ON_CDCVM ;
                        }
                    }

                    @Override
                    public byte[] getGpoResponse() {
                        return Preconditions.decode(digitizedCard.contactlessPaymentData.gpoResponse);
                    }

                    @Override
                    public CardDataValue getIccPrivateKeyCrtComponents() {
                        // Rebuilds the wrapper that assignContactlessData unwrapped through
                        // .value, creating a new CardDataValue on each call.
                        return new CardDataValue(Preconditions.decode(digitizedCard
                                .contactlessPaymentData.iccPrivateKeyCrtComponents));
                    }

                    @Override
                    public byte[] getPaymentFci() {
                        return Preconditions.decode(digitizedCard.contactlessPaymentData.paymentFci);
                    }

                    @Override
                    public byte[] getPpseFci() {
                        return Preconditions.decode(digitizedCard.contactlessPaymentData.ppseFci);
                    }

                    @Override
                    public byte[] getIssuerApplicationData() {
                        return Preconditions.decode(digitizedCard
                                .contactlessPaymentData.issuerApplicationData);
                    }

                    @Override
                    public List<CardRecord> getRecords() {
                        // Returns a new list on each call, so callers may change it without
                        // touching the JSON state; a null records array gives an empty list.
                        List<CardRecord> recs = new ArrayList<>();
                        if (digitizedCard.contactlessPaymentData.records == null) {
                            return recs;
                        }
                        // Each JSON record gets its own CardRecord view that reads the captured
                        // loop variable when called, so nothing is decoded until a getter runs.
                        for (CardRecordsJson cardRecords : digitizedCard.contactlessPaymentData.records) {
                            recs.add(new CardRecord() {
                                @Override
                                public byte getRecordNumber() {
                                    // Narrowing to byte keeps only the low 8 bits; numbers written
                                    // by assignRecords came from a byte, so they come back as the
                                    // same byte.
                                    return (byte) cardRecords.recordNumber;
                                }

                                @Override
                                public byte[] getSfi() {
                                    return Preconditions.decode(cardRecords.sfi);
                                }

                                @Override
                                public byte[] getRecordValue() {
                                    return Preconditions.decode(cardRecords.recordValue);
                                }
                            });
                        }

                        return recs;
                    }

                    @Override
                    public byte[] getPinIvCvc3Track2() {
                        return Preconditions.decode(digitizedCard.contactlessPaymentData.pinIvCvc3Track2);
                    }

                    @Override
                    public boolean isTransitSupported() {
                        return digitizedCard.contactlessPaymentData.isTransitSupported;
                    }

                    @Override
                    public boolean isUsAipMaskingSupported() {
                        return digitizedCard.contactlessPaymentData.isUsAipMaskingSupported;
                    }

                    @Override
                    public AlternateContactlessData getAlternateContactlessPaymentData() {
                        // Null when the source had no alternate block, matching
                        // assignAlternateContactlessData skipping a null argument.
                        if (digitizedCard.contactlessPaymentData.alternateContactlessPaymentData == null) {
                            return null;
                        }

                        return new AlternateContactlessData() {
                            @Override
                            public byte[] getPaymentFci() {
                                return Preconditions.decode(digitizedCard
                                        .contactlessPaymentData.alternateContactlessPaymentData.paymentFci);
                            }

                            @Override
                            public byte[] getAid() {
                                return Preconditions.decode(digitizedCard
                                        .contactlessPaymentData.alternateContactlessPaymentData.aid);
                            }

                            @Override
                            public byte[] getCiacDecline() {
                                String ciacDecline = digitizedCard
                                        .contactlessPaymentData.alternateContactlessPaymentData.ciacDecline;
                                // Only ciacDecline is null-guarded here; the other alternate
                                // fields go straight to decode.
                                return (ciacDecline == null) ? null : Preconditions.decode(ciacDecline);
                            }

                            @Override
                            public byte[] getCvrMaskAnd() {
                                return Preconditions.decode(digitizedCard
                                        .contactlessPaymentData.alternateContactlessPaymentData.cvrMaskAnd);
                            }

                            @Override
                            public byte[] getgpoResponse() {
                                return Preconditions.decode(digitizedCard
                                        .contactlessPaymentData.alternateContactlessPaymentData.gpoResponse);
                            }
                        };
                    }

                    @Override
                    public TrackConstructionData getTrack1ConstructionData() {
                        // A missing track 1 block yields null rather than a view, mirroring
                        // assignTrack1ConstructionData.
                        if (digitizedCard.contactlessPaymentData.track1ConstructionData == null) {
                            return null;
                        }

                        // Each getter re-reads the nested object, so the four values are decoded
                        // separately on every call.
                        return new TrackConstructionData() {
                            @Override
                            public byte[] getNAtc() {
                                return Preconditions.decode(digitizedCard
                                        .contactlessPaymentData.track1ConstructionData.nAtc);
                            }

                            @Override
                            public byte[] getPUnAtc() {
                                return Preconditions.decode(digitizedCard
                                        .contactlessPaymentData.track1ConstructionData.pUnAtc);
                            }

                            @Override
                            public byte[] getPCvc3() {
                                return Preconditions.decode(digitizedCard
                                        .contactlessPaymentData.track1ConstructionData.pCvc3);
                            }

                            @Override
                            public byte[] getTrackData() {
                                return Preconditions.decode(digitizedCard
                                        .contactlessPaymentData.track1ConstructionData.trackData);
                            }
                        };
                    }

                    @Override
                    public TrackConstructionData getTrack2ConstructionData() {
                        // Same handling as track 1, but reading track2ConstructionData.
                        if (digitizedCard.contactlessPaymentData.track2ConstructionData == null) {
                            return null;
                        }

                        return new TrackConstructionData() {
                            @Override
                            public byte[] getNAtc() {
                                return Preconditions.decode(digitizedCard
                                        .contactlessPaymentData.track2ConstructionData.nAtc);
                            }

                            @Override
                            public byte[] getPUnAtc() {
                                return Preconditions.decode(digitizedCard
                                        .contactlessPaymentData.track2ConstructionData.pUnAtc);
                            }

                            @Override
                            public byte[] getPCvc3() {
                                return Preconditions.decode(digitizedCard
                                        .contactlessPaymentData.track2ConstructionData.pCvc3);
                            }

                            @Override
                            public byte[] getTrackData() {
                                return Preconditions.decode(digitizedCard
                                        .contactlessPaymentData.track2ConstructionData.trackData);
                            }
                        };
                    }
                };
            }
        };
    }

    /**
     * Like getCard, this ignores the calling instance's fields and serializes a fresh instance
     * built by the private constructor from the given profile.
     */
    public byte[] getContent(CardProfile card) {
        JSONSerializer serializer = new JSONSerializer();

        // Excluding all Java class fields.
        serializer.exclude("*.class");

        // Force the serializer to include the records array.
        serializer.include("contactlessPaymentData.records");

        // getBytes uses the platform default charset; getCard decodes with the same default, so
        // both must run with matching defaults for the bytes to round-trip.
        return serializer.serialize(new DigitizedCardJson(card)).getBytes();
    }

    /**
     * Preconditions: card.getVersion() and card.getWalletData() are dereferenced directly, so both
     * must be non-null; getWalletData is called three times. Scalar fields are set first, then the
     * three helpers fill the nested objects.
     */
    private DigitizedCardJson(CardProfile card) {
        profileVersion = card.getVersion().value;
        digitizedCardId = buildValue(card.getDigitizedCardId());
        cardCountryCode = buildValue(card.getCardCountryCode());
        pan = buildValue(card.getPan());
        // Stored by toString so the read-side switches can match names such as "CREDIT" or "DEBIT"
        // back to enum values.
        accountType = card.getWalletData().getAccountType().toString();
        productType = card.getWalletData().getProductType().toString();
        isTransactionIdRequired = card.isTransactionIdRequired();

        // The three helpers each write only their own nested field, so their relative order does
        // not affect the result.
        assignWalletRelatedData(card.getWalletData());
        assignDsrpData(card.getDsrpData());
        assignContactlessData(card.getContactlessPaymentData());
    }
}
