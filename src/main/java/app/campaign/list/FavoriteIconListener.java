/*
 * Colors the heart icon in a full-look FavoriteCardAdapter row once Glide has loaded it, tinting
 * the open heart with c9 and leaving the red heart in its own colors.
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

public final class FavoriteIconListener implements RequestListener<Drawable> {
    public final String heartName;
    public final FavoriteCardAdapter.ItemHolder itemHolder;

    public FavoriteIconListener(String heartName, FavoriteCardAdapter.ItemHolder itemHolder) {
        this.heartName = heartName;
        this.itemHolder = itemHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = obj;
        // Only the exact name heart_red skips the tint; any other name passed in from the adapter
        // gets color c9.
        if (!this.heartName.equals("heart_red")) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(this.itemHolder.favoriteView.getContext(), R.color.c9));
        } else {
            // A null tint list clears any tint on the drawable, so the red heart shows its own
            // colors.
            DrawableCompat.setTintList(drawable, null);
        }
        return false;
    }
}
