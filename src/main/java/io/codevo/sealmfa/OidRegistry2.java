/*
 * Declares ASN.1 object identifiers as interface constants, which are implicitly public, static
 * and final. Most are formed by calling branch on a base identifier, which appends a dotted suffix
 * to its arcs; the rest are written out in full. Initializers run in declaration order, and the
 * compiler rejects a simple-name reference to a field declared further down, so each base must
 * stay above the constants built from it. A malformed identifier string makes the constructor or
 * branch throw, which fails initialization of the whole interface.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidRegistry2 {
	static final ASN1ObjectIdentifier NETSCAPE_ROOT = new ASN1ObjectIdentifier("2.16.840.1.113730.1");
	/**
	 * branch appends the suffix to the base, so this value is 2.16.840.1.113730.1.1; the following
	 * entries of this group differ only in the last arc.
	 */
	static final ASN1ObjectIdentifier NETSCAPE_CERT_TYPE = NETSCAPE_ROOT.branch("1");
	static final ASN1ObjectIdentifier NETSCAPE_BASE_URL = NETSCAPE_ROOT.branch("2");
	static final ASN1ObjectIdentifier NETSCAPE_REVOCATION_URL = NETSCAPE_ROOT.branch("3");
	static final ASN1ObjectIdentifier NETSCAPE_CA_POLICY_URL = NETSCAPE_ROOT.branch("4");
	static final ASN1ObjectIdentifier NETSCAPE_COMMENT = NETSCAPE_ROOT.branch("7");
	static final ASN1ObjectIdentifier NETSCAPE_RENEWAL_URL = NETSCAPE_ROOT.branch("8");
	static final ASN1ObjectIdentifier NETSCAPE_SSL_SERVER_NAME = NETSCAPE_ROOT.branch("12");
	static final ASN1ObjectIdentifier NETSCAPE_CERT_COMMENT = NETSCAPE_ROOT.branch("13");

	static final ASN1ObjectIdentifier MOZILLA_ROOT = new ASN1ObjectIdentifier("2.16.840.1.113733.1");
	/**
	 * A suffix may hold several arcs: branch("6.3") on the base above gives
	 * 2.16.840.1.113733.1.6.3.
	 */
	static final ASN1ObjectIdentifier MOZILLA_POLICY_FLAG = MOZILLA_ROOT.branch("6.3");
	static final ASN1ObjectIdentifier MOZILLA_KEY_USAGE = MOZILLA_ROOT.branch("6.9");
	static final ASN1ObjectIdentifier MOZILLA_EXTENDED_USAGE = MOZILLA_ROOT.branch("6.11");
	static final ASN1ObjectIdentifier MOZILLA_CRL_FLAG = MOZILLA_ROOT.branch("6.13");
	static final ASN1ObjectIdentifier MOZILLA_SIGNING_FLAG = MOZILLA_ROOT.branch("6.15");
	static final ASN1ObjectIdentifier MOZILLA_ENTRY_FLAG = MOZILLA_ROOT.branch("8.1");

	static final ASN1ObjectIdentifier NOVELL_ROOT = new ASN1ObjectIdentifier("2.16.840.1.113719");
	static final ASN1ObjectIdentifier NOVELL_ATTRIBUTE = NOVELL_ROOT.branch("1.9.4.1");

	static final ASN1ObjectIdentifier SUN_ROOT = new ASN1ObjectIdentifier("1.2.840.113533.7");
	static final ASN1ObjectIdentifier SUN_EXTENSION_A = SUN_ROOT.branch("65.0");
	static final ASN1ObjectIdentifier SUN_EXTENSION_B = SUN_ROOT.branch("66.10");

	/**
	 * Stand-alone identifiers written as complete strings, with no base constant in this table.
	 */
	static final ASN1ObjectIdentifier PKIX_KEY_EXCHANGE = new ASN1ObjectIdentifier("1.3.6.1.5.5.8.1.2");

	static final ASN1ObjectIdentifier IPSEC_CERT_TYPE = new ASN1ObjectIdentifier("1.3.6.1.4.1.188.7.1.1.2");

	static final ASN1ObjectIdentifier ENTRUST_ROOT = new ASN1ObjectIdentifier("1.3.6.1.4.1.3029");
	static final ASN1ObjectIdentifier ENTRUST_POLICY = ENTRUST_ROOT.branch("1");
	/**
	 * Branches off a constant that is itself a branch, so 1.3.6.1.4.1.3029.1 followed by 1.1 gives
	 * 1.3.6.1.4.1.3029.1.1.1.
	 */
	static final ASN1ObjectIdentifier ENTRUST_POLICY_1 = ENTRUST_POLICY.branch("1.1");
	static final ASN1ObjectIdentifier ENTRUST_POLICY_2 = ENTRUST_POLICY.branch("1.2");
	static final ASN1ObjectIdentifier ENTRUST_POLICY_3 = ENTRUST_POLICY.branch("1.3");
	static final ASN1ObjectIdentifier ENTRUST_POLICY_4 = ENTRUST_POLICY.branch("1.4");

	static final ASN1ObjectIdentifier PKCS_EXTENSION_ROOT = new ASN1ObjectIdentifier("1.3.6.1.4.1.1722.12.2");
	static final ASN1ObjectIdentifier PKCS_EXTENSION_1_5 = PKCS_EXTENSION_ROOT.branch("1.5");
	static final ASN1ObjectIdentifier PKCS_EXTENSION_1_8 = PKCS_EXTENSION_ROOT.branch("1.8");
	static final ASN1ObjectIdentifier PKCS_EXTENSION_1_12 = PKCS_EXTENSION_ROOT.branch("1.12");
	static final ASN1ObjectIdentifier PKCS_EXTENSION_1_16 = PKCS_EXTENSION_ROOT.branch("1.16");
	static final ASN1ObjectIdentifier PKCS_EXTENSION_2_4 = PKCS_EXTENSION_ROOT.branch("2.4");
	static final ASN1ObjectIdentifier PKCS_EXTENSION_2_5 = PKCS_EXTENSION_ROOT.branch("2.5");
	static final ASN1ObjectIdentifier PKCS_EXTENSION_2_7 = PKCS_EXTENSION_ROOT.branch("2.7");
	static final ASN1ObjectIdentifier PKCS_EXTENSION_2_8 = PKCS_EXTENSION_ROOT.branch("2.8");
	static final ASN1ObjectIdentifier PKCS_EXTENSION_3 = PKCS_EXTENSION_ROOT.branch("3");
	/**
	 * Two levels of branch: PKCS_EXTENSION_3 is 1.3.6.1.4.1.1722.12.2.3, and adding 8 gives
	 * 1.3.6.1.4.1.1722.12.2.3.8.
	 */
	static final ASN1ObjectIdentifier PKCS_EXTENSION_3_8 = PKCS_EXTENSION_3.branch("8");

	static final ASN1ObjectIdentifier LDAP_EXTENSION = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.4.11");

	/**
	 * This constant and the next three are full literals rather than branches; BANK_POLICY and
	 * BANK_EXTENSION_ROOT share the prefix 2.16.840.1.114027.80 only because both strings spell it
	 * out.
	 */
	static final ASN1ObjectIdentifier PROPRIETARY_EXTENSION = new ASN1ObjectIdentifier("1.3.6.1.4.1.18227.2.1");
	static final ASN1ObjectIdentifier BANK_POLICY = new ASN1ObjectIdentifier("2.16.840.1.114027.80.4.1");
	/**
	 * BANK_ROOT is a separate identifier from BANK_EXTENSION_ROOT; the numbered extensions below
	 * are built on BANK_EXTENSION_ROOT, not on this one.
	 */
	static final ASN1ObjectIdentifier BANK_ROOT = new ASN1ObjectIdentifier("2.16.840.1.113894.746875.1.1");
	static final ASN1ObjectIdentifier BANK_EXTENSION_ROOT = new ASN1ObjectIdentifier("2.16.840.1.114027.80.8.1");

	/**
	 * Sixteen sequential children of BANK_EXTENSION_ROOT, from 2.16.840.1.114027.80.8.1.1 up to
	 * 2.16.840.1.114027.80.8.1.16.
	 */
	static final ASN1ObjectIdentifier BANK_EXTENSION_1 = BANK_EXTENSION_ROOT.branch("1");
	static final ASN1ObjectIdentifier BANK_EXTENSION_2 = BANK_EXTENSION_ROOT.branch("2");
	static final ASN1ObjectIdentifier BANK_EXTENSION_3 = BANK_EXTENSION_ROOT.branch("3");
	static final ASN1ObjectIdentifier BANK_EXTENSION_4 = BANK_EXTENSION_ROOT.branch("4");
	static final ASN1ObjectIdentifier BANK_EXTENSION_5 = BANK_EXTENSION_ROOT.branch("5");
	static final ASN1ObjectIdentifier BANK_EXTENSION_6 = BANK_EXTENSION_ROOT.branch("6");
	static final ASN1ObjectIdentifier BANK_EXTENSION_7 = BANK_EXTENSION_ROOT.branch("7");
	static final ASN1ObjectIdentifier BANK_EXTENSION_8 = BANK_EXTENSION_ROOT.branch("8");
	static final ASN1ObjectIdentifier BANK_EXTENSION_9 = BANK_EXTENSION_ROOT.branch("9");
	static final ASN1ObjectIdentifier BANK_EXTENSION_10 = BANK_EXTENSION_ROOT.branch("10");
	static final ASN1ObjectIdentifier BANK_EXTENSION_11 = BANK_EXTENSION_ROOT.branch("11");
	static final ASN1ObjectIdentifier BANK_EXTENSION_12 = BANK_EXTENSION_ROOT.branch("12");
	static final ASN1ObjectIdentifier BANK_EXTENSION_13 = BANK_EXTENSION_ROOT.branch("13");
	static final ASN1ObjectIdentifier BANK_EXTENSION_14 = BANK_EXTENSION_ROOT.branch("14");
	static final ASN1ObjectIdentifier BANK_EXTENSION_15 = BANK_EXTENSION_ROOT.branch("15");
	static final ASN1ObjectIdentifier BANK_EXTENSION_16 = BANK_EXTENSION_ROOT.branch("16");
}
