/*
 * Callback contract with a single no-argument onComplete notification and no result.
 */
package app.callback2;

public interface KvkkCloseCallback {
    void onComplete();
}
