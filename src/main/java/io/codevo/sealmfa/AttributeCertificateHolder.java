/*
 * Represents a certificate holder and tests whether an EncodedCertificate belongs to it. The
 * holder value is either a HolderSpec built around one name or the sequence taken from a
 * SequenceHolder, and both getHolderNames and matches branch on which of the two it is. Matching
 * uses the HolderSpec's base certificate ID (serial plus issuer) when it has one, and otherwise
 * looks for the certificate's subject among the holder's tag-4 names.
 */
package io.codevo.sealmfa;

import java.util.ArrayList;
import java.util.List;

public class AttributeCertificateHolder
        implements HolderMatcher
{
    /**
     * Either a HolderSpec or the value of getSequence(); any value that is not a HolderSpec is
     * cast to GeneralNames below, so it must be one.
     */
    public final Asn1Encodable holder;

    public AttributeCertificateHolder(
            ItemSet certificate)
    {
        this.holder = new HolderSpec(new GeneralNames(new GeneralName(certificate)));
    }

    public AttributeCertificateHolder(
            SequenceHolder holder)
    {
        this.holder = holder.getSequence();
    }

    /**
     * Returns true at the first tag-4 entry equal to subject; an empty name list yields false.
     */
    private boolean containsHolder(ItemSet subject, GeneralNames holderNames)
    {
        GeneralName[] names = holderNames.getNames();
        for (int i = 0; i != names.length; i++)
        {
            GeneralName gn = names[i];

            // only entries with tag 4 are compared
            if (gn.getTagNo() == 4 && ItemSet.getInstance(gn.getName()).equals(subject))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps only tag-4 entries, in order: names tagged 4, 2, 4 give a two-element array, and no
     * tag-4 name gives an empty one.
     */
    public ItemSet[] getHolderNames()
    {
        GeneralNames holderNames;
        if (holder instanceof HolderSpec)
        {
            holderNames = ((HolderSpec)holder).getNames();
        }
        else
        {
            holderNames = (GeneralNames)holder;
        }

        GeneralName[] names = holderNames.getNames();
        List l = new ArrayList(names.length);

        for (int i = 0; i != names.length; i++)
        {
            if (names[i].getTagNo() == 4)
            {
                l.add(ItemSet.getInstance(names[i].getName()));
            }
        }

        return (ItemSet[])l.toArray(new ItemSet[l.size()]);
    }

    @Override
    public Object clone()
    {
        // Rebuilds through SequenceHolder.getInstance and the second constructor rather than
        // copying the field.
        return new AttributeCertificateHolder(SequenceHolder.getInstance(holder));
    }

    @Override
    public boolean equals(
            Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if (obj instanceof AttributeCertificateHolder)
        {
            AttributeCertificateHolder other = (AttributeCertificateHolder)obj;

            // equals and hashCode both rest on holder alone, which keeps them consistent.
            return this.holder.equals(other.holder);
        }

        return false;
    }

    @Override
    public boolean matches(Object obj)
    {
        if (!(obj instanceof EncodedCertificate))
        {
            return false;
        }

        EncodedCertificate cert = (EncodedCertificate)obj;

        if (holder instanceof HolderSpec)
        {
            HolderSpec directHolder = (HolderSpec)holder;

            if (directHolder.getBaseCertificateID() != null)
            {
                // With a base certificate ID, both serial and issuer must match, and the subject
                // names are not checked at all.
                return directHolder.getBaseCertificateID().getSerial().matches(cert.getSerialNumber())
                        && containsHolder(cert.getIssuerSet(), directHolder.getBaseCertificateID().getIssuer());
            }

            if (containsHolder(cert.getSubjectSet(), directHolder.getNames()))
            {
                return true;
            }
        }
        else
        {
            if (containsHolder(cert.getSubjectSet(), (GeneralNames)holder))
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        return this.holder.hashCode();
    }
}
