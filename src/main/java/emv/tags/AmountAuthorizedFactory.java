/*
 * Creates default AmountAuthorized elements; the int constructor, which TagRegistry uses, ignores
 * its argument.
 */
package emv.tags;

public final class AmountAuthorizedFactory implements TagFactory<Long> {
    public AmountAuthorizedFactory() { }

    public AmountAuthorizedFactory(int i) { }

    @Override
    public final DataElement<Long> create() { return new AmountAuthorized(); }
}
