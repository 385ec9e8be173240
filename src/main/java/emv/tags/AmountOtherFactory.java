/*
 * Creates default AmountOther elements; the int constructor, which TagRegistry uses, ignores its
 * argument.
 */
package emv.tags;

public final class AmountOtherFactory implements TagFactory<Long> {
    public AmountOtherFactory() { }

    public AmountOtherFactory(int i) { }

    @Override
    public final DataElement<Long> create() { return new AmountOther(); }
}
