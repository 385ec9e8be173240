/*
 * Binds campaign items into rows with a heart icon and a title, the heart showing whether the item
 * is selected. onCreateViewHolder finds the label and icon once per holder. onBindViewHolder picks
 * the drawable by name, tints the open heart with the theme's main text color and leaves the red
 * heart untinted.
 */
package app.campaign.list;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.R;
import binding.FilterableAdapter;
import app.campaign.model.CampaignItem;
import androidx.core.content.ContextCompat;
import views.ViewInflater;

public final class HeartAdapter
        extends FilterableAdapter<CampaignItem, RecyclerView.ViewHolder> {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CampaignItem item = items.get(position);
        HeartViewHolder casted = (HeartViewHolder) holder;
        Resources resources = casted.icon.getContext().getResources();
        // Selected items show heart_red and others heart_open; both names are resolved at runtime
        // with getIdentifier, which returns 0 when the drawable is missing.
        String drawableName = item.isSelected()
                ? "heart_red"
                : "heart_open";
        ImageView ivHeart = casted.icon;
        int drawableIdentifier =
                resources.getIdentifier(
                        drawableName,
                        "drawable",
                        ivHeart.getContext().getPackageName());
        ivHeart.setImageResource(drawableIdentifier);

        // The open heart is tinted while the red heart clears any filter, since a recycled holder
        // may still carry the tint from an unselected row.
        if (!item.isSelected()) {
            ivHeart.setColorFilter(
                    ContextCompat.getColor(
                            ivHeart.getContext(),
                            R.color.theme_text_main));
        }
        else {
            ivHeart.clearColorFilter();
        }

        casted.label.setText(item.getTitle());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup container,
            int type) {
        View itemView = ViewInflater.inflate(container, R.layout.card_3, container, false);
        HeartViewHolder item = new HeartViewHolder(itemView);
        ViewGroup heartContainer = (ViewGroup) AppConnectInternal.findViewById(itemView, R.id.row_item_heart);
        item.label = (TextView) AppConnectInternal.findViewById(itemView, R.id.row_item_heart_label);
        item.icon = (ImageView) AppConnectInternal.findViewById(itemView, R.id.row_item_heart_img);
        return item;
    }

    /**
     * label and icon are assigned in onCreateViewHolder.
     */
    public final class HeartViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public ImageView icon;

        public HeartViewHolder(View v) {
            super(v);
        }
    }
}
