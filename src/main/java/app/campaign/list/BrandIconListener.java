/*
 * Tints each brand icon that Glide finishes loading for a FavoriteCardAdapter row with color c9,
 * taking the color's context from that row's brandView.
 */
package app.campaign.list;

import io.codevo.wallet.R;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.content.ContextCompat;

public final class BrandIconListener implements RequestListener<Drawable> {
    public final FavoriteCardAdapter.ItemHolder itemHolder;

    public BrandIconListener(FavoriteCardAdapter.ItemHolder itemHolder) {
        this.itemHolder = itemHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The drawable is tinted before returning false, so Glide then sets the already tinted
        // image into the target.
        DrawableCompat.setTint(obj, ContextCompat.getColor(this.itemHolder.brandView.getContext(), R.color.c9));
        return false;
    }
}
