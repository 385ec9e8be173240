/*
 * Resolves an AssetManager from the drawable callback's view, and holds empty caches plus a font
 * file extension.
 */
package app.lottie;

import animation.model.ValuePair;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import logging.LogUtils;

import java.util.HashMap;

public final class AnimationAssets {

    public final AssetManager assetManager;

    public final ValuePair valuePair = new ValuePair(0);

    /**
     * Both HashMaps start empty and use raw types, so their keys and values are unchecked.
     */
    public final HashMap fontCache = new HashMap();

    public final HashMap familyCache = new HashMap();

    public final String fontExtension = ".ttf";

    /**
     * A callback that is not a View gives no context, so a warning is logged and assetManager
     * stays null; callers must check it before use.
     */
    public AnimationAssets(Drawable.Callback callback) {
        AssetManager assetManager;
        if (callback instanceof View) {
            assetManager = ((View) callback).getContext().getAssets();
        } else {
            LogUtils.warn("LottieDrawable must be inside of a view for images to work.");
            assetManager = null;
        }
        this.assetManager = assetManager;
    }
}
