/*
 * Handles the processing-options command: it parses the command data as a template tagged 0x83,
 * splits its value into terminal data fields by the transaction's entry list and stores each one
 * in the service registry. It then picks the primary or secondary payload of the current or
 * pending card profile and returns its AIP and AFL. A successful response moves the session step
 * from SELECTED, the only step this handler accepts, to INITIATED. Every failure inside
 * buildResponse throws an input exception with a ProfileErrorCode.
 */
package app.emv.apdu;

import app.apdu3.ApduResponse;
import app.apdu3.CommandApdu;
import app.apdu3.CommandFactory;
import app.emv.cdol.CdolEntry;
import errorcode.ProfileErrorCode;
import app.emv.util.ByteUtils;
import app.util3.ByteArray;
import app.emv.util.ListUtils;
import app.payment.profile.CardProfileData;
import app.payment.profile2.ProcessingPayload;
import app.transaction2.ContactTransaction;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipInputException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidTagException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.ModelNotFoundException;
import cvm.CommandApduRequest;
import cvm.ServiceRegistry;
import dsrp.TransactionState;
import emv.apdu.GetProcessingOptionsResponse;
import emv.tags.TerminalCountryCode;
import emv.tags.TerminalRiskData;
import transaction.ContactlessTransaction;

import java.util.ArrayList;
import java.util.Arrays;

public final class GetProcessingOptionsHandler extends CommandHandler {
    @Override
    public final CommandApdu parseCommand(byte[] data) throws MChipInputException {
        return new GetProcessingOptionsCommand(data);
    }

