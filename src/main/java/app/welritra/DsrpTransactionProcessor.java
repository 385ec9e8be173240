/*
 * Turns a DSRP request into terminal data, a card decision and a cryptogram result.
 * executeDsrpTransaction first sets the shared fields session, dataStore, config and
 * cryptogramType from the transaction. It then stores amount, country, currency, date, type and
 * unpredictable-number records built from the input, prepares the card session and evaluates the
 * issuer post-rules. On the one decision that continues, it finds DSRP credentials, computes MD
 * and UMD cryptograms, wraps them into a DE55 or UCAF cryptogram, derives a transaction id and
 * fills DsrpOutputData. The generate methods read the shared fields, so they work only after that
 * assignment.
 */
package app.welritra;

import app.payment.cryptogram.MchipCryptogramBuilder;
import app.payment.cryptogram.DsrpInputData;
import app.payment.cryptogram.DsrpOutputData;
import app.payment.cryptogram.UcafCryptogramGenerator;
import app.payment.kernel.DsrpTransaction;
import app.payment.kernel.TransactionBase;
import app.profile2.DsrpProfileData;
import app.support.CallbackHolder;
import app.security.CipherSpec;
import app.util3.AppSettings;
import app.util3.ByteArray;
import app.util3.ByteReader;
import app.util3.ByteUtil;
import app.util3.NumberUtil;
import app.emv.tags.AmountAuthorizedTag;
import app.emv.tags.AmountOtherTag;
import app.emv.tags.CurrencyCode;
import app.emv.tags.TerminalCountryCode;
import app.emv.tags.TerminalVerificationResults;
import app.emv.tags.TransactionDate;
import app.emv.tags.TransactionType;
import app.emv.tags.UnpredictableNumber;
import card.apdu.VisaTags;
import rules.RuleEvaluator;
import emv.data.ApplicationTransactionCounter;
import emv.data.TypedEmvValue;
import transaction.info.TransactionInformation;
import selrivo.crypto.TransactionIdGenerator;
import cryptogram.generation.CryptogramGenerator;
import session.CardSession;
import session.DataRecord;
import session.DataStore;
import errorcode.ProfileErrorCode;
import outcome.OutcomeProcessor;
import crypto.CryptoEngine;
import common.CredentialResult;

import abort.AbortReason;
import model.CardBrand;
import model.ChannelType;
import types.ConsentReason;
import model.ContextValidity;
import model.CryptogramType;
import model.Decision;
import model.IccData;
import model.KeyDerivationMode;

