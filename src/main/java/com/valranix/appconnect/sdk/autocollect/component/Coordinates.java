package com.valranix.appconnect.sdk.autocollect.component;

import com.squareup.moshi.Json;

/**
 * Position of a component on the screen, in pixels.
 */
public final class Coordinates {

    @Json(name = "x")
    private final int x;

    @Json(name = "y")
    private final int y;

    public Coordinates(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
