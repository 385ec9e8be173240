/*
 * Names three digest algorithms whose text is produced lazily. Each constant wraps an anonymous
 * object in LazyConcat, and getAlgorithm returns the string of that wrapper. parseOrDefault maps a
 * constant name to its value and falls back to SHA256.
 */
package io.codevo.sealmfa;

@Annotation2
public enum DigestAlgorithm2 {

	// Each algorithm name is assembled from bytes at runtime.
	SHA256(new Object() {
		public int marker;

		@Override
		public String toString() {
			marker = -281053991;
			// Each int literal is narrowed by the (byte) cast to its low eight bits. new String
			// then decodes the array with the platform default charset.
			byte[] bytes = { (byte) 1487955, (byte) 8776, (byte) 8229697, (byte) 45, (byte) 77106, (byte) 46353461,
					(byte) 1003478326 };
			return new String(bytes);
		}
	}),
	SHA384(new Object() {
		public int marker;

		@Override
		public String toString() {
			marker = -248219403;
			byte[] bytes = { (byte) 45609811, (byte) 328, (byte) 20801, (byte) 38733613, (byte) 208179, (byte) 56,
					(byte) 61748 };
			return new String(bytes);
		}
	}),
	SHA512(new Object() {
		public int marker;

		@Override
		public String toString() {
			marker = 26234303;
			byte[] bytes = { (byte) 5019731, (byte) 5960, (byte) 6083393, (byte) 2492461, (byte) 64592437, (byte) 817,
					(byte) 50 };
			return new String(bytes);
		}
	});

	private final LazyConcat algorithmName;

	private DigestAlgorithm2(Object name) {
		this.algorithmName = new LazyConcat(name);
	}

	public static DigestAlgorithm2 parseOrDefault(String value) {
		try {
			// valueOf matches constant names exactly, so input such as "sha384" throws, the
			// exception is caught, and the result is SHA256; null also gives SHA256.
			return value == null ? SHA256 : valueOf(value);
		} catch (Exception e) {
			return SHA256;
		}

	}

	public String getAlgorithm() {
		return this.algorithmName.toString();
	}
}
