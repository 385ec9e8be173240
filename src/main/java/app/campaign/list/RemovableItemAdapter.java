/*
 * Binds detailed items into titled rows with a small close button that reports clicks to an
 * ItemActionListener. onCreateViewHolder inflates view_list_item5 for view type 0 and finds the
 * badge, title and button. onBindViewHolder sets the title and its text style, hides the badge,
 * and styles and sizes the button before attaching a click listener. The activity passed to the
 * constructor serves as the Context for styles, theme colors and dp conversion.
 */
package app.campaign.list;

import app.R;
import app.tasks2.DimensionUtils;
import app.state.AppUtils;
import app.ui.common.ItemActionListener;
import binding.FilterableAdapter;
import model4.DetailedItem;
import model4.LoadState;
import views.ViewInflater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class RemovableItemAdapter
        extends FilterableAdapter<DetailedItem, RecyclerView.ViewHolder> {
    /**
     * Set to true by the constructor; when false, bind hides the close button and attaches no
     * listener.
     */
    public final boolean removable;
    public final ItemActionListener<RecyclerView.ViewHolder> listener;
    /**
     * The activity given to the constructor, used to resolve styles, theme colors and pixel sizes.
     */
    public final Context context;

    public RemovableItemAdapter(
            FragmentActivity activity,
            ItemActionListener<RecyclerView.ViewHolder> listener) {
        this.removable = true;
        this.listener = listener;
        this.context = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row is type 0, the only type onCreateViewHolder builds a holder for.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Other holders are left untouched.
        if (!(holder instanceof RemovableItemViewHolder)) {
            return;
        }

        DetailedItem item = items.get(position);
        RemovableItemViewHolder casted = (RemovableItemViewHolder) holder;
        casted.title.setText(item.getName());
        casted.title.setTextAppearance(context, R.style.Style_Heading5);
        casted.badge.setVisibility(View.GONE);

        ImageView removeButton = casted.removeButton;
        if (!removable) {
            removeButton.setVisibility(View.GONE);
            return;
        }

        removeButton.setVisibility(View.VISIBLE);
        removeButton.setImageResource(R.drawable.ic_close);
        // The tint resolves theme_text_main from the activity's theme, so it follows the current
        // theme.
        removeButton.setColorFilter(AppUtils.resolveThemeColor(R.attr.theme_text_main, context));
        // 25dp converted to pixels and rounded, e.g. 75 at a density of 3; width and height share
        // it, so the button is square.
        int sizeSmall = Math.round(DimensionUtils.dpToPx(context, 25F));
        removeButton.getLayoutParams().height = sizeSmall;
        removeButton.getLayoutParams().width = sizeSmall;

        // Only the close button is clickable, not the whole row, and the listener receives the
        // holder and the bind-time position.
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
        if (viewType == 0) {
            View itemView = ViewInflater.inflate(parent, R.layout.view_list_item5, parent, false);
            RemovableItemViewHolder holder = new RemovableItemViewHolder(itemView);
            holder.badge = (ImageView) AppConnectInternal.findViewById(itemView, R.id.badge1);
            holder.title = (AppCompatTextView) AppConnectInternal.findViewById(itemView, R.id.title1);
            holder.removeButton = (ImageView) AppConnectInternal.findViewById(itemView, R.id.button1);
            ImageView infoButton = (ImageView) AppConnectInternal.findViewById(itemView, R.id.info4);
            return holder;
        }

        return null;
    }

    public final class RemovableItemViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView title;
        public ImageView removeButton, badge;

        public RemovableItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
