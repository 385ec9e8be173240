/*
 * Base for command handlers: execute parses the raw bytes into a typed command and stores the
 * session, then createResponse validates the header against allow-lists a subclass fills in its
 * constructor before calling buildResponse. Checks run in order class, P1, P2, Lc, Le, total
 * length and transaction step, and a null or empty list skips its check. Failures throw an
 * exception carrying a ProfileErrorCode: an input exception for Credentials and
 * GetProcessingOptionsHandler and a contactless transaction error otherwise, with class and Le
 * mismatches fixed to one type each. resolveStatus separately maps a list of decline reasons to a
 * cryptogram type.
 */
package app.emv.apdu;

import app.apdu2.ApduListener;
import app.apdu3.ApduResponse;
import app.apdu3.CommandApdu;
import app.emv.crypto.CryptogramType;
import app.emv.crypto.DeclineReason;
import errorcode.ProfileErrorCode;
import app.emv.util.ConfigFactory;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipContactlessTransactionErrorException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipInputException;
import dsrp.TransactionState;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandHandler<T extends CommandApdu> implements  app.apdu3.CommandHandler {
    public ConfigFactory session;
    public T command;
    public ApduListener log;

    /**
     * These lists are checked with contains against a boxed APDU byte, so entries must be added as
     * Byte values; an Integer entry would never match.
     */
    public ArrayList allowedClasses;
    public List<Byte> allowedP1Values;
    public List<Byte> allowedP2Values;
    public ArrayList allowedLcValues;
    public ArrayList allowedLeValues;
    public List<TransactionState.TransactionStep> allowedStates;

    /**
     * When true, createResponse requires the APDU to be exactly header, Lc data bytes and one
     * trailing Le byte; ReadRecordHandler turns it off.
     */
    public boolean checkLength = true;

    public abstract T parseCommand(byte[] data) throws MChipInputException;

    public abstract ApduResponse buildResponse() throws MChipEngineException;

    /**
     * Each call replaces the list, so only the latest value passed is allowed; allowP2 and
     * allowLeZero behave the same way.
     */
    public final void allowClass(byte value) {
        (this.allowedClasses = new ArrayList()).add(value);
    }

    public final void allowP2(byte value) {
        (this.allowedP2Values = new ArrayList()).add(value);
    }

    public final void allowLeZero() {
        (this.allowedLeValues = new ArrayList()).add((byte)0);
    }

    /**
     * Bytes are read unsigned, so 0x7F to 0x81 yields 127, 128 and 129, stored back as 0x7F, 0x80
     * and 0x81; a minimum above the maximum leaves the list empty, which disables the Lc check.
     */
    public final void allowLcRange(byte min, byte max) {
        int minimum = min & 0xFF;
        int maximum = max & 0xFF;
        this.allowedLcValues = new ArrayList();
        for (int index = minimum; index <= maximum; index++) {
            this.allowedLcValues.add((byte) index);
        }
    }

    /**
     * Must run before createResponse, which reads command, session and log; a parse failure throws
     * before session or log are replaced.
     */
    @Override
    public final void execute(byte[] data, ConfigFactory session) throws MChipInputException {
        this.command = this.parseCommand(data);
        this.session = session;
        log = ConfigFactory.defaultListener();
        return;
    }

    @Override
    public final ApduResponse createResponse() throws MChipEngineException {
        log.onTimeout();
        command.toString();
        log.getClass();

        // CLA is byte 0, and a mismatch throws an input exception whatever the handler type.
        if (this.allowedClasses != null && !this.allowedClasses.isEmpty() &&
                !this.allowedClasses.contains(this.command.apdu[0])) {
            log.getClass();
            ProfileErrorCode errorCode = ProfileErrorCode.CLASS_NOT_SUPPORTED;
            MChipEngineException error = new MChipInputException("CLASS_NOT_SUPPORTED");
            error.errorCode = errorCode;
            throw error;
        }

        // A P1 mismatch (byte 2) skips every later check and drops to the WRONG_P1P2_PARAMETERS
        // throw at the end of the method.
        if (this.allowedP1Values != null && !this.allowedP1Values.isEmpty() &&
                !this.allowedP1Values.contains(this.command.apdu[2])) {
            log.getClass();
        } else {
            if (this.allowedP2Values != null && !this.allowedP2Values.isEmpty() && !this.allowedP2Values.contains(this.command.apdu[3])) {
                log.getClass();
                if (this instanceof Credentials || this instanceof GetProcessingOptionsHandler) {
                    MChipInputException error = new MChipInputException("WRONG_P1P2_PARAMETERS");
                    error.errorCode = ProfileErrorCode.WRONG_P1P2_PARAMETERS;
                    throw error;
                }

                MChipContactlessTransactionErrorException error = new MChipContactlessTransactionErrorException("WRONG_P1P2_PARAMETERS");
                error.errorCode = ProfileErrorCode.WRONG_P1P2_PARAMETERS;
                throw error;
            }

            // Lc is byte 4, compared as a signed byte against the values that allowLcRange builds.
            if (this.allowedLcValues != null && !this.allowedLcValues.isEmpty() && !this.allowedLcValues.contains((byte) this.command.apdu[4])) {
                log.getClass();
                if (this instanceof Credentials || this instanceof GetProcessingOptionsHandler) {
                    MChipInputException error = new MChipInputException("INVALID_LC_BYTE");
                    error.errorCode = ProfileErrorCode.INVALID_LC_BYTE;
                    throw error;
                }

                MChipContactlessTransactionErrorException error = new MChipContactlessTransactionErrorException("INVALID_LC_BYTE");
                error.errorCode = ProfileErrorCode.INVALID_LC_BYTE;
                throw error;
            }

            // Le is read from the last APDU byte; unlike the other header checks, a mismatch here
            // always raises the contactless error type.
            if (this.allowedLeValues != null && !this.allowedLeValues.isEmpty() && !this.allowedLeValues.contains(this.command.apdu[this.command.apdu.length - 1])) {
                log.getClass();
                MChipContactlessTransactionErrorException error = new MChipContactlessTransactionErrorException("INVALID_LE_BYTE");
                error.errorCode = ProfileErrorCode.INVALID_LE_BYTE;
                throw error;
            }

            if (this.checkLength) {
                // Expected length: 5 header bytes, Lc data bytes and one Le byte
                short lc = (short) (this.command.apdu[4] & 0xff);
                // For example Lc 0x04 requires exactly 10 bytes, so a command without Le or with
                // extra bytes fails.
                if (this.command.apdu.length != lc + 6) {
                    log.getClass();
                    if (this instanceof Credentials || this instanceof GetProcessingOptionsHandler) {
                        MChipInputException error = new MChipInputException("WRONG_COMMAND_LENGTH");
                        error.errorCode = ProfileErrorCode.WRONG_COMMAND_LENGTH;
                        throw error;
                    }

                    MChipContactlessTransactionErrorException error = new MChipContactlessTransactionErrorException("WRONG_COMMAND_LENGTH");
                    error.errorCode = ProfileErrorCode.WRONG_COMMAND_LENGTH;
                    throw error;
                }
            }

            // The current step comes from the shared session state, which
            // GetProcessingOptionsHandler advances to INITIATED after a successful response.
            if (this.allowedStates != null && !this.allowedStates.isEmpty()) {
                TransactionState.TransactionStep step = this.session.state.currentStep;
                if (!this.allowedStates.contains(step)) {
                    step.toString();
                    log.getClass();
                    if (this instanceof Credentials || this instanceof GetProcessingOptionsHandler) {
                        MChipInputException error = new MChipInputException("CONDITIONS_OF_USE_NOT_SATISFIED");
                        error.errorCode = ProfileErrorCode.CONDITIONS_OF_USE_NOT_SATISFIED;
                        throw error;
                    }

                    MChipContactlessTransactionErrorException error = new MChipContactlessTransactionErrorException("CONDITIONS_OF_USE_NOT_SATISFIED");
                    error.errorCode = ProfileErrorCode.CONDITIONS_OF_USE_NOT_SATISFIED;
                    throw error;
                }
            }

            // Reached only when every check passes; the built response is checked against the
            // transaction's application selector before it is returned.
            ApduResponse resp = this.buildResponse();
            resp.checkCommand(this.session.transaction.appSelector);

            resp.toString();
            log.getClass();
            log.onTimeout();
            return resp;
        }
        if (this instanceof Credentials || this instanceof GetProcessingOptionsHandler) {
            MChipInputException error = new MChipInputException("WRONG_P1P2_PARAMETERS");
            error.errorCode = ProfileErrorCode.WRONG_P1P2_PARAMETERS;
            throw error;
        }

        MChipContactlessTransactionErrorException error = new MChipContactlessTransactionErrorException("WRONG_P1P2_PARAMETERS");
        error.errorCode = ProfileErrorCode.WRONG_P1P2_PARAMETERS;
        throw error;
    }

    /**
     * Returns PROCEED for an empty list, DECLINE if any of the five listed reasons is present,
     * else TRY_AGAIN; a list holding only other reasons gives TRY_AGAIN, and adding
     * CONTEXT_NOT_MATCHING to it turns the result into DECLINE.
     */
    public static CryptogramType resolveStatus(ArrayList reasons) {
        if (reasons.isEmpty()) {
            return CryptogramType.PROCEED;
        } else {
            return
                (reasons.contains(DeclineReason.UNSUPPORTED_TRANSIT) ||
                        reasons.contains(DeclineReason.INSUFFICIENT_POI_AUTHENTICATION) ||
                        reasons.contains(DeclineReason.TRANSACTION_CONDITIONS_NOT_ALLOWED) ||
                        reasons.contains(DeclineReason.CONTEXT_NOT_MATCHING) ||
                        reasons.contains(DeclineReason.CREDENTIALS_NOT_AVAILABLE)) ?

                    CryptogramType.DECLINE : CryptogramType.TRY_AGAIN;
        }
    }
}
