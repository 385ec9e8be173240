package app.campaign.list;

import io.codevo.wallet.R;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import graphics.DrawableTint;
import androidx.core.content.ContextCompat;
import imageload.LoadListener;

/**
 * Tints the heart once it loads: the open heart gets color c9, the red one keeps its own colors.
 */
public final class FavoriteIconListener implements LoadListener<Drawable> {
    public final String heartName;
    public final FavoriteCardAdapter.ItemHolder itemHolder;

    public FavoriteIconListener(String str, FavoriteCardAdapter.ItemHolder itemHolder) {
        this.heartName = str;
        this.itemHolder = itemHolder;
    }

    @Override
    public final void onLoadFailed(GlideException glideException) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        // Only the exact name "heart_red" skips the tint.
        if (!this.heartName.equals("heart_red")) {
            DrawableTint.Compat.setTint(drawable, ContextCompat.getColor(this.itemHolder.favoriteView.getContext(), R.color.c9));
        } else {
            DrawableTint.clearTint(drawable);
        }
    }
}
