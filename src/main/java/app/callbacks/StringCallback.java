/*
 * Callback contract that hands one string result to its implementer.
 */
package app.callbacks;

public interface StringCallback {

    void onResult(String s);
}
