/*
 * Feeds the option picker's list from OptionPickerFragment.options, the currently filtered list,
 * and builds each row from the label_item layout. Rows are recycled through a view holder stored
 * as the view tag. Each bound view is set on both branches, so a recycled row keeps no stale
 * state. Filtering goes through CardSearchFilter, which replaces owner.options.
 */
package app.earnings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import ui.adapters.BaseListAdapter;
import io.codevo.wallet.R;
import selection.SelectionItem;

public final class CardSearchAdapter extends BaseListAdapter {
  public final OptionPickerFragment owner;

  public CardSearchAdapter(OptionPickerFragment owner) {
    this.owner = owner;
  }

  @Override public final int getCount() {
    // A null options list counts as empty instead of failing.
    return owner.options == null ? 0 : owner.options.size();
  }

  @Override public final Object getItem(int position) {
    return owner.options.get(position);
  }

  @Override public final long getItemId(int position) {
    // Every row reports id 0, so ids cannot tell rows apart.
    return 0;
  }

  private CardSearchFilter filter;

  @Override public final Filter getFilter() {
    // One filter is created and reused, so a new pass replaces a pending one.
    if (filter == null) {
      filter = new CardSearchFilter(this);
    }
    return filter;
  }

  @Override public final View getView(int position, View convertView, ViewGroup parent) {
    SelectionItem item = (SelectionItem) owner.options.get(position);
    // Views are looked up once for each new row and cached in the holder, and recycled rows reuse
    // that holder.
    if (convertView == null) {
      RelativeLayout layout = new RelativeLayout(owner.getContext());
      layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      convertView = LayoutInflater.from(owner.getContext()).inflate(R.layout.label_item, parent, false);
      OptionPickerFragment.OptionViewHolder tag = new OptionPickerFragment.OptionViewHolder();
      tag.subtitleView = (TextView) AppConnectInternal.findViewById(convertView, R.id.subtitleView);
      tag.titleView = (TextView) AppConnectInternal.findViewById(convertView, R.id.titleView);
      tag.container = (FrameLayout) AppConnectInternal.findViewById(convertView, R.id.container);
      tag.icon = (ImageView) AppConnectInternal.findViewById(convertView, R.id.icon);
      convertView.setTag(tag);
    }
    OptionPickerFragment.OptionViewHolder viewHolder =
        (OptionPickerFragment.OptionViewHolder) AppConnectInternal.getTag(convertView);

    if (viewHolder.subtitleView != null) {
      viewHolder.subtitleView.setText(item.getDisplayText());
    }
    if (viewHolder.titleView != null) {
      // A null or empty title hides the title view, though its text is still set.
      if (item.getDisplayTitle() == null || item.getDisplayTitle().isEmpty()) {
        viewHolder.titleView.setVisibility(View.GONE);
      } else {
        viewHolder.titleView.setVisibility(View.VISIBLE);
      }
      viewHolder.titleView.setText(item.getDisplayTitle());
    }
    if (viewHolder.container != null) {
      // Only the option equal to owner.selectedOption shows its container. Others use INVISIBLE,
      // which keeps the row layout unchanged.
      if (item.equals(owner.selectedOption)) {
        viewHolder.container.setVisibility(View.VISIBLE);
      } else {
        viewHolder.container.setVisibility(View.INVISIBLE);
      }
    }
    if (viewHolder.icon != null) {
      // The icon marks options that lead to a child selection fragment.
      if (item.getChildSelectionFragment() != null) {
        viewHolder.icon.setVisibility(View.VISIBLE);
      } else {
        viewHolder.icon.setVisibility(View.GONE);
      }
    }
    return convertView;
  }
}
