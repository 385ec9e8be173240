package app.campaign.list;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import app.R;
import imagerequest.LoadListener;
import tinting.ImageTinter;
import androidx.core.content.ContextCompat;

/**
 * Tints a loaded thumbnail drawable with the theme's main text color. The holder is kept only to
 * reach a context.
 */
public final class CardImageListener implements LoadListener<Drawable> {
    public final CardImageAdapter.CardImageViewHolder holder;

    public CardImageListener(CardImageAdapter.CardImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadFailed(GlideException exception) {
        // Noop.
    }

    @Override
    public void onResourceReady(Drawable drawable) {
        // Tints the drawable itself, not the ImageView. If loading fails, nothing is tinted.
        ImageTinter.TintImpl.applyTint(
                drawable,
                ContextCompat.getColor(
                        holder.tint.getContext(),
                        R.color.theme_text_main));
    }
}
