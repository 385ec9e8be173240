/*
 * ASN.1 structure on AsnStructureBase that serves as its own DER and BER form. In toPrimitive it
 * encodes itself as a sequence of the fields that are set. The constructors only pass their
 * arguments to the superclass, and the vector constructor first wraps the vector through
 * ValueFactories.ofPayload.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class SyncJob extends AsnStructureBase {
    public SyncJob(EmptyPayload os) {
        super(os);
    }

    public SyncJob(ASN1ObjectIdentifier algorithmIdentifier, AsnReference parameters, AsnPrimitive kdf, DerImplicitTagged entityUInfo) {
        super(algorithmIdentifier, parameters, kdf, entityUInfo);
    }

    public SyncJob(ASN1ObjectIdentifier algorithmIdentifier, AsnReference parameters, AsnPrimitive kdf, int keySize, AsnPrimitive entityUInfo) {
        super(algorithmIdentifier, parameters, kdf, keySize, entityUInfo);
    }

    public SyncJob(AsnVector vector) {
        super(ValueFactories.ofPayload(vector));
    }

    @Override
    public AsnPrimitive toDerSequence() {
        return this;
    }

    @Override
    public AsnPrimitive toBerSequence() {
        return this;
    }

    @Override
    public Asn1Sequence toPrimitive() {
        // Elements go in a fixed order: identifier, reference and the descriptor's BER form, each
        // only when non-null, then a DerImplicitTagged element that is always added.
        AsnVector linearValues = new AsnVector(4);
        if (this.identifier != null) {
            linearValues.add(this.identifier);
        }
        if (this.reference != null) {
            linearValues.add(this.reference);
        }

        if (this.descriptor != null) {
            linearValues.add(this.descriptor.toBerSequence());
        }
        linearValues.add(new DerImplicitTagged(this.encoding == 0, this.encoding, this.content));
        return new EmptyPayload(linearValues);
    }
}
