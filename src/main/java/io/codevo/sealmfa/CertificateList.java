/*
 * Holds an ASN.1 certificate list as three parts in fixed order: the to-be-signed list, the
 * signature algorithm and the signature bits. It is built from a three-element sequence and
 * re-encoded in that same order. Most getters pass straight through to the TbsCertList, and the
 * hash is computed once from the re-encoded form.
 */
package io.codevo.sealmfa;

import java.util.Enumeration;

public class CertificateList extends ASN1Object {
   public TbsCertList tbsCertList;
   public AlgorithmIdentifier signatureAlgorithm;
   public BitString signatureValue;
   /**
    * Set on the first hashCode call; cachedHash is only meaningful once this is true.
    */
   public boolean hashCached = false;
   public int cachedHash;

   public static CertificateList getInstance(Object obj) {
      if (obj instanceof CertificateList) {
         return (CertificateList)obj;
      } else {
         return obj != null ? new CertificateList(Asn1Sequence.getInstance(obj)) : null;
      }
   }

   public static CertificateList getInstanceTagged(ASN1TaggedObject tagged, boolean declaredExplicit) {
      return getInstance(Asn1Sequence.getInstance(tagged, declaredExplicit));
   }

   /**
    * The sequence must hold exactly three elements, read by position: 0 is tbsCertList, 1 is the
    * algorithm and 2 is the signature. A size of 2 or 4 throws before any field is set.
    */
   public CertificateList(Asn1Sequence seq) {
      if (seq.size() != 3) {
         throw new IllegalArgumentException("sequence wrong size for CertificateList");
      } else {
         this.tbsCertList = TbsCertList.getInstance(seq.getObjectAt(0));
         this.signatureAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
         this.signatureValue = BitString.getInstance(seq.getObjectAt(2));
      }
   }

   /**
    * These delegating getters need tbsCertList to be non-null.
    */
   public DerValue getVersion() {
      return this.tbsCertList.getVersion();
   }

   public ItemSet getIssuer() {
      return this.tbsCertList.getIssuer();
   }

   public DerValue getThisUpdate() {
      return this.tbsCertList.getThisUpdate();
   }

   public int getRevokedCount() {
      return this.tbsCertList.getRevokedCount();
   }

   public TbsCertList.RevokedCertificate[] getRevokedCertificates() {
      return this.tbsCertList.getRevokedCertificates();
   }

   public TbsCertList getTbsCertList() {
      return this.tbsCertList;
   }

   public Enumeration getTbsElements() {
      return this.tbsCertList.getElements();
   }

   public AlgorithmIdentifier getSignatureAlgorithm() {
      return this.signatureAlgorithm;
   }

   public BitString getSignature() {
      return this.signatureValue;
   }

   @Override
   public ASN1Primitive toAsn1Object() {
      // Elements are added in the same order the constructor reads them, so decoding and
      // re-encoding keep the layout.
      AsnVector v = new AsnVector(3);
      v.add(this.tbsCertList);
      v.add(this.signatureAlgorithm);
      v.add(this.signatureValue);
      return new EmptyPayload(v);
   }

   @Override
   public int hashCode() {
      // The hash is computed once from the encoded form and then reused. If a public field is
      // reassigned later, the stored value is not refreshed.
      if (!this.hashCached) {
         this.cachedHash = this.toAsn1Object().hashCode();
         this.hashCached = true;
      }

      return this.cachedHash;
   }
}
