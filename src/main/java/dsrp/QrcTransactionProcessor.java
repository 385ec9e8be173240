/*
 * Builds the output of a QR-code (QRC) payment from the QRC input data and the card profile.
 * processTransaction registers the terminal-side tags and sets up the card models, then collects
 * decline reasons and lets the session factory make the final decision. Only when that decision is
 * PROCEED does it get credentials, register the verification results and the unpredictable number
 * from generateCryptogram, and build the transaction request. isAllowed runs the same decline
 * check on its own, so callers can test before processing. The tag registry and card models are
 * shared through the context, so steps must run in the order processTransaction gives them.
 */
package dsrp;

import app.masterpass.ui.CardActionsHandler;

import android.util.Base64;

import com.sylatix.mchipengine.b.onTransactionProcessingFinished;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipDsrpInputException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidTagException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.ModelNotFoundException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.MchipEngineNoValidCredentialsException;
import com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.TransactionDeclinedException;
import com.sylatix.mpsdk.implementation.v_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import app.util2.CommonUtils;
import app.apdu2.ApduListener;
import app.emv.transaction.QrcInputData;
import app.emv.transaction.TransactionRequest;
import app.payment.profile2.ProfileBase;
import app.payment.profile2.QrcProfileData;
import app.transaction2.TransactionInformation;
import app.transaction2.TransactionProcessor;

import binary.ByteReader;
import binary.ByteUtils;
import app.util3.ByteArray;

import selrivo.callback.CryptoService;
import selrivo.callback.SessionFactory;

import card.model.ApplicationTransactionCounter;
import card.model.CardVerificationResultsModel;
import card.model.CryptogramSwitchMap;

import cdcvm.CdcvmResult;
import cdcvm.CdolBuilder;

import cvm.CardVerificationProcessor;
import cvm.CommandApduRequest;
import cvm.ServiceRegistry;

import emv.apdu.GetProcessingOptionsResponse;

import emv.tags.AmountAuthorized;
import emv.tags.AmountOther;
import emv.tags.TerminalCountryCode;
import emv.tags.TerminalVerificationResults;
import emv.tags.TransactionCurrencyCode;
import emv.tags.TransactionDate;
import emv.tags.TransactionType;
import emv.tags.UnpredictableNumber;

import errorcode.ProfileErrorCode;

import apdu.ApduHandler;

import profile.adapter.CryptogramGenerator;
import profile.adapter.RecordMapper;

import sessionkeys.SessionKeyDeriver;

import transaction.QrcTransaction;
import transaction.TransactionBase;

import model.CardRegion;
import model.ChannelType;
import types.ConsentReason;
import types.ContextType;
import types.CryptogramType;

public final class QrcTransactionProcessor extends DsrpTransactionBase {

    /**
     * Transaction context; the QRC-specific paths cast it to QrcTransaction, so another subtype
     * fails with a ClassCastException there.
     */
    public TransactionBase ctx;
    /**
     * Set from ctx.cardBridge at the start of processTransaction; every terminal tag later read
     * back by snapshot is registered here.
     */
    public ServiceRegistry CommandRegistry;
    /**
     * The same object as ctx.appSelector once processTransaction has run, which is why
     * generateCryptogram sees the statusModel set here.
     */
    public CardVerificationProcessor commandBuilder;
    /**
     * Result of the CDCVM evaluation, kept for the verification-result event, the cryptogram type
     * and the request payload.
     */
    public CdcvmResult cdcvmResult;
    public ApduListener transactionLogger;

    @Override
    public final TransactionBase getContext() {
        return ctx;
    }

    @Override
    public final boolean isAllowed() throws MChipEngineException {
        // Uses the kind reader, while processTransaction uses owner; any reason at all, including
        // only missing consent, makes this return false.
        ArrayList collectDeclineReasons = CdolBuilder.collectDeclineReasons(ctx.cardStatusReader.kind, ctx);
        if (!collectDeclineReasons.isEmpty()) {
            transactionLogger.getClass();
            return false;
        }
        return true;
    }


