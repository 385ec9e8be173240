/*
 * Click listener that SelectableAdapter installs on itself to toggle selection. On a tap it finds
 * the item at the holder's current adapter position. It removes that item from the adapter's
 * items2 or adds it, updates the holder's selected look, then passes the event to its listener
 * field when that is non-null. Long presses are only passed on.
 */
package ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.ItemActionListener;

public final class SelectionClickListener implements ItemActionListener {

  public final SelectableAdapter adapter;
  public final ItemActionListener listener = null;


  public SelectionClickListener(SelectableAdapter selectableAdapter) {
    this.adapter = selectableAdapter;
  }


  @Override
  public final void onItemClick(RecyclerView.ViewHolder viewHolder, int i) {
    // Every holder is cast, so only SelectableHolder instances may reach this listener.
    SelectableAdapter.SelectableHolder selectableHolder = (SelectableAdapter.SelectableHolder) viewHolder;
    if (adapter.allowMultiple) {
      // Uses the holder's current position rather than the reported i; an unbound holder reports
      // -1, for which get throws.
      Object t = adapter.items.get(selectableHolder.getAdapterPosition());
      // Example: a first tap on item A adds it to items2 and marks the holder selected; a second
      // tap removes it and clears the mark.
      if (adapter.items2.contains(t)) {
        adapter.deselectItem(t);
        selectableHolder.setSelected(false);
      } else {
        adapter.selectItem(t);
        selectableHolder.setSelected(true);
      }
    }
    ItemActionListener itemActionListener = this.listener;
    if (itemActionListener != null) {
      itemActionListener.onItemClick(selectableHolder, i);
    }
  }


  @Override
  public final void onItemLongClick(RecyclerView.ViewHolder viewHolder, int i) {
    SelectableAdapter.SelectableHolder selectableHolder = (SelectableAdapter.SelectableHolder) viewHolder;
    ItemActionListener itemActionListener = this.listener;
    if (itemActionListener != null) {
      itemActionListener.onItemLongClick(selectableHolder, i);
    }
  }
}
