package com.valranix.appconnect.sdk.util.device;

import com.squareup.moshi.Json;

/**
 * Screen size in pixels.
 */
public final class Resolution {

    @Json(name = "width")
    private final int width;

    @Json(name = "height")
    private final int height;

    public Resolution(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
