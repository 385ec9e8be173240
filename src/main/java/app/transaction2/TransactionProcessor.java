/*
 * Derives transaction and terminal context from the card data registry of a TransactionBase, and
 * maps CDCVM outcomes to UMD cryptogram key types. collectTransactionData packs currency, amount
 * and cashback raw data with the value level and resolved contactless status.
 * buildTerminalInformation picks ODA status, offline capability, operating mode and processing
 * interface by channel. evaluateCdcvm turns CVM settings and an authorization report into a
 * CdcvmResult, the same kind of value resolveUmdType takes. Subclasses supply kernel settings and
 * CVM context through the two abstract methods.
 */
package app.transaction2;

import app.apdu2.ApduListener;
import app.logging2.LogConfig;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.ModelNotFoundException;
import cvm.ServiceRegistry;
import cdcvm.CdcvmResult;
import core.ApduHandler;
import transaction.ContactlessTransaction;
import transaction.DsrpTransaction;
import transaction.TransactionBase;
import transactiontype.TransactionTypeResolver;

import java.util.Arrays;
import java.util.List;

import emv.tags.AmountAuthorized;
import emv.tags.CardServiceInterface;
import emv.tags.MerchantLocation;
import emv.tags.TerminalRiskData;
import emv.tags.TerminalType;
import emv.tags.TransactionCurrencyCode;
import emv.tags.DataElement;
import emv.tags.AmountOther;

import util.ConfigFactory;
import app.util3.ByteArray;

import model.AccountType;
import model.CardRegion;
import model.ChannelType;
import model.CdcvmIssue;
import model.CryptogramKeyType;
import model.CryptogramType;
import model.CvmSetting;
import model.CvmType;
import model.DataElementId;
import model.ContactlessStatus;
import model.OperatingMode;
import model.ProcessingMode;
import model.StatusCode;
import model.TransactionAction;
import model.TriState;

import data.CdolEntry;

public abstract class TransactionProcessor {

    public final ApduListener sdkContext;
    public final TransactionBase context;

    public TransactionProcessor(TransactionBase transactionContext) {
        this.sdkContext = ConfigFactory.getInstance();
        this.context = transactionContext;
    }

    /**
     * Returns RANDOM when the account always wants a random UMD, or when it wants a valid UMD only
     * on CDCVM and the result is neither successful nor forced. For example,
     * GENERATE_VALID_UMD_ON_CDCVM with CDCVM_FAILED gives RANDOM, while with
     * CDCVM_FORCED_TO_SUCCESSFUL it gives UMD. Every other account type keeps UMD.
     */
    public static CryptogramKeyType resolveUmdType(CdcvmResult valueLevel, AccountType accountLimit) {
        CryptogramKeyType selected = CryptogramKeyType.UMD;
        if ((accountLimit == AccountType.GENERATE_VALID_UMD_ON_CDCVM
                && (valueLevel != CdcvmResult.CDCVM_SUCCESSFUL
                && valueLevel != CdcvmResult.CDCVM_FORCED_TO_SUCCESSFUL))
                || accountLimit == AccountType.ALWAYS_GENERATE_RANDOM_UMD) {
            selected = CryptogramKeyType.RANDOM;
        }

        return selected;
    }

    public abstract CardRegion getKernelSettings();

    public abstract CvmType getCvmContext();





