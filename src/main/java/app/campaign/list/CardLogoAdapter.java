/*
 * Binds campaign items into logo cards for a RecyclerView with a single row type.
 * onCreateViewHolder finds the container, overlay and logo views once per holder. onBindViewHolder
 * derives a drawable name from each item's value, loads it with Glide at a third of the screen
 * width, and shows selection through overlay alpha and container elevation. A null item list
 * counts as zero rows.
 */
package app.campaign.list;

import app.R;
import app.tasks2.DimensionUtils;
import binding.FilterableAdapter;
import app.campaign.model.CampaignItem;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import model4.LoadState;
import com.bumptech.glide.RequestBuilder;
import androidx.core.view.ViewCompat;
import views.ViewInflater;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.Locale;

public final class CardLogoAdapter
        extends FilterableAdapter<CampaignItem, RecyclerView.ViewHolder> {
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup container,
            int type) {
        View itemView = ViewInflater.inflate(container, R.layout.card_1, container, false);
        CardLogoViewHolder item = new CardLogoViewHolder(itemView);
        item.containerView = (ViewGroup) AppConnectInternal.findViewById(itemView, R.id.row_item_container);
        item.ivOverlay = (ImageView) AppConnectInternal.findViewById(itemView, R.id.row_item_overlay);
        item.ivRowLogo = (ImageView) AppConnectInternal.findViewById(itemView, R.id.fragment_drive_panel);
        return item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CampaignItem item = items.get(position);
        // The card's club code is the item's value (CategoryLoadCallback); its brand code is unset.
        String code = item.getValue();
        CardLogoViewHolder casted = (CardLogoViewHolder) holder;
        // Alpha and elevation are set for both selected and unselected items, so recycled holders
        // do not keep another row's state.
        casted.ivOverlay.setAlpha(item.isSelected()
                ? 1F
                : 0F);

        float elevation = item.isSelected()
                ? 10F
                : 0F;

        ViewCompat.setElevation(
                casted.containerView,
                elevation);

        Resources res = casted.ivRowLogo.getContext().getResources();
        // The name is "card_img_" plus the club code in lower case, so code "ABC" gives "card_img_abc".
        // Locale.ROOT keeps the lowercasing the same under every device locale. An unknown name
        // yields 0.
        int resId = res.getIdentifier(
                "card_img_" + code.toLowerCase(Locale.ROOT),
                "drawable",
                casted.ivRowLogo.getContext().getPackageName());

        DisplayMetrics metrics = holder.itemView.getContext().getResources().getDisplayMetrics();
        RequestBuilder<Drawable> request = Glide.with(casted.ivRowLogo).load(resId);
        // A third of the screen width, e.g. 1080 pixels gives 360.
        int width = metrics.widthPixels / 3;
        // The height is derived from that width through DimensionUtils.computeRatio with 56 and
        // 99, so all logos share one size on a given screen.
        final int rowHeight = DimensionUtils.computeRatio(width, 56F, 99F);

        request.override(width, rowHeight);
        // The signature joins Glide's cache key; changing the string makes earlier cached images
        // miss.
        request.apply(new RequestOptions().signature(new ObjectKey("v1")));
        request.into(casted.ivRowLogo);
    }

    @Override
    public void onFilterChanged(LoadState state) {
        // Noop
    }

    /**
     * The views are assigned in onCreateViewHolder, not in the constructor.
     */
    public final class CardLogoViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup containerView;
        public ImageView ivOverlay;
        public ImageView ivRowLogo;

        public CardLogoViewHolder(View v) {
            super(v);
        }
    }
}
