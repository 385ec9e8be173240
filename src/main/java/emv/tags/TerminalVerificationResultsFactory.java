package emv.tags;

import util.HexBytes;

public final class TerminalVerificationResultsFactory implements TagFactory<HexBytes> {
    public TerminalVerificationResultsFactory() { }

    /**
     * The int argument is ignored; TagRegistry registers this factory with 0.
     */
    public TerminalVerificationResultsFactory(int i) { }

    @Override
    public final DataElement<HexBytes> create() { return new TerminalVerificationResults(); }
}
