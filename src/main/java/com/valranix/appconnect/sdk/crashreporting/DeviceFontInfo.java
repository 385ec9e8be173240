package com.valranix.appconnect.sdk.crashreporting;

/**
 * The font settings of the device when a crash is reported.
 */
public final class DeviceFontInfo {

    private final String fontScale;

    private final float scaledDensity;

    public DeviceFontInfo(final String fontScale, final float scaledDensity) {
        this.fontScale = fontScale;
        this.scaledDensity = scaledDensity;
    }

    public String getFontScale() {
        return fontScale;
    }

    public float getScaledDensity() {
        return scaledDensity;
    }
}
