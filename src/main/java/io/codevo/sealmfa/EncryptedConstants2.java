/*
 * Holds eleven encoded string constants, each wrapped in an EncryptedString so that the text is
 * only turned back into a String when decrypt is called, through PayloadDecoder.decode.
 */
package io.codevo.sealmfa;

public final class EncryptedConstants2 {
	/**
	 * Building the constant stores the literal as is; no decoding happens when the class loads,
	 * only on each decrypt call, which decodes again every time.
	 */
	public static final EncryptedString<String> encryptedValue01 =
		new EncryptedString<String>(
			"TRrRrMzacAvaERxA5mtS7Zxp8IMW1580BYZWyILaI9w2so7hFFsVINYkEBqnXkm8y1uxrxrBxTIRiBvLmcoK2iG0nfMUWAI=", 0);
	/**
	 * Every constant here passes flags 0 explicitly, which gives the same flags as the
	 * one-argument constructor, so each is decoded the same way and only the literal differs.
	 */
	public static final EncryptedString<String> encryptedValue02 =
		new EncryptedString<String>(
			"cwA1+/LAlFzkC8gH0mjIrq57D9gKzCw=", 0);
	public static final EncryptedString<String> encryptedValue03 =
		new EncryptedString<String>(
			"iVNUlQiT9TIeWKppKDuq0EQtZrn1j1kA1to=", 0);
	public static final EncryptedString<String> encryptedValue04 =
		new EncryptedString<String>(
			"362xZl5tEMFIpkyafsVPMwLQh0WZQJ8=", 0);
	public static final EncryptedString<String> encryptedValue05 =
		new EncryptedString<String>(
			"a4LXlupCdjH8iS1qyuozxafg4aQdZQ==", 0);
	public static final EncryptedString<String> encryptedValue06 =
		new EncryptedString<String>(
			"g2hhzQKowGoUY5wxIgCCgkg9V+ves2Q=", 0);
	public static final EncryptedString<String> encryptedValue07 =
		new EncryptedString<String>(
			"AH/e84G/f1SXdCQPoRc9vMsp68dXpA==", 0);
	public static final EncryptedString<String> encryptedValue08 =
		new EncryptedString<String>(
			"YadMO+Bn7Zz2rKjHwM+ycrnefg8mfEmNNzuKT6hmuEU=", 0);
	public static final EncryptedString<String> encryptedValue09 =
		new EncryptedString<String>(
			"LGEeqK2hvw+7audAjRPW+vICKA==", 0);
	public static final EncryptedString<String> encryptedValue10 =
		new EncryptedString<String>(
			"a3oISuq6qe38cfuH7A==", 0);
	/**
	 * The literals differ in length, so nothing else in the class depends on their size.
	 */
	public static final EncryptedString<String> encryptedValue11 =
		new EncryptedString<String>(
			"+FA/1nmQnnFvW/QfXSX+kyNnGPnqnjpPp9n3pD3FwKCI72iOvB7/AH57qDZObOaeImcf+ayNKECwzragLYfPrJm7ao2s", 0);
}