    public final byte[] generateCryptogram() {
        QrcInputData qrcInputData = ((QrcTransaction) ctx).qrcData;
        Number timestampMillis = qrcInputData.timestampMillis;
        // A missing, zero or negative timestamp falls back to the current time in whole seconds.
        if (timestampMillis == null || timestampMillis.longValue() <= 0) {
            timestampMillis = Long.valueOf(System.currentTimeMillis() / 1000);
        }
        // Integer division by 60, so 1,250 gives 20 and the leftover 50 is dropped.
        long longValue = timestampMillis.longValue() / 60;
        // Every "F" is stripped from the PAN hex before the status model value is appended; for
        // example "123F" becomes "123".
        String replaceAll = ((ctx.profileSource.profile.panSource).toHexString()).replaceAll("F", "");
        replaceAll = replaceAll + ctx.appSelector.statusModel.value.toHexString() + "";
        byte[] data = ByteArray.fromHex(replaceAll).bytes;
        data = ((v_2) ctx.cryptoService).e(data);
        // Last four bytes of the hash plus the elapsed minutes, kept to 32 bits
        ByteArray hexString = ByteArray.fromHex(String.format("%08x", (Long.valueOf(ByteArray.wrap(Arrays.copyOfRange(data, data.length - 4, data.length)).toHexString(), 16).longValue() + longValue) % ((long) Math.pow(2, 32))));
        // Example: a tail of 0xFFFFFFF0 plus 32 minutes is 0x100000010, which wraps to 0x10.
        // The hex is padded with leading zeros to exactly 8 digits.
        hexString.truncate(4);
        // Always four bytes, because the format above pads to eight hex digits and the modulus
        // keeps the sum below 2^32.
        return hexString.bytes;
    }


