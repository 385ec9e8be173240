// Stand-in for Filament's com.google.android.filament.utils.Float4 (filament-utils-android is not
// served by Maven Central): a four-float vector with the accessors the project's code calls.
package com.google.android.filament.utils;

public final class Float4 {
    private float x;
    private float y;
    private float z;
    private float w;

    public Float4(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public float getZ() { return z; }
    public float getW() { return w; }
    public void setX(float value) { x = value; }
    public void setY(float value) { y = value; }
    public void setZ(float value) { z = value; }
    public void setW(float value) { w = value; }
}
