/*
 * A labelled entry with an index held by BaseInfoModel; toString returns the label, which is null
 * when unset.
 */
package model4;

public class SelectionItem extends BaseInfoModel
{
	public SelectionItem() {}
	
	public SelectionItem(int index, String label)
	{
		// The index is stored through the base class's setter.
		this.setIndex(index);
		this.label = label;
	}
	
	private String label;
	public final String getLabel() { return this.label; }
	public final void setLabel(String label) { this.label = label; }
	@Override
	public final String toString() { return this.label; }
}
