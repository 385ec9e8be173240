package emv.tags;

import app.util3.ByteArray;

/**
 * Creates TerminalVerificationResults elements through the no-argument constructor, so the forced
 * flag is always false.
 */
public final class TerminalVerificationResultsFactory implements TagFactory<ByteArray> {
    public TerminalVerificationResultsFactory() { }

    public TerminalVerificationResultsFactory(int i) { }

    @Override
    public final DataElement<ByteArray> create() { return new TerminalVerificationResults(); }
}
