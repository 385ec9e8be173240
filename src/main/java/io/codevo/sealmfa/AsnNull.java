/*
 * Represents the ASN.1 NULL value. A registered type with tag 5 decodes contents through
 * fromEncoding, which accepts only empty contents and returns the shared DerNull.INSTANCE. Every
 * NULL compares equal to every other NULL and has the same hash.
 */
package io.codevo.sealmfa;

import app.text2.TextHelper;

import java.io.IOException;

public abstract class AsnNull extends ASN1Primitive {
   /**
    * Type descriptor for universal tag 5; decode ignores everything but the raw octets and hands
    * them to fromEncoding.
    */
   public static final ObjectType TYPE = new ObjectType(AsnNull.class, 5) {
      @Override
      public ASN1Primitive decode(DerOctetString content) {
         return AsnNull.fromEncoding(content.getOctets());
      }
   };

   public static AsnNull getInstanceTagged(ASN1TaggedObject tagged, boolean explicit) {
      return (AsnNull)TYPE.getContextInstance(tagged, explicit);
   }

   /**
    * Any non-null value that is not already an AsnNull is cast to byte[], so other types fail with
    * ClassCastException. Parse failures come back as IllegalArgumentException, and null gives
    * null.
    */
   public static AsnNull getInstance(Object obj) {
      if (obj instanceof AsnNull) {
         return (AsnNull)obj;
      } else if (obj != null) {
         try {
            return (AsnNull)TYPE.checkedCast(ASN1Primitive.fromByteArray((byte[])obj));
         } catch (IOException e) {
            throw new IllegalArgumentException(TextHelper.formatException("failed to construct NULL from byte[]: ", e));
         }
      } else {
         return null;
      }
   }

   public static AsnNull fromEncoding(byte[] contents) {
      // A NULL carries no content, so even one content byte is rejected.
      if (contents.length != 0) {
         throw new IllegalStateException("malformed NULL encoding encountered");
      } else {
         return DerNull.INSTANCE;
      }
   }

   @Override
   public int hashCode() {
      // Constant because all NULLs are equal under asn1Equals, so equal values must share one
      // hash.
      return -1;
   }

   @Override
   public boolean asn1Equals(ASN1Primitive other) {
      return other instanceof AsnNull;
   }

   @Override
   public String toString() {
      return "NULL";
   }
}
