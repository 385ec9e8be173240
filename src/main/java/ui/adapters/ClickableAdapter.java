/*
 * Gives filterable adapters a holder base that sends item taps and long presses to one shared
 * listener. Each ClickableHolder installs both handlers on its root view in its constructor. A
 * click collects the click event, then passes the holder and its current adapter position to the
 * listener. A long press does the same without collecting an event.
 */
package ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.ui.common.ItemActionListener;
import binding.FilterableAdapter;

public abstract class ClickableAdapter<T, VH extends ClickableAdapter.ClickableHolder> extends FilterableAdapter<T, VH> {

  /**
   * Read when the event fires, not when the holder is created, so setting or replacing it later
   * affects existing holders; null disables the callbacks.
   */
  public ItemActionListener<VH> listener;


  public abstract class ClickableHolder extends RecyclerView.ViewHolder {

    public ClickableHolder(View view) {
      super(view);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          AppConnectInternal.collectButtonClickEvent(view);
          ClickableHolder holder = ClickableHolder.this;
          ItemActionListener listener = ClickableAdapter.this.listener;
          if (listener != null) {
            // The position is read at click time, so it reflects moves since binding, and it can
            // be RecyclerView.NO_POSITION (-1) while the item is being removed.
            listener.onItemClick(holder, holder.getAdapterPosition());
          }
        }
      });
      view.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public final boolean onLongClick(View view) {
          ClickableHolder holder = ClickableHolder.this;
          ItemActionListener listener = ClickableAdapter.this.listener;
          if (listener != null) {
            listener.onItemLongClick(holder, holder.getAdapterPosition());
          }
          // Returning false leaves the long press unconsumed, so the click handler still runs when
          // the finger lifts.
          return false;
        }
      });
    }
  }
}
