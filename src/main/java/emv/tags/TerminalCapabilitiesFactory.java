package emv.tags;

import app.util3.ByteArray;

/**
 * Creates TerminalCapabilities elements through the int constructor, passing 0, which that
 * constructor ignores.
 */
public final class TerminalCapabilitiesFactory implements TagFactory<ByteArray> {
    public TerminalCapabilitiesFactory() { }

    public TerminalCapabilitiesFactory(int i) { }

    @Override
    public final DataElement<ByteArray> create() { return new TerminalCapabilities(0); }
}