    public final CommonUtils processTransaction() throws MChipEngineException, TransactionDeclinedException {
        CommonUtils transactionOutput;
        final TransactionBase ctx = this.ctx;
        // These two fields must be set before anything else, since the registration and model
        // steps below and generateCryptogram all go through them.
        this.CommandRegistry = ctx.cardBridge;
        this.commandBuilder = ctx.appSelector;
        final ProfileBase profile = ctx.profileSource.profile;
        this.transactionLogger.getClass();
        final QrcInputData qrcInputData = ((QrcTransaction) ctx).qrcData;
        try {
            // The track data reader feeds TransactionDate; if that tag rejects it, the catch below
            // maps the failure to a QRC input error.
            ByteReader chip = new ByteReader(qrcInputData.trackData);
            // The bytes of cardNumber are read as one integer and registered as the authorized
            // amount; null or empty input registers an amount of zero.
            if (qrcInputData.cardNumber != null && qrcInputData.cardNumber.length > 0) {
                this.CommandRegistry.register(new AmountAuthorized(Long.valueOf(ByteUtils.toLong(new ByteArray(qrcInputData.cardNumber, qrcInputData.cardNumber.length).bytes))));
            } else {
                Long valueOf = 0L;
                this.CommandRegistry.register(new AmountAuthorized(valueOf));
            }
            // Likewise expiryDate is read as the currency code and cvcValue as the country code,
            // each narrowed to a char and defaulting to zero.
            if (qrcInputData.expiryDate != null && qrcInputData.expiryDate.length > 0) {
                this.CommandRegistry.register(new TransactionCurrencyCode((char) ByteUtils.toLong(qrcInputData.expiryDate)));
            } else {
                this.CommandRegistry.register(new TransactionCurrencyCode((char) 0));
            }
            if (qrcInputData.cvcValue != null && qrcInputData.cvcValue.length > 0) {
                this.CommandRegistry.register(new TerminalCountryCode((char) ByteUtils.toLong(qrcInputData.cvcValue)));
            } else {
                this.CommandRegistry.register(new TerminalCountryCode((char) 0));
            }
            this.CommandRegistry.register(new TransactionType((byte) 0));
            this.CommandRegistry.register(new TransactionDate(chip));
        } catch (InvalidInputException invalidInput) {
            ProfileErrorCode errorCode = ProfileErrorCode.ERROR_QRC_INPUT_INVALID;
            MChipEngineException inputException = new MChipDsrpInputException("ERROR_QRC_INPUT_INVALID");
            inputException.errorCode = errorCode;
            throw inputException;
        }
        try {
            // The profile AIP is stored as a model; a bad tag or length here ends processing with
            // onTransactionProcessingFinished.
            this.commandBuilder.putModel(new CommandApduRequest(GetProcessingOptionsResponse.aipTag, (profile.aip)));
        } catch (com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException | InvalidInputException | InvalidTagException aipError) {
            throw new onTransactionProcessingFinished();
        }
        this.commandBuilder.createModel(profile.cardId);
        boolean z = ctx.transactionProcessor.getKernelSettings() == CardRegion.INTERNATIONAL;
        // The verified flag is true for every kernel setting except INTERNATIONAL.
        this.commandBuilder.verificationModel.setVerifiedFlag(true ^ z);
        ArrayList collectDeclineReasons = CdolBuilder.collectDeclineReasons(ctx.cardStatusReader.owner, ctx);
        // No reasons gives PROCEED; exactly one reason that is MISSING_CONSENT gives TRY_AGAIN;
        // anything else gives DECLINE, so [MISSING_CONSENT, another reason] is a DECLINE.
        CryptogramType cryptogramType = collectDeclineReasons.isEmpty() ? CryptogramType.PROCEED : (collectDeclineReasons.size() != 1 || !collectDeclineReasons.contains(ConsentReason.MISSING_CONSENT)) ? CryptogramType.DECLINE : CryptogramType.TRY_AGAIN;
        ApduHandler ApduHandler = new ApduHandler(cryptogramType, 3, collectDeclineReasons);
        SessionFactory sessionFactory = ctx.sessionFactory;
        TransactionInformation transactionInformation = ctx.transactionProcessor.collectTransactionData();
        ctx.transactionProcessor.buildTerminalInformation();
        // The session factory makes the final decision from the initial type, the reasons and the
        // collected data, so it may differ from cryptogramType.
        CryptogramType decision = sessionFactory.createSession(ApduHandler, transactionInformation);
        if (decision == CryptogramType.PROCEED) {
            // Session state is cleared only on PROCEED.
            ctx.sessionState.clearSession();
        }
        this.cdcvmResult = ctx.transactionProcessor.evaluateCdcvm(decision, ApduHandler, profile.cvmSetting, profile.accountType, ChannelType.QRC);
        CardVerificationResultsModel cardVerificationResultsModel = this.commandBuilder.verificationModel;
        // These two bits are set on every path, before the decision is checked.
        cardVerificationResultsModel.setBit(5, 0, true);
        cardVerificationResultsModel.setBit(5, 1, true);
        ByteUtils.debugPrint(cardVerificationResultsModel.flags);
        cardVerificationResultsModel.logger.getClass();
        cardVerificationResultsModel = this.commandBuilder.verificationModel;
        CdcvmResult reason = this.cdcvmResult;
        cardVerificationResultsModel.getClass();
        // Only results that the switch map sends to 1 also set bit 5 of byte 3; all other results
        // leave it unset.
        switch (CryptogramSwitchMap.cdcvmResultOrdinals[reason.ordinal()]) {
            case 1:
                cardVerificationResultsModel.setBit(3, 5, true);
                ByteUtils.debugPrint(cardVerificationResultsModel.flags);
                cardVerificationResultsModel.logger.getClass();
                break;
            default:
                break;
        }
        cardVerificationResultsModel.applyEvent(reason);
        // TRY_AGAIN, DECLINE and any other decision all end in the same
        // TransactionDeclinedException; only PROCEED goes on.
        switch (decision) {
            case TRY_AGAIN:
            case DECLINE:
                throw new TransactionDeclinedException("DECLINED");
            case PROCEED:
                QrcProfileData qrcProfileData = ctx.profileSource.profile;
                SessionKeyDeriver pubKeyManager = ctx.sessionKeyDeriver;
                CardActionsHandler card;

                try {
                    card = ((v_2) ctx.cryptoService).d(ContextType.VALID_CONTEXT, ChannelType.QRC);
                } catch (MchipEngineNoValidCredentialsException noCredentials) {
                    ProfileErrorCode errorCode2 = ProfileErrorCode.NO_VALID_CREDENTIALS;
                    MChipEngineException credentialsException = new onTransactionProcessingFinished("NO_VALID_CREDENTIALS");
                    credentialsException.errorCode = errorCode2;
                    throw credentialsException;
                }
                try {
                    TerminalVerificationResults terminalVerificationResults = new TerminalVerificationResults(true);
                    // The two-digit effective year plus 2000 is compared with the current calendar
                    // year; only an effective year later than this one selects the first
                    // verification-results value.
                    if (qrcProfileData.effectiveDate.year + 2000 > Calendar.getInstance().get(1)) {
                        terminalVerificationResults.decode(ByteArray.fromHex("8020000100"));
                    } else {
                        terminalVerificationResults.decode(ByteArray.fromHex("8000000100"));
                    }
                    this.CommandRegistry.register(terminalVerificationResults);
                    this.CommandRegistry.register(new AmountOther(0));
                    // The status model must be replaced before generateCryptogram runs, since that
                    // method reads this value through ctx.appSelector.
                    this.commandBuilder.statusModel = new ApplicationTransactionCounter(card.getPublicKeyBytes());
                    byte[] generateCryptogram = generateCryptogram();
                    try {
                        this.CommandRegistry.register(new UnpredictableNumber(generateCryptogram));
                    } catch (InvalidInputException numberError) {
                        throw new onTransactionProcessingFinished();
                    }
                    // The generator reads the whole context through session; the cryptogram type
                    // comes from the CDCVM result and the account type.
                    CryptogramGenerator serviceClient = new CryptogramGenerator(0);
                    serviceClient.session = ctx;
                    RecordMapper result = serviceClient.generateCryptogram(TransactionProcessor.resolveUmdType(this.cdcvmResult, qrcProfileData.accountType));
                    // The request takes snapshots of the tags registered earlier, so every
                    // snapshot class here must already have been registered on this path.
                    ByteArray transactionPayload = new TransactionRequest(qrcProfileData.aid, qrcProfileData.applicationLabel, qrcProfileData.panSource, qrcProfileData.thirdFieldData, qrcProfileData.panLastFour, qrcProfileData.dataObject0010, qrcProfileData.dataObjectB, qrcProfileData.panSequenceNumber, qrcProfileData.expirationDate, qrcProfileData.track2Data, qrcProfileData.cardholderName, qrcProfileData.panData, result.cryptogramBytes, result.cryptogramContext, this.commandBuilder.statusModel, this.CommandRegistry.snapshot(TerminalVerificationResults.class), this.commandBuilder.cvmModel, this.cdcvmResult, this.CommandRegistry.snapshot(UnpredictableNumber.class), this.CommandRegistry.snapshot(AmountAuthorized.class), this.CommandRegistry.snapshot(AmountOther.class), this.CommandRegistry.snapshot(TransactionCurrencyCode.class), this.CommandRegistry.snapshot(TransactionDate.class), this.CommandRegistry.snapshot(TransactionType.class), this.CommandRegistry.snapshot(TerminalCountryCode.class), qrcProfileData.aip).buildTransactionPayload();
                    CryptoService cryptoService = ctx.cryptoService;
                    ByteArray panData = qrcProfileData.panSource;
                    ByteArray pubKey = this.commandBuilder.statusModel.value;
                    // The cryptogram is used with the PAN and the status model value only when
                    // public key exchange is on.
                    if (!pubKeyManager.isPublicKeyExchangeEnabled) {
                        ByteArray.fromInt(0);
                    } else {
                        pubKeyManager.encryptDataElement(cryptoService, panData, pubKey, result.cryptogramBytes);
                    }
                    Base64.encodeToString(transactionPayload.bytes, 2).getBytes();
                    transactionOutput = new CommonUtils();
                    return transactionOutput;
                } catch (InvalidInputException | com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException | InvalidTagException | ModelNotFoundException buildError) {
                    throw new onTransactionProcessingFinished("Unable to build QRC output", 0);
                }
            default:
                throw new TransactionDeclinedException("DECLINED");
        }
    }
}
