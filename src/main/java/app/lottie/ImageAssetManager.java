/*
 * Holds an image folder path, a context and named image assets, and swaps bitmaps into those
 * assets under one lock shared by all instances.
 */
package app.lottie;

import assets.ButtonClickListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import logging.LogUtils;

import java.util.HashMap;
import java.util.Map;

public final class ImageAssetManager {

    public static final Object bitmapLock = new Object();

    public String imagesFolder;

    public final Map<String, ButtonClickListener> imageAssets;

    public final Context context;

    public ImageAssetManager(Drawable.Callback callback, String folder, Map map) {
        this.imagesFolder = folder;
        // Appends a trailing slash when it is missing, so "images" becomes "images/"; null or
        // empty folders are kept as given.
        if (!TextUtils.isEmpty(folder)) {
            char charAt = folder.charAt(folder.length() - 1);
            if (charAt != '/') {
                this.imagesFolder += '/';
            }
        }
        // Without a View there is no context, and the given map is dropped in favour of an empty
        // one.
        if (!(callback instanceof View)) {
            LogUtils.warn("LottieDrawable must be inside of a view for images to work.");
            this.imageAssets = new HashMap();
            this.context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        this.imageAssets = map;
    }

    public final void updateBitmap(String key, Bitmap bitmap) {
        // The key must already be in the map: get returns null otherwise, and the assignment
        // throws.
        synchronized (bitmapLock) {
            this.imageAssets.get(key).bitmap = bitmap;
        }
    }
}