    /**
     * Parse errors in the data map to MISSING_TERMINAL_DATA_ELEMENT and length errors to
     * WRONG_COMMAND_LENGTH.
     */
    @Override
    public final ApduResponse buildResponse() throws MChipEngineException {
        CommandApduRequest cvmRequest;
        try {
            byte[] pdolBytes = command.getData();
            cvmRequest = CommandApduRequest.parse(0, pdolBytes);
            log.getClass();
        } catch (InvalidTagException | com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException parseError) {
            log.getClass();
            MChipEngineException examining;
            examining = new MChipInputException("MISSING_TERMINAL_DATA_ELEMENT");
            examining.errorCode = ProfileErrorCode.MISSING_TERMINAL_DATA_ELEMENT;
            throw examining;
        } catch (com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException lengthError) {
            log.getClass();
            MChipEngineException examining;
            examining = new MChipInputException("WRONG_COMMAND_LENGTH");
            examining.errorCode = ProfileErrorCode.WRONG_COMMAND_LENGTH;
            throw examining;
        }

        // The data must be the 0x83 template, and its parsed length must cover the whole data
        // field, so trailing bytes are rejected.
        if (!cvmRequest.tags.hasTag(COMMAND_TEMPLATE_TAG)) {
            log.getClass();
            MChipEngineException examining;
            examining = new MChipInputException("CONDITIONS_OF_USE_NOT_SATISFIED");
            examining.errorCode = ProfileErrorCode.CONDITIONS_OF_USE_NOT_SATISFIED;
            throw examining;
        }

        if (cvmRequest.getLength() != command.getData().length) {
            log.getClass();
            MChipEngineException examining;
            examining = new MChipInputException("WRONG_COMMAND_LENGTH");
            examining.errorCode = ProfileErrorCode.WRONG_COMMAND_LENGTH;
            throw examining;
        }

        ContactlessTransaction transaction = (ContactlessTransaction) session.transaction;
        ContactTransaction contactTransaction = (ContactTransaction) transaction.contactTransaction;
        ServiceRegistry cvmRegistry = transaction.cardBridge;
        // Sorting fixes the order in which entries claim consecutive slices of the template value.
        ArrayList<CdolEntry> cdolEntries = transaction.getAidList();

        ListUtils.sort(cdolEntries);
        log.getClass();

        // The entries' summed lengths must equal the template value length exactly; entries of 2
        // and 6 bytes need an 8-byte value.
        if (ByteUtils.totalLength(cdolEntries) != cvmRequest.data.bytes.length) {
            log.getClass();
            MChipEngineException exc = new MChipInputException("WRONG_COMMAND_LENGTH");
            exc.errorCode = ProfileErrorCode.WRONG_COMMAND_LENGTH;
            throw exc;
        }

        try {
            int offset = 0;
            for (CdolEntry entry : cdolEntries) {
                // With lengths 2 and 6, the first entry takes bytes 0 to 2 and the second bytes 2
                // to 8; each slice is paired with its entry tag and written to the registry.
                ByteArray dataSlice = cvmRequest.data.slice(offset, offset + entry.length);
                ByteArray emvTag = ByteArray.wrap(entry.tag);
                CommandApduRequest request = new CommandApduRequest(emvTag, dataSlice);

                "Received PDOL: ".concat(String.valueOf(request));
                log.getClass();
                cvmRegistry.update(request);
                offset += entry.length;
            }

        } catch (com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException | com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException | InvalidTagException | RuntimeException runtimeException) {
            log.getClass();
            MChipEngineException chipErr = new MChipInputException("CONDITIONS_OF_USE_NOT_SATISFIED");
            chipErr.errorCode = ProfileErrorCode.CONDITIONS_OF_USE_NOT_SATISFIED;
            throw chipErr;
        }

        // The template value is stored on the transaction only after every slice has been
        // registered.
        transaction.secondaryApdu = cvmRequest.data;
        CardProfileData profile;
        // A pending contact transaction reads the pending profile, otherwise the current one; a
        // pending transaction always keeps the primary payload.
        if (contactTransaction.pending) {
            profile = transaction.profileStore.recordStore.pendingProfile;
        } else {
            profile = transaction.profileStore.recordStore.currentProfile;
        }

        ProcessingPayload settingsPrimary = profile.payloadPrimary;
        ProcessingPayload settingsSecondary = profile.payloadSecondary;
        ProcessingPayload activePayload = settingsPrimary;

        // With terminal country 840 or unset and both flags on, the secondary payload is used
        // when the terminal risk data is missing, empty or all zeros
        try {
            if (!contactTransaction.pending) {
                // If either service lookup throws ModelNotFoundException, the outer catch keeps
                // the primary payload.
                if ((((Long) cvmRegistry.getService(TerminalCountryCode.class).value).longValue() == 840L ||
                        ((Long) cvmRegistry.getService(TerminalCountryCode.class).value).longValue() == 0L) &&
                        transaction.profileStore.flags.supported &&
                        transaction.profileStore.flags.active) {
                    log.getClass();
                    boolean allZeros;
                    try {
                        ByteArray terminalRisk = (ByteArray) cvmRegistry.getService(TerminalRiskData.class).value;

                        // A null value is treated as empty, and comparing it with a fresh
                        // zero-filled array of the same length is true for empty or all-zero data.
                        byte[] riskBytes = terminalRisk != null ? terminalRisk.bytes : new byte[0];
                        riskBytes = new byte[riskBytes.length];
                        allZeros = Arrays.equals(terminalRisk != null ? terminalRisk.bytes : new byte[0], riskBytes);
                    } catch (ModelNotFoundException unavailable) {
                        log.getClass();
                        allZeros = true;
                    }

                    if (allZeros) {
                        log.getClass();
                        activePayload = settingsSecondary;
                    }
                }
            }
        } catch (ModelNotFoundException disabled) {
            log.getClass();
        }

        // The response carries only the chosen payload's AIP and AFL values.
        GetProcessingOptionsResponse gpoResponse = new GetProcessingOptionsResponse(0);
        gpoResponse.aipValue = activePayload.aip;
        gpoResponse.aflValue = activePayload.afl;

        // Setting INITIATED here enables ReadRecordHandler, which accepts SELECTED or INITIATED,
        // and blocks a second processing-options command while the step stays INITIATED.
        session.state.setStep(TransactionState.TransactionStep.INITIATED);

        return gpoResponse;
    }

    /**
     * Accepts class 0x80 with P1 and P2 both 0x00, a final byte of 0x00 and only the SELECTED
     * step; length checking stays on, so the APDU must be header, Lc data and Le.
     */
    public GetProcessingOptionsHandler() {
        allowClass((byte) 0x80);
        allowedP1Values = new ArrayList<>();
        allowedP1Values.add((byte) 0x00);
        allowP2((byte) 0x00);
        allowLeZero();

        allowedStates = new ArrayList<>();
        allowedStates.add(TransactionState.TransactionStep.SELECTED);
    }

    public static final ByteArray COMMAND_TEMPLATE_TAG = ByteArray.of((byte) 0x83);

    static {
        // Registering in the static initializer binds byte 0xA8 to this class once the class is
        // loaded.
        CommandFactory.register((byte) 0xA8, GetProcessingOptionsHandler.class);
    }
}
