/*
 * Collects attribute sequences in insertion order and turns them into an ItemSet. Each add method
 * appends exactly one AttributeSequence and returns the builder so calls can be chained. The
 * String-valued variants first convert each value through the configured DistinguishedNameStyle.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import java.util.Vector;

public class ItemListBuilder {
    /**
     * build casts every element back to AttributeSequence, so anything else placed here fails
     * there.
     */
    public Vector entries = new Vector();
    public DistinguishedNameStyle factory;

    public ItemListBuilder() {
        this(DefaultSettings.INSTANCE);
    }

    public ItemListBuilder(DistinguishedNameStyle factory) {
        this.factory = factory;
    }

    public ItemListBuilder addItem(SealPair name) {
        entries.addElement(new AttributeSequence(name));

        return this;
    }

    public ItemListBuilder addPair(ASN1ObjectIdentifier oid, Asn1Encodable value) {
        entries.addElement(new AttributeSequence(oid, value));

        return this;
    }

    public ItemListBuilder addNamedPair(ASN1ObjectIdentifier oid, String value) {
        return addPair(oid, factory.stringToValue(oid, value));
    }

    /**
     * All the given pairs go into one AttributeSequence rather than one sequence per pair.
     */
    public ItemListBuilder addItems(SealPair[] names) {
        entries.addElement(new AttributeSequence(names));

        return this;
    }

    /**
     * The loop length comes from oids, so a values array shorter than oids throws
     * ArrayIndexOutOfBoundsException and extra values are ignored.
     */
    public ItemListBuilder addPairs(ASN1ObjectIdentifier[] oids, Asn1Encodable[] values) {
        SealPair[] pairs = new SealPair[oids.length];

        for (int i = 0; i != oids.length; i++) {
            pairs[i] = new SealPair(oids[i], values[i]);
        }

        return addItems(pairs);
    }

    /**
     * This loop runs over values.length while addPairs runs over oids.length, so both arrays need
     * the same length.
     */
    public ItemListBuilder addNamedPairs(ASN1ObjectIdentifier[] oids, String[] values) {
        Asn1Encodable[] v = new Asn1Encodable[values.length];

        for (int i = 0; i != v.length; i++) {
            v[i] = factory.stringToValue(oids[i], values[i]);
        }

        return addPairs(oids, v);
    }

    /**
     * Entries are copied into a fresh array, so later add calls do not change an ItemSet already
     * built.
     */
    public ItemSet build() {
        int count = entries.size();

        AttributeSequence[] v = new AttributeSequence[count];

        for (int i = 0; i != count; i++) {
            v[i] = (AttributeSequence) entries.elementAt(i);
        }

        return new ItemSet(
                factory,
                v);
    }
}
