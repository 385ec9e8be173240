/*
 * Base for one payment transaction: it holds the collaborators a transaction works with as public
 * fields, which other code fills in. It also classifies the transaction's value level. DSRP and
 * QRC are always high value. Otherwise bypassChecks selects one of two branches: one reads the
 * card service bytes and then the terminal capabilities, the other reads the verification service
 * bits and then the terminal capabilities. The branches differ in what a missing service yields.
 */
package transaction;

import app.apdu2.ApduListener;
import app.apdu2.TransactionListener;
import app.card.profile.CardDataSet;
import app.transaction2.TransactionProcessor;
import card.limits.LimitChecker;
import cdol.CdolBuilder;
import common.ConfigFactory;
import app.util3.ByteArray;
import cvm.CardVerificationProcessor;
import cvm.ServiceRegistry;
import kernel.KernelHelper;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.ModelNotFoundException;
import emv.tags.CardServiceInterface;
import emv.tags.TerminalCapabilities;
import model.ChannelType;
import model.StatusCode;
import selrivo.callback.CryptoService;
import payment.callback.SessionCallback;
import selrivo.callback.SessionFactory;
import selrivo.callback.StateCallback;
import payment.callback.TerminalCallback;
import sessionkeys.SessionKeyDeriver;

/**
 * Abstract base class for a payment transaction on one channel.
 *
 * <p>Subclasses override {@link #getTransactionType()} to identify their channel.
 */
public abstract class TransactionBase {

    public CardVerificationProcessor appSelector;
    public TransactionProcessor transactionProcessor;
    public KernelHelper kernelHelper;

    public ServiceRegistry cardBridge;
    /**
     * Each instance takes this from ConfigFactory.getInstance() during construction. Because it is
     * final, it cannot be replaced afterwards.
     */
    public final ApduListener cryptoHelper = ConfigFactory.getInstance();

    public TransactionListener apduSession;

    public LimitChecker limitChecker;

    public CryptoService cryptoService;
    public SessionFactory sessionFactory;
    public SessionKeyDeriver sessionKeyDeriver;
    public CdolBuilder cardStatusReader;
    public CardDataSet cardDataSet;
    public SessionCallback sessionCallback;
    public TerminalCallback terminalCallback;
    public StateCallback stateCallback;

    /**
     * When false, getValueLevel reads the card service data. When true, it reads the verification
     * service first.
     */
    public boolean bypassChecks = false;

    public abstract ChannelType getTransactionType();

    /**
     * Classifies the transaction as high or low value from the card and terminal data.
     */
    public final StatusCode getValueLevel() throws MChipEngineException {
        ChannelType type = getTransactionType();

        // These two channels return before any service is read, so cardBridge may be unset for
        // them.
        if (type == ChannelType.DSRP || getTransactionType() == ChannelType.QRC)
            return StatusCode.HIGH_VALUE;

        if (!bypassChecks) {
            CardServiceInterface svc;
            try {
                svc = cardBridge.getService(CardServiceInterface.class);
            } catch (ModelNotFoundException e) {
                // Only the normal branch reports a missing card service as UNKNOWN.
                return StatusCode.UNKNOWN;
            }
            // The value must be a ByteArray with at least three bytes, or the cast or the index
            // throws.
            ByteArray svcBytes = (ByteArray) svc.value;
            // low six bits of the first byte
            int epm = svcBytes.bytes[0] & 0x3F;
            // For example, a first byte of 0x5F gives 0x1F = 31, and with a third byte of 0x02 the
            // terminal capabilities decide. A first byte of 0x41 gives 1, and the result is
            // HIGH_VALUE without reading them.
            if ((epm == 31 || epm == 63) && (svcBytes.bytes[2] == 2 || svcBytes.bytes[2] == 0)) {
                TerminalCapabilities trmcap;
                try {
                    trmcap = cardBridge.getService(TerminalCapabilities.class);
                } catch (ModelNotFoundException e) {
                    // In this branch, missing terminal capabilities count as LOW_VALUE, whereas
                    // the bypass branch returns UNKNOWN.
                    return StatusCode.LOW_VALUE;
                }
                if (!trmcap.hasNonZeroValue())
                    return StatusCode.LOW_VALUE;
                // Only a second byte of exactly 8 keeps LOW_VALUE. Any other value, such as 0x28,
                // gives HIGH_VALUE.
                if (((ByteArray) trmcap.value).bytes[1] != 8)
                    return StatusCode.HIGH_VALUE;
                return StatusCode.LOW_VALUE;
            }
            return StatusCode.HIGH_VALUE;
        } else {
            try {
                // Bit 0x02 wins over bit 0x01: 0x03 gives HIGH_VALUE and 0x01 gives LOW_VALUE. If
                // neither bit is set, or the service is missing, the terminal capabilities decide.
                if ((cardBridge.getVerificationService().value.byteValue() & 0x03) != 0) {
                    if ((cardBridge.getVerificationService().value.byteValue() & 0x02) != 0)
                        return StatusCode.HIGH_VALUE;
                    return StatusCode.LOW_VALUE;
                }
            } catch (ModelNotFoundException ignored) {
            }

            boolean lowValueCapability;
            try {
                // Terminal capabilities whose hasNonZeroValue is false, or that are missing, give
                // UNKNOWN here. Otherwise a second byte of 8 means LOW_VALUE and anything else
                // HIGH_VALUE.
                if (!cardBridge.getService(TerminalCapabilities.class).hasNonZeroValue())
                    return StatusCode.UNKNOWN;
                lowValueCapability =
                        ((ByteArray) cardBridge.getService(TerminalCapabilities.class).value).bytes[1] == 8;
            } catch (ModelNotFoundException e) {
                return StatusCode.UNKNOWN;
            }

            if (lowValueCapability)
                return StatusCode.LOW_VALUE;
            return StatusCode.HIGH_VALUE;
        }
    }
}
