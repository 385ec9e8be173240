/*
 * Declares a callback that combines two strings into one string result.
 */
package app.instance;

public interface StringPairConverter {
    String convertValue(String first, String second);
}