    public final TransactionInformation collectTransactionData() throws MChipEngineException {
        ServiceRegistry registry = context.cardBridge;
        // prepare runs on the contact before any registry lookup, so the data read below reflects
        // its prepared state.
        context.contact.prepare();

        ContactlessStatus resolvedStatus = ContactlessStatus.UNKNOWN;
        // If resolving the type throws ModelNotFoundException the status stays UNKNOWN; if only
        // the later service check throws, the already resolved status is kept.
        try {
            resolvedStatus = new TransactionTypeResolver(context).resolveType();

            ServiceRegistry cardBridge = context.cardBridge;
            if (context.bypassChecks) {
                cardBridge.getVerificationService().value.byteValue();
            } else {
                cardBridge.getService(CardServiceInterface.class).isSupported();
            }
        } catch (ModelNotFoundException ignored) {
        }
        if (context instanceof ContactlessTransaction) {
            boolean logging = ((ContactTransaction) context.contact).pending;
            TransactionAction action = ((ContactlessTransaction) context).status;
        }

        // These getOrCreate reads sit outside every try block, so none of the
        // ModelNotFoundException handlers above guard them.
        ByteArray currencyNumeric = registry.getOrCreate(TransactionCurrencyCode.class).rawData;
        ByteArray amountNumeric = registry.getOrCreate(AmountAuthorized.class).rawData;
        ByteArray cashbackNumeric = registry.getOrCreate(AmountOther.class).rawData;
        StatusCode flow = context.getValueLevel();
        getCvmContext();

        // first, second and third carry currency, amount and cashback raw data in that order;
        // callers read them by position.
        TransactionInformation infoBundle = new TransactionInformation();
        infoBundle.first = currencyNumeric;
        infoBundle.second = amountNumeric;
        infoBundle.third = cashbackNumeric;
        infoBundle.outcome = flow;
        infoBundle.verdict = resolvedStatus;
        return infoBundle;
    }

