/*
 * Plain mutable holder for an item's number, parent text and sub text. Each is a String that stays
 * null until its setter is called, and setters store values as given with no checks.
 */
package app.item;

public final class ItemInfo {
    private String itemNo;
    private String itemParentText;
    private String itemSubText;

    public final String getItemNo() {
        return this.itemNo;
    }

    public final String getItemParentText() {
        return this.itemParentText;
    }

    public final String getItemSubText() {
        return this.itemSubText;
    }

    public final void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public final void setItemParentText(String itemParentText) {
        this.itemParentText = itemParentText;
    }

    public final void setItemSubText(String itemSubText) {
        this.itemSubText = itemSubText;
    }
}
