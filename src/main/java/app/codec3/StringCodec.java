/*
 * Contract for turning a string into an encoded form under a key, and back again.
 */
package app.codec3;

public interface StringCodec
{

	String encode(final String raw, final String key);

	String decode(final String encoded, final String key);
}
