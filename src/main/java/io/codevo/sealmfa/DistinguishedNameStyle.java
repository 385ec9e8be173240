/*
 * Contract for a name style: parse a name string into attribute sequences, map attribute names and
 * OIDs both ways, turn strings into encodable values, and compare, format and hash ItemSet names.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface DistinguishedNameStyle {
  AttributeSequence[] parseRdns(String paramString);
  
  ASN1ObjectIdentifier attrNameToOid(String paramString);
  
  String oidToDisplayName(ASN1ObjectIdentifier paramObjectIdentifier);
  
  String[] oidToAttrNames(ASN1ObjectIdentifier paramObjectIdentifier);
  
  Asn1Encodable stringToValue(ASN1ObjectIdentifier paramObjectIdentifier, String paramString);
  
  boolean namesEqual(ItemSet paramItemSet1, ItemSet paramItemSet2);
  
  String formatName(ItemSet paramItemSet);
  
  int hashName(ItemSet paramItemSet);
}
