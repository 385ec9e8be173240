/*
 * Callback that receives a text field's new selection start and end offsets.
 */
package app.ui.input;

public interface SelectionChangeListener {

    void onSelectionChanged(int start, int end);
}
