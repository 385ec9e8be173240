package emv.tags;

/**
 * Creates default TerminalCountryCode elements; the int constructor, which TagRegistry uses,
 * ignores its argument.
 */
public final class TerminalCountryCodeFactory implements TagFactory<Long> {
    public TerminalCountryCodeFactory() { }

    public TerminalCountryCodeFactory(int i) { }

    @Override
    public final DataElement<Long> create() { return new TerminalCountryCode(); }
}
