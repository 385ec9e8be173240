/*
 * Sizes Glide's memory caches by first classing the device as low-memory or not, then choosing
 * bitmap-pool, memory-cache and array-pool sizes from that class. applyOptions reads the
 * ActivityManager and counts a device as low-memory when the service is missing, the device
 * reports low RAM, or its memory class is 128 or less. It passes the chosen values through a
 * MemorySizeCalculator.Builder into the GlideBuilder.
 */
package io.codevo.wallet.common.image;

import com.bumptech.glide.module.AppGlideModule;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.util.Preconditions;

public class WalletGlideModule extends AppGlideModule {

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        boolean isLowMemoryDevice = false;
        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager activityManager = null;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        }
        // A missing ActivityManager counts as low-memory, so the smaller budget is the fallback.
        if (activityManager == null || activityManager.isLowRamDevice()) {
            isLowMemoryDevice = true;
        } else {
            // getMemoryClass() : The approximate per-application memory class of the current device.
            Object systemService2 = context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager activityManager2 = null;
            if (systemService2 instanceof ActivityManager) {
                activityManager2 = (ActivityManager) systemService2;
            }
            // Falls back to 16 when the service is absent, which the check below treats as
            // low-memory. A device reporting 192 keeps the larger budget; one reporting 128 does
            // not.
            int memoryClass = (activityManager2 != null ? activityManager2.getMemoryClass() : 16);
            if (memoryClass <= 128) {
                isLowMemoryDevice = true;
            }
        }

        // Low-memory devices get a 0.3 size multiplier and 2 screens of memory cache; others get
        // 0.4 and 3. The array pool is 2097152 bytes (2 MiB) against 4194304 (4 MiB).
        float bitmapPoolSize = isLowMemoryDevice ? 0.3f : 0.4f;
        float memoryCacheSize = isLowMemoryDevice ? 2.0f : 3.0f;
        // From API 26 on a single screen is used for the bitmap pool
        float bitmapPoolScreens = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? isLowMemoryDevice ? 3f : 4f : 1f;
        int arrayPoolSizeInBytes = isLowMemoryDevice ? 2097152 : 4194304;

        MemorySizeCalculator.Builder calculator = new MemorySizeCalculator.Builder(context);
        // A fixed 0.2 multiplier for Glide's own low-RAM case, applied whatever the classification
        // above decided.
        calculator.setLowMemoryMaxSizeMultiplier(0.2f);
        // Each setter follows a range check, so a constant edited out of range throws
        // IllegalArgumentException here rather than reaching the calculator.
        Preconditions.checkArgument(bitmapPoolSize >= 0.0f && bitmapPoolSize <= 1.0f, "Size multiplier must be between 0 and 1");
        calculator.setMaxSizeMultiplier(bitmapPoolSize);
        Preconditions.checkArgument(memoryCacheSize >= 0.0f, "Memory cache screens must be greater than or equal to 0");
        calculator.setMemoryCacheScreens(memoryCacheSize);
        Preconditions.checkArgument(bitmapPoolScreens >= 0.0f, "Bitmap pool screens must be greater than or equal to 0");
        calculator.setBitmapPoolScreens(bitmapPoolScreens);
        calculator.setArrayPoolSize(arrayPoolSizeInBytes);
        builder.setMemorySizeCalculator(calculator.build());
    }
}
