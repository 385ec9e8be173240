/*
 * Binds campaign cards in one of two looks chosen by compactMode, which starts true. Every image
 * comes from a drawable resource found by name: the logo and brand icon names come from the item,
 * and in the full look a heart is named by the favorite flag. Loads go through Glide, with
 * BrandIconListener and FavoriteIconListener tinting the brand and heart images as they arrive.
 * Favorites also stand out through card elevation and, in compact mode, a fully opaque overlay.
 */
package app.campaign.list;

import io.codevo.wallet.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.tasks2.DimensionUtils;
import com.bumptech.glide.Glide;
import binding.FilterableAdapter;
import app.campaign.model.CampaignItem;
import androidx.core.view.ViewCompat;
import views.ViewInflater;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.request.RequestOptions;
import model4.LoadState;
import com.bumptech.glide.RequestBuilder;

import java.util.List;
import java.util.WeakHashMap;

public final class FavoriteCardAdapter extends FilterableAdapter<CampaignItem, RecyclerView.ViewHolder> {
    /**
     * Switching this only affects rows bound afterwards, so rows already on screen keep their look
     * until they are rebound.
     */
    public boolean compactMode = true;

    @Override
    public final int getItemCount() {
        List<CampaignItem> list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CampaignItem campaignItem = this.items.get(position);
        String name = campaignItem.getName();
        String logo = campaignItem.getLogo();
        String brandIcon = campaignItem.getBrandIcon();
        ItemHolder itemHolder = (ItemHolder) holder;
        Context context = holder.itemView.getContext();
        // The logo width is a third of the screen width in compact mode and half in the full look;
        // on a 1080 pixel wide screen that is 360 or 540 pixels.
        int width = (context.getResources().getDisplayMetrics().widthPixels / 3) * 1;
        if (this.compactMode) {
            // Compact cards get fixed heights of 80dp for the card and 90dp for the image area;
            // the full branch never sets them, so a holder keeps whatever heights it was last
            // given.
            int round = Math.round(DimensionUtils.dpToPx(context, 80.0f));
            int round2 = Math.round(DimensionUtils.dpToPx(context, 90.0f));
            itemHolder.cardContainer.getLayoutParams().height = round;
            itemHolder.imageContainer.getLayoutParams().height = round2;
            TextView textView = itemHolder.nameView;
            textView.setTextAppearance(textView.getContext(), R.style.a1);
            ImageView imageView = itemHolder.overlayView;
            imageView.setVisibility(View.VISIBLE);
            itemHolder.favoriteView.setVisibility(View.GONE);
            // The overlay stays visible for every compact row and is faded to alpha 0 instead of
            // hidden, so non-favorites keep its layout space.
            imageView.setAlpha(campaignItem.isFavorite() ? 1.0f : 0.0f);
        } else {
            width = (context.getResources().getDisplayMetrics().widthPixels / 2) * 1;
            itemHolder.overlayView.setVisibility(View.GONE);
            ImageView imageView2 = itemHolder.favoriteView;
            imageView2.setVisibility(View.VISIBLE);
            String heartName = campaignItem.isFavorite() ? "heart_red" : "heart_open";
            // getIdentifier returns 0 when no drawable has that name.
            int identifier = imageView2.getContext().getResources().getIdentifier(heartName, "drawable", imageView2.getContext().getPackageName());
            RequestBuilder<Drawable> requestBuilder = Glide.with(imageView2).load(identifier);
            // Clearing listeners before adding one leaves the new FavoriteIconListener as the only
            // listener on this request.
            requestBuilder.listener(null);
            requestBuilder.addListener(new FavoriteIconListener(heartName, itemHolder));
            requestBuilder.into(imageView2);
        }
        int identifier2 = itemHolder.logoView.getContext().getResources().getIdentifier(logo, "drawable", itemHolder.logoView.getContext().getPackageName());
        ImageView imageView3 = itemHolder.logoView;
        RequestBuilder<Drawable> requestBuilder2 = Glide.with(imageView3).load(identifier2);
        // The logo is decoded at the computed width, with a height from
        // DimensionUtils.scaledHeight using 35 and 62.
        requestBuilder2.override(width, DimensionUtils.scaledHeight(width, 35.0f, 62.0f));
        // The fixed signature becomes part of Glide's cache key, so changing the string makes
        // Glide skip logos cached under the old one.
        requestBuilder2.apply(new RequestOptions().signature(new ObjectKey("v1")));
        requestBuilder2.into(imageView3);
        ImageView imageView4 = itemHolder.brandView;
        int identifier3 = imageView4.getContext().getResources().getIdentifier(brandIcon, "drawable", imageView4.getContext().getPackageName());
        RequestBuilder<Drawable> requestBuilder3 = Glide.with(imageView4).load(identifier3);
        requestBuilder3.listener(null);
        requestBuilder3.addListener(new BrandIconListener(itemHolder));
        requestBuilder3.into(imageView4);
        itemHolder.nameView.setText(name);
        float elevation = 0.0f;
        if (campaignItem.isFavorite()) {
            elevation = 10.0f;
        }
        // Elevation is set on every bind, back to 0 for non-favorites, because a recycled holder
        // may still carry 10 from a favorite.
        ViewCompat.setElevation(itemHolder.cardContainer, elevation);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, R.layout.layout_favorite_card, viewGroup, false);
        ItemHolder itemHolder = new ItemHolder(view);
        itemHolder.imageContainer = (ViewGroup) AppConnectInternal.findViewById(view, R.id.imageContainer);
        itemHolder.cardContainer = (ViewGroup) AppConnectInternal.findViewById(view, R.id.cardContainer);
        AppConnectInternal.findViewById(view, R.id.captionView);
        itemHolder.overlayView = (ImageView) AppConnectInternal.findViewById(view, R.id.overlayView);
        itemHolder.logoView = (ImageView) AppConnectInternal.findViewById(view, R.id.logoView);
        itemHolder.brandView = (ImageView) AppConnectInternal.findViewById(view, R.id.brandView);
        itemHolder.nameView = (TextView) AppConnectInternal.findViewById(view, R.id.nameView);
        itemHolder.favoriteView = (ImageView) AppConnectInternal.findViewById(view, R.id.favoriteView);
        return itemHolder;
    }

    @Override
    public final void onFilterChanged(LoadState loadState) {
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        public ViewGroup imageContainer;
        public ViewGroup cardContainer;
        public ImageView logoView;
        public ImageView overlayView;
        public ImageView brandView;
        public TextView nameView;
        public ImageView favoriteView;

        public ItemHolder(View view) {
            super(view);
        }
    }
}
