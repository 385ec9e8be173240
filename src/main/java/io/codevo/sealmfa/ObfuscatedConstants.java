/*
 * Holds two encoded string constants, decoded only when EncryptedString.decrypt is called.
 */
package io.codevo.sealmfa;

public final class ObfuscatedConstants {
	public static final EncryptedString<String> encryptedValue12 =
		new EncryptedString<String>(
			"S0HZ3cqBeHrcSicT4TkGkp0ywfgAu81FA98=", 0);
	public static final EncryptedString<String> encryptedValue13 =
		new EncryptedString<String>(
			"G+WQfZolMdqM7mKwlKo=", 0);
}
