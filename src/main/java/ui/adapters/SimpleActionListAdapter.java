/*
 * Renders strings as centered, clickable title rows, like ActionListAdapter but with its own
 * layout and title style and no trailing indicator. onCreateViewHolder inflates the row and caches
 * its icon, title and close views. onBindViewHolder hides the icon and close views, sets the title
 * and installs a click handler that reports the holder and bound position to the listener field.
 * That field is mutable and read at click time, so it can be set after the adapter is created.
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

public final class SimpleActionListAdapter extends FilterableAdapter<String, RecyclerView.ViewHolder> {

  /**
   * When null, a row click only collects the click event.
   */
  public ItemActionListener<RecyclerView.ViewHolder> listener;


  @Override
  public final void onFilterChanged(LoadState loadState) { }


  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // This adapter is final and onCreateViewHolder creates only SimpleActionHolder, so this branch
    // is taken for every holder it binds.
    if (viewHolder instanceof SimpleActionHolder) {
      String title = items.get(position);
      SimpleActionHolder simpleActionHolder = (SimpleActionHolder) viewHolder;
      // Set on every bind so a recycled holder never keeps visibility from an earlier row.
      simpleActionHolder.iconView.setVisibility(View.GONE);
      simpleActionHolder.closeView.setVisibility(View.GONE);
      AppCompatTextView appCompatTextView = simpleActionHolder.titleView;
      appCompatTextView.setText(title);
      appCompatTextView.setGravity(Gravity.CENTER_HORIZONTAL);
      appCompatTextView.setTextAppearance(appCompatTextView.getContext(),
              R.style.WalletDarkTitleText);
      // The position is captured at bind time, so a row that moves without a rebind reports its
      // old position.
      View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          // The event is collected before the null check, so it is recorded even without a
          // listener.
          AppConnectInternal.collectButtonClickEvent(view);
          ItemActionListener<RecyclerView.ViewHolder> listener = SimpleActionListAdapter.this.listener;
          if (listener != null) {
            listener.onItemClick(simpleActionHolder, position);
          }
        }
      };
      simpleActionHolder.itemView.setOnClickListener(clickListener);
    }
  }


  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View view = ViewInflater.inflate(viewGroup, R.layout.item_action_title_list, viewGroup, false);
    SimpleActionHolder simpleActionHolder = new SimpleActionHolder(view);
    simpleActionHolder.iconView = (ImageView) AppConnectInternal.findViewById(view, R.id.imgIcon);
    // The title is found by a literal resource id; it must resolve to an AppCompatTextView in this
    // layout, or the cast throws.
    simpleActionHolder.titleView = (AppCompatTextView) AppConnectInternal.findViewById(view, 2131298102);
    simpleActionHolder.closeView = (ImageView) AppConnectInternal.findViewById(view, R.id.ivClose);
    // Looked up but not kept by the holder.
    ImageView imageView = (ImageView) AppConnectInternal.findViewById(view, R.id.ivMore);
    ImageView imageView2 = (ImageView) AppConnectInternal.findViewById(view, R.id.ivRadio);
    return simpleActionHolder;
  }


  /**
   * Fields stay null until onCreateViewHolder fills them just after construction.
   */
  public final class SimpleActionHolder extends RecyclerView.ViewHolder {

    public ImageView iconView;
    public AppCompatTextView titleView;
    public ImageView closeView;

    public SimpleActionHolder(View view) {
      super(view);
    }
  }
}
