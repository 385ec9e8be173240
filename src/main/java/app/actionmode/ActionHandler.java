/*
 * Callback interface with a single method; implementers run one action when it is invoked.
 */
package app.actionmode;

public interface ActionHandler {
    void onAction();
}
