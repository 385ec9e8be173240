package emv.tags;

import app.util3.ByteArray;

/**
 * Creates empty TerminalRiskData elements; the int constructor, which TagRegistry uses, ignores
 * its argument.
 */
public final class TerminalRiskDataFactory implements TagFactory<ByteArray> {
    public TerminalRiskDataFactory() { }

    public TerminalRiskDataFactory(int i) { }

    @Override
    public final DataElement<ByteArray> create() { return new TerminalRiskData(); }
}
