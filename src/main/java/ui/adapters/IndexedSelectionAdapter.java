/*
 * Converts the selection between model objects and their integer indices. getSelectedIndices reads
 * getIndex from each selected item in items2. setSelectedIndices rebuilds items2 from the items
 * whose index appears in the given list, keeping the order of items.
 */
package ui.adapters;

import java.util.ArrayList;
import java.util.List;

import model4.BaseInfoModel;

public abstract class IndexedSelectionAdapter<T extends BaseInfoModel, VH extends SelectableAdapter.SelectableHolder> extends SelectableAdapter<T, VH> {


  public final ArrayList getSelectedIndices() {
    ArrayList arrayList = new ArrayList();
    for (T getIndex : items2) {
      arrayList.add(Integer.valueOf(getIndex.getIndex()));
    }
    return arrayList;
  }


  public final void setSelectedIndices(List<Integer> list) {
    ArrayList arrayList = new ArrayList();
    List<T> items = this.items;
    // If either list is null, items2 is replaced with an empty selection rather than left
    // unchanged.
    if (items != null && list != null) {
      for (Object next : items) {
        if (list.contains(Integer.valueOf(((BaseInfoModel) next).getIndex()))) {
          arrayList.add(next);
        }
      }
    }
    items2 = arrayList;
  }
}
