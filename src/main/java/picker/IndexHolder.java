/*
 * Keeps a selected index that can be written but not read here; it starts at 0.
 */
package picker;

public final class IndexHolder {
	private int selectedIndex;

	public final void setSelectedIndex(int index){
		this.selectedIndex = index;

	}
}