import com.pelvinex.api.implementation.CryptogramHandler;
import com.pelvinex.mpsdk.mcbp.mchipengine.cryptogram.CryptogramGenerationException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidTagException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.ModelNotFoundException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipDsrpInputException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipDsrpTransactionException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;
import com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.DsrpTransactionDeclinedException;
import com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.MchipEngineNoValidCredentialsException;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class DsrpTransactionProcessor extends DsrpTransactionStep {
    public AppSettings logger;
    /**
     * Set from transaction.deviceData.profileData by executeDsrpTransaction; it supplies the PAN,
     * sequence number, expiry, session tag value and profile tag used by the cryptograms.
     */
    public DsrpProfileData config;
    /**
     * Holds the input encryption context, or UCAF when none was given; it chooses between DE55 and
     * UCAF generation and is copied into the output's errorDetails.
     */
    public CryptogramType cryptogramType;
    /**
     * Terminal data of the transaction; executeDsrpTransaction adds the amount, country, TVR,
     * currency, date, type and unpredictable-number records that the cryptogram builders later
     * read back.
     */
    public DataStore dataStore;
    /**
     * Transaction data of the transaction, holding the ATC, CID, ICC session and the session tag
     * record that both generators read.
     */
    public CardSession session;
    public TransactionBase transaction;

    @Override
    public final boolean checkPreConditions() throws MChipEngineException {
        ArrayList runRules = RuleEvaluator.evaluate(this.transaction.issuerConfig.preRules, this.transaction);
        if (runRules.isEmpty()) {
            return true;
        }
        String.format("PreConditions not met %s", runRules);
        return false;
    }

    @Override
    public final TransactionBase getTransaction() {
        return this.transaction;
    }

    /**
     * Builds the DE55 cryptogram from the UMD cryptogram and issuer application data passed in,
     * plus records read from dataStore and session. It needs the terminal records stored by
     * executeDsrpTransaction first. PAN and sequence number are passed as copies. Input, length,
     * tag and model errors are rethrown as CryptogramGenerationException with the original
     * message.
     */
    public final ByteArray generateDe55Cryptogram(ByteArray byteArray, CipherSpec cipherSpec) throws CryptogramGenerationException {
        try {
            Object transactionCryptogram = MchipCryptogramBuilder.cryptogramTag;
            return new MchipCryptogramBuilder(byteArray, cipherSpec, this.session.transactionCounter, this.dataStore.getRecord(TerminalVerificationResults.class), this.session.cid, this.transaction.appConfig.enabled, this.dataStore.getRecord(UnpredictableNumber.class), this.dataStore.getRecord(AmountAuthorizedTag.class), this.dataStore.getRecord(AmountOtherTag.class), this.dataStore.getRecord(CurrencyCode.class), this.dataStore.getRecord(TransactionDate.class), this.dataStore.getRecord(TransactionType.class), ByteArray.copy(this.config.pan), ByteArray.copy(this.config.panSequenceNumber), this.config.expirationDate.toRecord(), this.dataStore.getRecord(TerminalCountryCode.class), this.session.records.get(VisaTags.tag)).generateCryptogram();
        } catch (InvalidInputException | InvalidLengthException | InvalidTagException | ModelNotFoundException e) {
            throw new CryptogramGenerationException("Error during DE55 generation: " + e.getMessage());
        }
    }

    /**
     * The caller passes the UMD cryptogram first and the MD cryptogram second, with the issuer
     * application data; the generator also gets a copy of the PAN sequence number, the session
     * ATC, the stored unpredictable number and the session tag record. Input and model errors
     * become CryptogramGenerationException.
     */
    public final ByteArray generateUcafCryptogram(ByteArray byteArray, ByteArray byteArray2, CipherSpec cipherSpec) throws CryptogramGenerationException {
        try {
            ByteArray panSequenceNumber = ByteArray.copy(this.config.panSequenceNumber);
            return new UcafCryptogramGenerator(panSequenceNumber, byteArray, byteArray2, this.session.transactionCounter, this.dataStore.getTag(UnpredictableNumber.class), this.session.records.get(VisaTags.tag), cipherSpec).generateUcafCryptogram();
        } catch (InvalidInputException | ModelNotFoundException e) {
            throw new CryptogramGenerationException("Error during UCAF generation: " + e.getMessage());
        }
    }

    /**
     * OutcomeProcessor.apply always runs before the decision is checked, so a decline still leaves
     * its effects on the transaction and session.
     */
    public final DsrpOutputData executeDsrpTransaction() throws MChipEngineException, DsrpTransactionDeclinedException {
        // These assignments come first because the generate methods and every step below read
        // session, dataStore and config.
        this.session = this.transaction.transactionData;
        this.dataStore = this.transaction.terminalData;
        DsrpProfileData dsrpProfileData = this.transaction.deviceData.profileData;
        this.config = dsrpProfileData;
        // Only this.cryptogramType gets the UCAF default. dsrpData.encryptionContext keeps its
        // input value; the transaction-id branch below reads it, using the same default when null.
        CryptogramType encryptionContext = ((DsrpTransaction) this.transaction).dsrpData.encryptionContext;
        CryptogramType cryptogramType = CryptogramType.UCAF;
        if (encryptionContext == null) {
            encryptionContext = cryptogramType;
        }
        this.cryptogramType = encryptionContext;
        Objects.toString(dsrpProfileData);
        try {
            // Input fields are read under other local names: sessionData as currency,
            // signatureData as country, cipherText as the unpredictable number, cardKey as the
            // amount and mac as the date bytes. Any InvalidInputException in this block becomes
            // ERROR_DSRP_INPUT_INVALID.
            long currency = NumberUtil.toLong(((DsrpTransaction) this.transaction).dsrpData.sessionData);
            long country = NumberUtil.toLong(((DsrpTransaction) this.transaction).dsrpData.signatureData);
            long unpredictable = NumberUtil.toLong(ByteArray.wrap(((DsrpTransaction) this.transaction).dsrpData.cipherText).bytes);
            long amount = NumberUtil.toLong(ByteArray.wrap(((DsrpTransaction) this.transaction).dsrpData.cardKey).bytes);
            byte[] dateBytes = ((DsrpTransaction) this.transaction).dsrpData.mac;
            ByteReader byteReader = new ByteReader(dateBytes);

            AmountAuthorizedTag amountAuthorized = new AmountAuthorizedTag();
            Long amountValue = amount;
            amountAuthorized.value = amountValue;
            byte[] amountBytes = ByteUtil.toBytes(amountValue);
            int amountLength = amountBytes.length;
            byte[] paddedAmount = new byte[amountLength];
            System.arraycopy(amountBytes, 0, paddedAmount, 0, amountLength);
            // Left-pad amounts to 6 bytes
            if (amountLength < 6) {
                byte[] padded = new byte[6];
                Arrays.fill(padded, (byte) 0);
                // Example: a two-byte result b0 b1 goes to offsets 4 and 5 of a zero array, giving
                // 00 00 00 00 b0 b1; six or more bytes are kept unchanged.
                System.arraycopy(paddedAmount, 0, padded, 6 - amountLength, amountLength);
                paddedAmount = padded;
            }
            amountAuthorized.tag = new ByteArray(paddedAmount, paddedAmount.length);
            this.dataStore.add(amountAuthorized);

            AmountOtherTag amountOther = new AmountOtherTag();
            Long otherValue = 0L;
            amountOther.value = otherValue;
            byte[] otherBytes = ByteUtil.toBytes(0L);
            int otherLength = otherBytes.length;
            byte[] paddedOther = new byte[otherLength];
            System.arraycopy(otherBytes, 0, paddedOther, 0, otherLength);
            // Amount Other is always zero in this flow and gets the same six-byte left padding.
            if (otherLength < 6) {
                byte[] padded = new byte[6];
                Arrays.fill(padded, (byte) 0);
                System.arraycopy(paddedOther, 0, padded, 6 - otherLength, otherLength);
                paddedOther = padded;
            }
            amountOther.tag = new ByteArray(paddedOther, paddedOther.length);
            this.dataStore.add(amountOther);

            // The long is narrowed to a char, keeping only its low 16 bits; for example 0x10348
            // becomes 0x0348.
            this.dataStore.add(new TerminalCountryCode((char) country));
            this.dataStore.add(new TerminalVerificationResults());
            DataStore dataStore = this.dataStore;
            CurrencyCode currencyCode = new CurrencyCode();
            // Narrowed to 16 bits like the country; the bytes are left-padded to two, so a single
            // byte b becomes 00 b, and stored as hex text in value and as the tag bytes.
            char currencyChar = (char) currency;
            byte[] currencyBytes = ByteUtil.toBytes(currencyChar);
            ByteArray byteArray = new ByteArray(currencyBytes, currencyBytes.length);
            if (byteArray.bytes.length < 2) {
                byte[] padded = new byte[2];
                Arrays.fill(padded, (byte) 0);
                byte[] original = byteArray.bytes;
                System.arraycopy(original, 0, padded, 2 - original.length, original.length);
                byteArray.bytes = padded;
            }
            currencyCode.value = byteArray.toHexString();
            byte[] currencyValue = byteArray.bytes;
            currencyCode.tag = new ByteArray(currencyValue, currencyValue.length);
            dataStore.add(currencyCode);
            // The date record is parsed from a reader over the input's mac bytes.
            this.dataStore.add(new TransactionDate(byteReader));

            // The input flags byte becomes the transaction type, stored as a one-byte tag.
            byte flags = ((DsrpTransaction) this.transaction).dsrpData.flags;
            TransactionType transactionType = new TransactionType();
            transactionType.value = Byte.valueOf(flags);
            byte[] typeBytes = ByteArray.fromByte(flags).bytes;
            transactionType.tag = new ByteArray(typeBytes, typeBytes.length);
            this.dataStore.add(transactionType);

            UnpredictableNumber unpredictableNumber = new UnpredictableNumber();
            // The long is cast to int, dropping its top 32 bits, and written big-endian into four
            // bytes; for example 0x100000005 becomes 00 00 00 05.
            ByteArray unpredictableBytes = ByteArray.wrap(ByteBuffer.allocate(4).putInt((int) unpredictable).array());
            unpredictableNumber.value = unpredictableBytes;
            byte[] unpredictableValue = unpredictableBytes.bytes;
            unpredictableNumber.tag = new ByteArray(unpredictableValue, unpredictableValue.length);
            this.dataStore.add(unpredictableNumber);
        } catch (InvalidInputException e) {
            // Input conversion failures surface as an error code, not as an abort reason.
            MChipEngineException exception = new MChipDsrpInputException("ERROR_DSRP_INPUT_INVALID");
            exception.errorCode = ProfileErrorCode.ERROR_DSRP_INPUT_INVALID;
            throw exception;
        }
        try {
            // Stores a copy of the configured session tag value under the session tag; both
            // cryptogram generators later read this record. Failing to build it aborts with
            // CARD_ERROR.
            this.session.putRecord(new DataRecord(VisaTags.tag, ByteArray.copy(this.config.sessionTagValue)));
        } catch (InvalidInputException | InvalidLengthException | InvalidTagException e) {
            MChipEngineException exception = new MChipDsrpTransactionException("CARD_ERROR");
            exception.abortReason = AbortReason.CARD_ERROR;
            throw exception;
        }
        // The profile tag is loaded into the session before prepare runs.
        this.session.loadProfile(this.config.profileTag);
        this.session.prepare();
        // The ICC session is marked domestic unless the kernel reports an international currency
        // type.
        boolean international = this.transaction.kernelContext.getCurrencyType() == CardBrand.INTERNATIONAL;
        this.session.iccSession.setDomestic(!international);
        // No failed post-rules gives PROCEED, any failure gives DECLINE, and the failed rules
        // travel with the callback.
        ArrayList runRules = RuleEvaluator.evaluate(this.transaction.issuerConfig.postRules, this.transaction);
        CallbackHolder callbackHolder = new CallbackHolder(runRules.isEmpty() ? Decision.PROCEED : Decision.DECLINE, 4, runRules);
        callbackHolder.toString();
        // A missing-consent or missing CD CVM failure also flags the ICC session as lacking a CVM.
        if (runRules.contains(ConsentReason.MISSING_CONSENT) || runRules.contains(ConsentReason.MISSING_CD_CVM)) {
            this.session.iccSession.flagMissingCvm();
        }
        TransactionBase transactionBase = this.transaction;
        TransactionInformation transactionInformation = transactionBase.kernelContext.buildTransactionInformation();
        transactionBase.kernelContext.buildTerminalInformation();
        // The CVM data turns the callback and transaction information into the final Decision.
        Decision createRequest = transactionBase.cvmData.createRequest(callbackHolder, transactionInformation);
        Objects.toString(createRequest);
        OutcomeProcessor.apply(this.transaction, createRequest, callbackHolder, this.session, this.config.accountMode, this.config.profileMode);
        // Only ordinal 2 continues to cryptogram generation; ordinals 0 and 1 and any other value
        // throw DsrpTransactionDeclinedException.
        int ordinal = createRequest.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new DsrpTransactionDeclinedException("DECLINED");
                }
                TypedEmvValue typedEmvValue = this.session.cid;
                // The CID set here is what the DE55 builder later receives through session.cid.
                byte cid = (byte) (-128);
                typedEmvValue.value = cid;
                String.format("CID indicateOnlineDecisionSoArqcReturned, new cid=%02X", Byte.valueOf(cid));
                this.session.iccSession.indicateOnline();
                this.session.iccSession.setVerificationData(this.config.verificationData);
                CredentialResult credentialResult;
                try {
                    ContextValidity contextValidity = ContextValidity.VALID_CONTEXT;
                    ChannelType channelType = ChannelType.DSRP;
                    // Credentials must be valid for the DSRP channel in a valid context; if none
                    // exist the transaction fails with NO_VALID_CREDENTIALS rather than a decline.
                    credentialResult = ((CryptogramHandler) this.transaction.cvmConfig).findCredentials(contextValidity, channelType);
                } catch (MchipEngineNoValidCredentialsException e) {
                    MChipEngineException exception = new MChipDsrpTransactionException("NO_VALID_CREDENTIALS");
                    exception.errorCode = ProfileErrorCode.NO_VALID_CREDENTIALS;
                    throw exception;
                }
                ByteArray umdCryptogram;
                ByteArray generateDe55Cryptogram;
                ApplicationTransactionCounter applicationTransactionCounter;
                try {
                    // The ATC is replaced from the credentials' session key value before input
                    // data is built; both generators and the transaction id read this counter, so
                    // this step must precede them.
                    this.session.transactionCounter = new ApplicationTransactionCounter((byte[]) ((CryptogramHandler) credentialResult.credentials).sessionKeys.value);
                    ByteArray inputData = this.transaction.limits.buildInputData(this.cryptogramType);
                    // The same input data, built for the selected cryptogram type, is processed
                    // twice, once with MD and once with UMD key derivation; a null from either
                    // stops with UNEXPECTED_ERROR.
                    byte[] cryptogram = ((CryptogramHandler) this.transaction.cvmConfig).getCryptogram(inputData.bytes, KeyDerivationMode.MD);
                    byte[] cryptogram2 = ((CryptogramHandler) this.transaction.cvmConfig).getCryptogram(inputData.bytes, KeyDerivationMode.UMD);
                    if (cryptogram == null || cryptogram2 == null) {
                        throw new MChipDsrpTransactionException(ProfileErrorCode.UNEXPECTED_ERROR, "Error during Cryptogram computation");
                    }
                    umdCryptogram = new ByteArray(cryptogram2, cryptogram2.length);
                    ByteArray mdCryptogram = new ByteArray(cryptogram, cryptogram.length);
                    byte[] profileTagBytes = this.config.profileTag.bytes;
                    byte[] iccValueBytes = ((ByteArray) this.session.iccSession.value).bytes;
                    byte[] mdBytes = mdCryptogram.bytes;
                    // Issuer application data combines the profile tag, the ICC session value and
                    // the MD cryptogram, and goes to whichever generator runs next.
                    CipherSpec buildIssuerApplicationData = CryptogramGenerator.buildIssuerApplicationData(profileTagBytes, iccValueBytes, mdBytes);
                    // A null input context was defaulted to UCAF, so it takes the UCAF branch,
                    // which receives both UMD and MD cryptograms.
                    generateDe55Cryptogram = this.cryptogramType == CryptogramType.DE55 ? generateDe55Cryptogram(umdCryptogram, buildIssuerApplicationData) : generateUcafCryptogram(umdCryptogram, mdCryptogram, buildIssuerApplicationData);
                    applicationTransactionCounter = this.session.transactionCounter;
                } catch (CryptogramGenerationException | InvalidInputException e) {
                    MChipEngineException exception = new MChipDsrpTransactionException("Unable to build DSRP output");
                    exception.abortReason = AbortReason.CARD_ERROR;
                    throw exception;
                }
                DsrpInputData dsrpInputData = ((DsrpTransaction) this.transaction).dsrpData;
                ByteArray.copy(this.config.pan).toHexString().replaceAll("F", "");
                ByteArray.copy(this.config.track2Equivalent).toHexString().replaceAll("F", "");
                ByteArray panSequenceNumber = this.config.panSequenceNumber;
                TransactionIdGenerator transactionIdGenerator = this.transaction.walletConfig;
                CryptogramType inputCryptogramType = dsrpInputData.encryptionContext != null ? dsrpInputData.encryptionContext : this.cryptogramType;
                // Ordinal 0 lets the wallet generator derive the id from PAN, ATC and the UMD
                // cryptogram; ordinal 1 digests the PAN followed by the decoded cryptogram; any
                // other ordinal leaves the id null. A disabled generator gives the integer 0 as
                // bytes.
                int typeOrdinal = inputCryptogramType.ordinal();
                ByteArray transactionId;
                if (typeOrdinal != 0) {
                    if (typeOrdinal != 1) {
                        ByteArray.fromByte((byte) 0);
                        transactionId = null;
                    } else {
                        ByteArray pan = this.config.pan;
                        if (!transactionIdGenerator.enabled) {
                            transactionId = ByteArray.fromInt(0);
                        } else {
                            try {
                                byte[] panBytes = pan.bytes;
                                // The cryptogram is Base64-decoded and round-tripped through hex
                                // to raw bytes; the digest input is the PAN bytes followed by
                                // them, so an 8-byte PAN and 20 decoded bytes give a 28-byte
                                // input.
                                byte[] cryptogramBytes = ByteArray.fromHex(ByteArray.wrap(Base64.decode(generateDe55Cryptogram.bytes, 2)).toHexString()).bytes;
                                byte[] digestInput = new byte[panBytes.length + cryptogramBytes.length];
                                System.arraycopy(panBytes, 0, digestInput, 0, panBytes.length);
                                System.arraycopy(cryptogramBytes, 0, digestInput, panBytes.length, cryptogramBytes.length);
                                transactionId = ByteArray.wrap(((CryptoEngine) ((CryptogramHandler) this.transaction.cvmConfig).cryptoProvider).digest(digestInput));
                            } catch (RuntimeException e) {
                                transactionIdGenerator.logger.log("Exception from crypto during transaction id generation.", new Object[0]);
                                transactionId = ByteArray.fromInt(0);
                            }
                        }
                    }
                } else {
                    ByteArray pan = this.config.pan;
                    ByteArray counterValue = applicationTransactionCounter.value;
                    transactionId = !transactionIdGenerator.enabled ? ByteArray.fromInt(0) : transactionIdGenerator.generateTransactionId(this.transaction.cvmConfig, pan, counterValue, umdCryptogram);
                }
                byte panSequence = panSequenceNumber.bytes[0];
                ByteReader expiry = this.config.expirationDate.toReader();
                int counter = applicationTransactionCounter.counter;
                byte[] transactionIdBytes = transactionId.bytes;
                // The output reuses inputs under other names: cipherText gets the input cardKey
                // (amount), mac the input sessionData (currency), signatureData the input
                // cipherText (unpredictable number); sessionKey holds the UMD cryptogram, nonce
                // the DE55 or UCAF cryptogram, errorDetails the cryptogram type and
                // cryptogramPayload the expiry reader.
                DsrpOutputData dsrpOutputData = new DsrpOutputData();
                dsrpOutputData.cryptogramPayload = expiry;
                dsrpOutputData.sessionKey = umdCryptogram.bytes;
                dsrpOutputData.nonce = generateDe55Cryptogram.bytes;
                dsrpOutputData.responseStatus = IccData.V0;
                dsrpOutputData.cipherText = dsrpInputData.cardKey;
                dsrpOutputData.mac = dsrpInputData.sessionData;
                dsrpOutputData.signatureData = dsrpInputData.cipherText;
                dsrpOutputData.errorDetails = this.cryptogramType;
                dsrpOutputData.toString();
                return dsrpOutputData;
            }
            throw new DsrpTransactionDeclinedException("DECLINED");
        }
        throw new DsrpTransactionDeclinedException("DECLINED");
    }
}