    /**
     * Each of the three derived values starts as UNKNOWN, or null for merchant data, and keeps
     * that value when its lookup throws ModelNotFoundException. The result shape depends on the
     * channel.
     */
    public final TerminalInformation buildTerminalInformation() {
        ServiceRegistry registry = context.cardBridge;
        TriState odaStatus = TriState.UNKNOWN;
        try {
            // With bypassChecks set, the ODA result comes from bits of the verification byte,
            // falling back to terminal risk data; the same flag later selects
            // CONTACTLESS_MAGSTRIPE.
            boolean cvmCurrent = context.bypassChecks;
            if (cvmCurrent) {
                DataElement verification = registry.getVerificationService();
                TerminalRiskData risk = null;
                try {
                    risk = registry.getService(TerminalRiskData.class);
                } catch (ModelNotFoundException ignored) {
                }
                // Bit 0x01 clear gives NO, and 0x01 with 0x02 gives YES. Otherwise the risk bytes
                // decide. Exactly eight zero bytes give UNKNOWN, and otherwise bit 0x04 of the
                // first byte gives YES or NO. Example: verification 0x01 and risk starting 0x0C
                // gives 0x0C & 0x04 = 0x04, so YES. A shorter all-zero array fails the equals test
                // and yields NO.
                if (risk == null || verification == null) {
                    odaStatus = TriState.UNKNOWN;
                } else if ((((Byte) verification.value).byteValue() & 0x01) != 0) {
                    if ((((Byte) verification.value).byteValue() & 0x02) != 0) {
                        odaStatus = TriState.YES;
                    } else if (Arrays.equals(((ByteArray) risk.value).bytes, new byte[8])) {
                        odaStatus = TriState.UNKNOWN;
                    } else if ((((ByteArray) risk.value).bytes[0] & 0x04) == 0x04) {
                        odaStatus = TriState.YES;
                    } else {
                        odaStatus = TriState.NO;
                    }
                } else {
                    odaStatus = TriState.NO;
                }
            } else {
                // Without bypass, only contactless evaluates ODA. A supported card service
                // interface wins first, then the same risk byte tests apply; every other channel
                // keeps UNKNOWN.
                ChannelType transactionKind = context.getTransactionType();
                if (transactionKind == ChannelType.CONTACTLESS) {
                    ServiceRegistry cardBridge = context.cardBridge;
                    // This lookup has no inner catch, so a missing interface throws to the outer
                    // handler and leaves odaStatus UNKNOWN.
                    CardServiceInterface replaceRecord = cardBridge.getService(CardServiceInterface.class);
                    TerminalRiskData risk = null;
                    try {
                        risk = cardBridge.getService(TerminalRiskData.class);
                    } catch (ModelNotFoundException ignored) {
                    }
                    if (replaceRecord == null || risk == null) {
                        odaStatus = TriState.UNKNOWN;
                    } else if (replaceRecord.isSupported()) {
                        odaStatus = TriState.YES;
                    } else if (Arrays.equals(((ByteArray) risk.value).bytes, new byte[8])) {
                        odaStatus = TriState.UNKNOWN;
                    } else if ((((ByteArray) risk.value).bytes[0] & 0x04) == 0x04) {
                        odaStatus = TriState.YES;
                    } else {
                        odaStatus = TriState.NO;
                    }
                } else {
                    odaStatus = TriState.UNKNOWN;
                }
            }
        } catch (ModelNotFoundException ignored) {
        }

        ByteArray transactionDataValue = null;
        try {
            // Merchant location raw bytes stay null when the registry has no such element.
            transactionDataValue = (ByteArray) registry.getService(MerchantLocation.class).value;
        } catch (ModelNotFoundException ignored) {
        }

        TriState terminalOfflineEnabled = TriState.UNKNOWN;
        try {
            // Offline capability is bit 0x01 of the verification byte: 0x01 gives YES and 0x00
            // gives NO.
            boolean controlCurrent = (registry.getVerificationService().value.byteValue() & 0x01) != 0;
            if (controlCurrent) {
                terminalOfflineEnabled = TriState.YES;
            } else {
                terminalOfflineEnabled = TriState.NO;
            }
        } catch (ModelNotFoundException ignored) {
        }

        ChannelType channel = context.getTransactionType();
        ProcessingMode interfaceType;
        OperatingMode cvmResult;
        // The contactless path maps the terminal type byte to an operating mode. For example, 34
        // gives MERCHANT_ATTENDED_OFFLINE_ONLINE, and any byte outside the fifteen listed values
        // gives UNKNOWN.
        if (channel == ChannelType.CONTACTLESS) {
            TerminalType settings = registry.getOrCreate(TerminalType.class);
            switch (((Byte) settings.value).byteValue()) {
                case 17:
                    cvmResult = OperatingMode.BANK_ATTENDED_ONLINE;
                    break;
                case 18:
                    cvmResult = OperatingMode.BANK_ATTENDED_OFFLINE_ONLINE;
                    break;
                case 19:
                    cvmResult = OperatingMode.BANK_ATTENDED_OFFLINE;
                    break;
                case 20:
                    cvmResult = OperatingMode.BANK_UNATTENDED_ONLINE;
                    break;
                case 21:
                    cvmResult = OperatingMode.BANK_UNATTENDED_OFFLINE_ONLINE;
                    break;
                case 22:
                    cvmResult = OperatingMode.BANK_UNATTENDED_OFFLINE;
                    break;
                case 33:
                    cvmResult = OperatingMode.MERCHANT_ATTENDED_ONLINE;
                    break;
                case 34:
                    cvmResult = OperatingMode.MERCHANT_ATTENDED_OFFLINE_ONLINE;
                    break;
                case 35:
                    cvmResult = OperatingMode.MERCHANT_ATTENDED_OFFLINE;
                    break;
                case 36:
                    cvmResult = OperatingMode.MERCHANT_UNATTENDED_ONLINE;
                    break;
                case 37:
                    cvmResult = OperatingMode.MERCHANT_UNATTENDED_OFFLINE_ONLINE;
                    break;
                case 38:
                    cvmResult = OperatingMode.MERCHANT_UNATTENDED_OFFLINE;
                    break;
                case 52:
                    cvmResult = OperatingMode.CARDHOLDER_OPERATED_ONLINE;
                    break;
                case 53:
                    cvmResult = OperatingMode.CARDHOLDER_OPERATED_OFFLINE_ONLINE;
                    break;
                case 54:
                    cvmResult = OperatingMode.CARDHOLDER_OPERATED_OFFLINE;
                    break;
                default:
                    cvmResult = OperatingMode.UNKNOWN;
                    break;
            }
            interfaceType = context.bypassChecks ? ProcessingMode.CONTACTLESS_MAGSTRIPE : ProcessingMode.CONTACTLESS_EMV;
            // The cast requires a CONTACTLESS context to be a ContactlessTransaction; any other
            // type throws ClassCastException here.
            ContactlessTransaction contactless = (ContactlessTransaction) context;
            List<CdolEntry> cdolEntries = contactless.records;
            contactless.getAidList();

            // Only this branch attaches the CDOL entries and merchant data to the result.
            TerminalInformation t = new TerminalInformation(cvmResult, terminalOfflineEnabled, interfaceType, odaStatus);
            t.dataItems = cdolEntries;
            t.transactionData = transactionDataValue;
            return t;
        } else if (context.getTransactionType() == ChannelType.DSRP) {
            cvmResult = OperatingMode.CARDHOLDER_OPERATED_ONLINE;
            DsrpTransaction dsrp = (DsrpTransaction) context;
            if (dsrp.dsrpData.format == DataElementId.DE55) {
                interfaceType = ProcessingMode.DSRP_EMV;
            } else {
                interfaceType = ProcessingMode.DSRP_UCAF;
            }
            return new TerminalInformation(cvmResult, TriState.UNKNOWN, interfaceType,
                    TriState.UNKNOWN);
        } else { // (QRC)
            cvmResult = OperatingMode.MERCHANT_ATTENDED_ONLINE;
            return new TerminalInformation(cvmResult, TriState.UNKNOWN, ProcessingMode.QRC,
                    TriState.YES);
        }
    }


