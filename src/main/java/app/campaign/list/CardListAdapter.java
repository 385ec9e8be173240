/*
 * Lists selectable search keys, marks selected ones with a tick badge and reports row taps by
 * adapter position through clickListener. It also keeps the paging state that PagingScrollListener
 * reads and writes: the furthest visible position seen, the item count, the threshold, the loading
 * flag and loadMoreListener, which that listener calls for the next page. onFilterChanged closes
 * the loop by clearing the loading flag when a load ends, so another page can be asked for.
 */
package app.campaign.list;

import io.codevo.wallet.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.List;

import app.tasks2.DimensionUtils;
import app.ui.common.DismissCallback;
import app.ui.common.SelectionCallback;
import binding.FilterableAdapter;
import views.ViewInflater;
import io.codevo.wallet.model.home.SelectableSearchKey;
import model4.LoadState;

public final class CardListAdapter extends FilterableAdapter<SelectableSearchKey, RecyclerView.ViewHolder> {
    public SelectionCallback clickListener;
    /**
     * Set by the scroll listener when it asks for more, and by LOADING; cleared by READY and FAILED.
     */
    public boolean isLoading;
    public int firstVisibleItem;
    public int totalItemCount;
    public int visibleThreshold;
    public DismissCallback loadMoreListener;

    @Override
    public final int getItemCount() {
        List<SelectableSearchKey> list = this.items;
        // A null item list counts as empty rather than failing.
        return list != null ? list.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CardListHolder) {
            SelectableSearchKey selectableSearchKey = this.items.get(position);
            CardListHolder cardListHolder = (CardListHolder) holder;
            cardListHolder.iconView.setVisibility(View.GONE);
            // The badge is a tick shown only on selected keys.
            int visibility = selectableSearchKey.isSelected() ? View.VISIBLE : View.GONE;
            ImageView imageView = cardListHolder.badgeView;
            imageView.setVisibility(visibility);
            imageView.setImageResource(R.drawable.ic_ok);
            // The badge is resized to 23dp on every bind, so the size from the layout never
            // applies to these rows.
            int round = Math.round(DimensionUtils.dpToPx(imageView.getContext(), 23.0f));
            imageView.getLayoutParams().height = round;
            imageView.getLayoutParams().width = round;
            cardListHolder.titleView.setText(selectableSearchKey.getSearchKey());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        CardListHolder cardListHolder = null;
        // Only view type 0 gets a holder, which matches the single type returned by
        // getItemViewType.
        if (viewType == 0) {
            View view = ViewInflater.inflate(viewGroup, R.layout.layout_campaign, viewGroup, false);
            cardListHolder = new CardListHolder(view);
            // The listener is copied into each holder when it is created, so clickListener must be
            // set before the list first inflates rows; a later change does not reach holders that
            // already exist.
            cardListHolder.listener = this.clickListener;
            cardListHolder.iconView = (ImageView) AppConnectInternal.findViewById(view, R.id.iconView);
            cardListHolder.titleView = (AppCompatTextView) AppConnectInternal.findViewById(view, R.id.titleView);
            cardListHolder.badgeView = (ImageView) AppConnectInternal.findViewById(view, R.id.badgeView);
            AppConnectInternal.findViewById(view, R.id.dimmerView);
            view.setOnClickListener(cardListHolder);
        }
        return cardListHolder;
    }

    @Override
    public final void onFilterChanged(LoadState loadState) {
        if (loadState == LoadState.LOADING) {
            this.isLoading = true;
        } else if (loadState == LoadState.READY || loadState == LoadState.FAILED) {
            this.isLoading = false;
        }
    }

    public final class CardListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public SelectionCallback listener;
        public AppCompatTextView titleView;
        public ImageView iconView;
        public ImageView badgeView;

        @Override
        public final void onClick(View view) {
            // The click is passed to AppConnectInternal before the selection callback runs.
            AppConnectInternal.collectButtonClickEvent(view);
            // getAdapterPosition can be RecyclerView.NO_POSITION while the adapter is updating, so
            // the callback may receive -1.
            this.listener.onSelected(getAdapterPosition());
        }

        public CardListHolder(View view) {
            super(view);
        }
    }
}
