/*
 * Click handler for one SelectionAdapter row: it holds the adapter, holder and position fixed at
 * bind time and, on click, passes that holder and position to the adapter's listener if one is
 * set.
 */
package ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.ItemActionListener;

public final class PositionClickListener implements View.OnClickListener {

  public final SelectionAdapter adapter;
  public final SelectionAdapter.SelectionHolder holder;
  /**
   * Fixed at creation; a row that moves without being rebound still reports this value.
   */
  public final int position;


  public PositionClickListener(SelectionAdapter adapter, SelectionAdapter.SelectionHolder holder, int position) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }


  @Override
  public final void onClick(View view) {
    ItemActionListener<RecyclerView.ViewHolder> listener = adapter.listener;
    if (listener != null) {
      listener.onItemClick(holder, position);
    }
  }
}
