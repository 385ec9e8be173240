/*
 * Declares a mapping from a pair of strings to a single string result.
 */
package app.instance;

public interface StringPairMapper {
    String mapValue(String first, String second);
}
