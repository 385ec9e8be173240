package io.codevo.sealmfa;

/**
 * Converts between textual names and object identifiers, and compares, formats and hashes names.
 */
public interface DistinguishedNameStyle {
  AttributeSequence[] parseRdns(String paramString);
  
  ObjectIdentifier attrNameToOid(String paramString);
  
  String oidToDisplayName(ObjectIdentifier paramObjectIdentifier);
  
  String[] oidToAttrNames(ObjectIdentifier paramObjectIdentifier);
  
  Asn1Encodable stringToValue(ObjectIdentifier paramObjectIdentifier, String paramString);
  
  /**
   * Names equal under namesEqual must give the same hashName.
   */
  boolean namesEqual(ItemSet paramItemSet1, ItemSet paramItemSet2);
  
  String formatName(ItemSet paramItemSet);
  
  int hashName(ItemSet paramItemSet);
}
