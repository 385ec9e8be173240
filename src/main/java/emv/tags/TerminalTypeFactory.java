package emv.tags;

/**
 * Creates TerminalType elements, which start with value 0; the int constructor ignores its
 * argument.
 */
public final class TerminalTypeFactory implements TagFactory<Byte> {
    public TerminalTypeFactory() { }

    public TerminalTypeFactory(int i) { }

    @Override
    public final DataElement<Byte> create() { return new TerminalType(); }
}
