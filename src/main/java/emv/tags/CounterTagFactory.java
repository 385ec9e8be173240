/*
 * Creates CounterTag elements; TagRegistry registers it under CounterTag.class using the int
 * constructor.
 */
package emv.tags;

public final class CounterTagFactory implements TagFactory<Long> {
    public CounterTagFactory() { }

    public CounterTagFactory(int i) { }

    @Override
    public final DataElement<Long> create() { return new CounterTag(); }
}
