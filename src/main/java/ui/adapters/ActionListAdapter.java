/*
 * Renders a list of strings as centered, clickable action rows. onCreateViewHolder inflates the
 * row layout and caches its icon, title, close and trailing indicator views in an ActionHolder.
 * onBindViewHolder hides the icon and close views, sets the title text and style, and shows the
 * trailing indicator on every row except the last. It also installs a click handler that passes
 * the holder and its bound position to the listener given to the constructor. Filter changes are
 * ignored.
 */
package ui.adapters;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.ui.common.ItemActionListener;
import binding.FilterableAdapter;
import io.codevo.wallet.R;
import model4.LoadState;
import views.ViewInflater;

public final class ActionListAdapter extends FilterableAdapter<String, RecyclerView.ViewHolder> {

  /**
   * Final and may be null; with a null listener a row click only collects the click event.
   */
  public final ItemActionListener<RecyclerView.ViewHolder> listener;

  public ActionListAdapter(ItemActionListener<RecyclerView.ViewHolder> listener) {
    this.listener = listener;
  }


  @Override
  public final void onFilterChanged(LoadState loadState) { }


  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // This adapter is final and onCreateViewHolder creates only ActionHolder, so this branch is
    // taken for every holder it binds.
    if (viewHolder instanceof ActionHolder) {
      String title = items.get(position);
      ActionHolder actionHolder = (ActionHolder) viewHolder;
      // Visibility is set on every bind, so state left by an earlier bind of a recycled holder
      // does not carry over.
      actionHolder.iconView.setVisibility(View.GONE);
      actionHolder.closeView.setVisibility(View.GONE);
      AppCompatTextView appCompatTextView = actionHolder.titleView;
      appCompatTextView.setText(title);
      appCompatTextView.setGravity(Gravity.CENTER_HORIZONTAL);
      appCompatTextView.setTextAppearance(appCompatTextView.getContext(),
              R.style.WalletDarkMessageText);
      // The last row has no trailing indicator.
      if (position == items.size() - 1) {
        actionHolder.moreView.setVisibility(View.GONE);
      } else {
        // The else branch is needed because a recycled holder that last showed the final row would
        // otherwise keep its indicator hidden; with three items, positions 0 and 1 show it and
        // position 2 hides it.
        actionHolder.moreView.setVisibility(View.VISIBLE);
      }
      // The position is fixed at bind time, not looked up again at click time.
      View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          // The event is collected before the null check, so it is recorded even when no listener
          // is set.
          AppConnectInternal.collectButtonClickEvent(view);
          ItemActionListener<RecyclerView.ViewHolder> listener = ActionListAdapter.this.listener;
          if (listener != null) {
            listener.onItemClick(actionHolder, position);
          }
        }
      };
      actionHolder.itemView.setOnClickListener(clickListener);
    }
  }


  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View view = ViewInflater.inflate(viewGroup, R.layout.item_action_list, viewGroup, false);
    ActionHolder actionHolder = new ActionHolder(view);
    // The four child views are looked up once per holder here, so binding never searches the row
    // hierarchy again.
    actionHolder.iconView = (ImageView) AppConnectInternal.findViewById(view, R.id.imgIcon);
    actionHolder.titleView = (AppCompatTextView) AppConnectInternal.findViewById(view, R.id.tvTitle);
    actionHolder.closeView = (ImageView) AppConnectInternal.findViewById(view, R.id.ivClose);
    actionHolder.moreView = (ImageView) AppConnectInternal.findViewById(view, R.id.ivMore);
    return actionHolder;
  }


  /**
   * Inner class, so each holder keeps a reference to its adapter; its fields stay null until
   * onCreateViewHolder fills them just after construction.
   */
  public final class ActionHolder extends RecyclerView.ViewHolder {

    public ImageView iconView;
    public AppCompatTextView titleView;
    public ImageView closeView;
    public ImageView moreView;

    public ActionHolder(View view) {
      super(view);
    }
  }
}
