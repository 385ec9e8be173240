package app.campaign.list;

import io.codevo.wallet.R;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import graphics.DrawableTint;
import androidx.core.content.ContextCompat;
import imageload.LoadListener;

/**
 * Tints every loaded brand icon with color c9.
 */
public final class BrandIconListener implements LoadListener<Drawable> {
    public final FavoriteCardAdapter.ItemHolder itemHolder;

    public BrandIconListener(FavoriteCardAdapter.ItemHolder itemHolder) {
        this.itemHolder = itemHolder;
    }

    @Override
    public final void onLoadFailed(GlideException glideException) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        DrawableTint.Compat.setTint((Drawable) obj, ContextCompat.getColor(this.itemHolder.brandView.getContext(), R.color.c9));
    }
}
