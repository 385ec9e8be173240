/*
 * Binds campaign items into image cards for a RecyclerView. Every row uses one layout:
 * onCreateViewHolder looks up the views once into a CardImageViewHolder, and onBindViewHolder
 * fills them on each bind. The main image is resolved from the item's image name as a drawable
 * resource and loaded through Glide at a size taken from the screen width. The thumbnail is loaded
 * with a CardImageListener that tints it when it arrives. Selection drives both the overlay's
 * alpha and the container's elevation, the public compact flag narrows the image, and a null item
 * list counts as zero rows.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class CardImageAdapter
        extends FilterableAdapter<CampaignItem, RecyclerView.ViewHolder> {
    /**
     * When true, images are sized to a third of the screen width instead of a half; it is read on
     * each bind, so rows already shown keep their size until they are rebound.
     */
    public boolean compact;

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onFilterChanged(LoadState state) {
        // Noop
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int type) {
        View itemView = ViewInflater.inflate(container, R.layout.card_row_image, container, false);
        CardImageViewHolder item = new CardImageViewHolder(itemView);
        item.mainContainer = (ViewGroup) AppConnectInternal.findViewById(itemView, R.id.row_item_container);
        item.tvRowTitle = (TextView) AppConnectInternal.findViewById(itemView, R.id.row_item_title);
        item.ivRowLogo = (ImageView) AppConnectInternal.findViewById(itemView, R.id.row_item_card_img);
        item.ivOverlay = (ImageView) AppConnectInternal.findViewById(itemView, R.id.row_item_overlay);
        item.tint = (ImageView) AppConnectInternal.findViewById(itemView, R.id.row_item_thumb_img);
        ViewGroup subContainer = (ViewGroup) AppConnectInternal.findViewById(itemView, R.id.card_row_sub);
        return item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DisplayMetrics metrics = holder.itemView.getContext().getResources().getDisplayMetrics();
        // Half the screen width in pixels by default, e.g. 1080 wide gives 540, or 360 in compact
        // mode below.
        int width = metrics.widthPixels / 2;
        CampaignItem item = items.get(position);
        String label = item.getTitle();

        if (this.compact) {
            width = metrics.widthPixels / 3;
        }

        CardImageViewHolder casted = (CardImageViewHolder) holder;
        String name = item.getImageName();
        Resources res = casted.ivRowLogo.getContext().getResources();
        // getIdentifier looks the drawable up by name in this app's package and returns 0 when no
        // drawable has that name.
        int resId = res.getIdentifier(
                name,
                "drawable",
                casted.ivRowLogo.getContext().getPackageName());

        // The height is derived from the width through DimensionUtils.computeRatio with 1 and 2,
        // so it follows the compact setting too.
        int rowHeight = DimensionUtils.computeRatio(width, 1F, 2F);
        RequestBuilder<Drawable> request = Glide.with(casted.ivRowLogo).load(resId);
        request.override(width, rowHeight);
        // The signature is part of Glide's cache key, so changing the string makes earlier cached
        // copies of these images miss.
        request.apply(new RequestOptions().signature(new ObjectKey("v1")));
        request.into(casted.ivRowLogo);
        casted.tvRowTitle.setText(label);
        // The overlay is fully shown when selected and hidden otherwise; both cases are set
        // because holders are reused across rows.
        casted.ivOverlay.setAlpha(item.isSelected()
                ? 1F
                : 0F);

        String thumbName = item.getThumbImageName();
        resId = casted.tint.getContext().getResources().getIdentifier(
                thumbName,
                "drawable",
                casted.tint.getContext().getPackageName());

        RequestBuilder<Drawable> thumbRequest = Glide.with(casted.tint).load(resId);
        // Replace any previously attached listeners before adding the tint listener.
        thumbRequest.listener(null);
        // The listener tints the thumbnail once Glide delivers it, before it is displayed.
        thumbRequest.addListener(new CardImageListener(casted));
        thumbRequest.into(casted.tint);

        // Selected cards get elevation 10 and others 0, again set in both cases so a recycled
        // holder does not keep a raised card.
        float elevation = item.isSelected()
                ? 10F
                : 0F;

        ViewCompat.setElevation(
                casted.mainContainer,
                elevation);
    }

    /**
     * Holds the views found in onCreateViewHolder; the fields are assigned there rather than in
     * the constructor, and tint is the thumbnail view that CardImageListener tints.
     */
    public final class CardImageViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup mainContainer;
        public TextView tvRowTitle;
        public ImageView ivOverlay;
        public ImageView ivRowLogo;
        public ImageView tint;

        public CardImageViewHolder(View v) {
            super(v);
        }
    }
}
