/*
 * Adds a selection set to clickable adapters. items2 holds the selected items. The constructor
 * installs a SelectionClickListener as the click listener, so each tap toggles an item's
 * membership in items2 and updates its holder's selected look.
 */
package ui.adapters;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableAdapter<T, VH extends SelectableAdapter.SelectableHolder> extends ClickableAdapter<T, VH> {

  public final boolean allowMultiple;
  /**
   * Membership uses equals; selectItem does not check for duplicates, and deselectItem removes one
   * matching entry.
   */
  public List<T> items2 = new ArrayList<>();
  public boolean selectionEnabled = true;


  public SelectableAdapter() {
    this.allowMultiple = true;
    this.listener = new SelectionClickListener(this);
  }


  public final void selectItem(T t) {
    items2.add(t);
  }


  public final void deselectItem(T t) {
    items2.remove(t);
  }


  /**
   * Subclasses implement setSelected to draw or clear the selected look.
   */
  public abstract class SelectableHolder extends ClickableHolder {

    public abstract void setSelected(boolean selected);

    // The click handling of the base holder reports to the given adapter.
    public SelectableHolder(ClickableAdapter adapter, View view) {
      adapter.super(view);
    }
  }
}