    /**
     * The order of checks matters. A contactless channel with the configured flag off returns
     * NOT_SUPPORTED immediately. CARD_LIKE settings derive success only from cvmState.verified,
     * and only for the two valid-UMD account types. Otherwise the report's issue list and
     * cryptogram decide. authReport.third must be a List of CdcvmIssue and authReport.second a
     * CryptogramType.
     */
    public final CdcvmResult evaluateCdcvm(CryptogramType desired, ApduHandler authReport, CvmSetting limit, AccountType overrideAllowed, ChannelType channel) {
        CdcvmResult response = CdcvmResult.CDCVM_NOT_SUPPORTED;
        if (channel == ChannelType.CONTACTLESS &&
                !((LogConfig) ((com.sylatix.mpsdk.implementation.g_2) context.sdkConfig).b).isEnabled()) {
            return response;
        }
        // With CARD_LIKE and ALWAYS_GENERATE_RANDOM_UMD, or any other account type, the result
        // stays NOT_SUPPORTED.
        if (limit == CvmSetting.CARD_LIKE) {
            if (overrideAllowed == AccountType.ALWAYS_GENERATE_VALID_UMD ||
                    overrideAllowed == AccountType.GENERATE_VALID_UMD_ON_CDCVM) {
                response = context.cvmState.verified ? CdcvmResult.CDCVM_SUCCESSFUL : CdcvmResult.CDCVM_NOT_PERFORMED;
            }
        } else if ((((List<CdcvmIssue>) authReport.third).contains(CdcvmIssue.MISSING_CDCVM) ||
                ((List<CdcvmIssue>) authReport.third).contains(CdcvmIssue.INSUFFICIENT_CDCVM)) &&
                desired == CryptogramType.PROCEED && (CryptogramType) authReport.second != CryptogramType.PROCEED) {
            response = CdcvmResult.CDCVM_FORCED_TO_SUCCESSFUL;
        } else {
            if (((List<CdcvmIssue>) authReport.third).contains(CdcvmIssue.INSUFFICIENT_CDCVM)) {
                response = CdcvmResult.CDCVM_FAILED;
            } else if (!((List<CdcvmIssue>) authReport.third).contains(CdcvmIssue.MISSING_CDCVM) &&
                    context.cvmState.verified) {
                response = CdcvmResult.CDCVM_SUCCESSFUL;
            } else {
                response = CdcvmResult.CDCVM_NOT_PERFORMED;
            }
        }
        return response;
    }


}
