/*
 * Creates empty CardholderName elements; the int constructor, which TagRegistry uses, ignores its
 * argument.
 */
package emv.tags;

public final class CardholderNameFactory implements TagFactory<String> {
    public CardholderNameFactory() { }

    public CardholderNameFactory(int i) { }

    @Override
    public final DataElement<String> create() { return new CardholderName(); }
}
