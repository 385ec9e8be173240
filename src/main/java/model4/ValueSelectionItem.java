/*
 * Adds a value string to SelectionItem; it is read here but never set.
 */
package model4;

public final class ValueSelectionItem extends SelectionItem
{
	private String value;
	
	public final String getValue() { return this.value; }
}
