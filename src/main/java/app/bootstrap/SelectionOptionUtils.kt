package app.bootstrap

import model4.SelectionItem
import model4.SelectionOption
import model4.ValueSelectionItem

object SelectionOptionUtils {

    @JvmStatic
    @JvmName("wrapItem")
    fun SelectionItem?.toIndexDropdownItem(): SelectionOption<SelectionItem>? {
        if (this == null) return null
        // Null items map to null entries rather than being dropped.
        return SelectionOption(this.label, null, this)
    }

    @JvmStatic
    @JvmName("wrapAllItems")
    fun List<SelectionItem>?.toIndexDropdownItems(): ArrayList<SelectionOption<SelectionItem>?> {
        val items = arrayListOf<SelectionOption<SelectionItem>?>()
        if (this == null) return items
        for (item in this) {
            items.add(item.toIndexDropdownItem())
        }
        return items
    }

    @JvmStatic
    @JvmName("wrapAllIterating")
    fun List<ValueSelectionItem>?.toIndexDropdownItems2(): ArrayList<SelectionOption<ValueSelectionItem>> {
        val items = arrayListOf<SelectionOption<ValueSelectionItem>>()
        if (this == null) return items
        for (item in this) {
            items.add(SelectionOption(item.label,null,item))
        }
        return items
    }

}
