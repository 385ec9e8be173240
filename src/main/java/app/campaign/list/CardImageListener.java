/*
 * Glide listener that tints each thumbnail drawable with the theme's main text color as it becomes
 * ready, using the holder's thumbnail view only to get a Context.
 */
package app.campaign.list;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.R;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.content.ContextCompat;

public final class CardImageListener implements RequestListener<Drawable> {
    public final CardImageAdapter.CardImageViewHolder holder;

    public CardImageListener(CardImageAdapter.CardImageViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Returning false lets Glide go on with its normal failure handling on the target.
     */
    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Noop.
        return false;
    }

    /**
     * The tint is set on the drawable before Glide hands it to the target, and returning false
     * keeps Glide's normal step of displaying it.
     */
    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        DrawableCompat.setTint(
                drawable,
                ContextCompat.getColor(
                        holder.tint.getContext(),
                        R.color.theme_text_main));
        return false;
    }
}
