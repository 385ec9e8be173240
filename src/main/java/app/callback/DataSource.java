/*
 * Source that returns a String value each time getData is called.
 */
package app.callback;

public interface DataSource {
    String getData();
}
