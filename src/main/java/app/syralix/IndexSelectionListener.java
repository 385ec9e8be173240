/*
 * Defines a single callback that receives a selected index as a plain int.
 */
package app.syralix;

public interface IndexSelectionListener {
    void onIndexSelected(int index);
}
