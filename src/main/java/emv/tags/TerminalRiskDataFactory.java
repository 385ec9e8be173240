package emv.tags;

import util.HexBytes;

public final class TerminalRiskDataFactory implements TagFactory<HexBytes> {
    public TerminalRiskDataFactory() { }

    /**
     * The int argument is ignored; TagRegistry registers this factory with 0.
     */
    public TerminalRiskDataFactory(int i) { }

    @Override
    public final DataElement<HexBytes> create() { return new TerminalRiskData(); }
}
