/*
 * Binds campaign items into titled rows that always show a small close button, reporting button
 * clicks to an ItemActionListener. onCreateViewHolder inflates view_list_item5 and finds the
 * badge, title and button once per holder. onBindViewHolder sets the title, hides the badge, and
 * styles, sizes and wires the button. listener and context are public fields the caller assigns.
 */
package app.campaign.list;

import app.R;
import app.tasks2.DimensionUtils;
import app.state.AppUtils;
import app.ui.common.ItemActionListener;
import binding.FilterableAdapter;
import app.campaign.model.CampaignItem;
import model4.LoadState;
import views.ViewInflater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class RemovableListAdapter
        extends FilterableAdapter<CampaignItem, RecyclerView.ViewHolder> {
    /**
     * May be null, in which case button clicks are only recorded.
     */
    public ItemActionListener<RecyclerView.ViewHolder> listener;
    /**
     * Must be assigned before rows are bound, since onBindViewHolder uses it for the text style,
     * the tint color and the dp conversion.
     */
    public Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CampaignItem item = items.get(position);
        RemovableListViewHolder casted = (RemovableListViewHolder) holder;
        casted.title.setText(item.getTitle());
        casted.title.setTextAppearance(context, R.style.Style_Heading5);
        casted.badge.setVisibility(View.GONE);

        ImageView removeButton = casted.removeButton;
        removeButton.setVisibility(View.VISIBLE);
        removeButton.setImageResource(R.drawable.ic_close);
        removeButton.setColorFilter(AppUtils.resolveThemeColor(R.attr.theme_text_main, context));
        // 25dp in pixels, rounded; at density 2 that is 50, applied to both width and height.
        int sizeSmall = Math.round(DimensionUtils.dpToPx(context, 25F));
        removeButton.getLayoutParams().height = sizeSmall;
        removeButton.getLayoutParams().width = sizeSmall;

        // The listener sits on the close button only and reports the position captured at this
        // bind.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if (listener != null) {
                    listener.onItemClick(holder, position);
                }
            }
        };

        removeButton.setOnClickListener(clickListener);
    }

    @Override
    public void onFilterChanged(LoadState state) {
        // Noop
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        View itemView = ViewInflater.inflate(parent, R.layout.view_list_item5, parent, false);
        RemovableListViewHolder holder = new RemovableListViewHolder(itemView);
        holder.badge = (ImageView) AppConnectInternal.findViewById(itemView, R.id.badge1);
        holder.title = (AppCompatTextView) AppConnectInternal.findViewById(itemView, R.id.title1);
        holder.removeButton = (ImageView) AppConnectInternal.findViewById(itemView, R.id.button1);
        ImageView infoButton = (ImageView) AppConnectInternal.findViewById(itemView, R.id.info4);
        return holder;
    }

    /**
     * Fields are assigned in onCreateViewHolder.
     */
    public final class RemovableListViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView title;
        public ImageView removeButton, badge;

        public RemovableListViewHolder(View itemView) {
            super(itemView);
        }
    }
}
