package emv.tags;

import util.HexBytes;

public final class TerminalCapabilitiesFactory implements TagFactory<HexBytes> {
    public TerminalCapabilitiesFactory() { }

    /**
     * The int argument is ignored; TagRegistry registers this factory with 0.
     */
    public TerminalCapabilitiesFactory(int i) { }

    /**
     * Uses the int constructor because the no-argument one is private.
     */
    @Override
    public final DataElement<HexBytes> create() { return new TerminalCapabilities(0); }
}
