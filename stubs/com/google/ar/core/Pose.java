/*
 * Stand-in for ARCore (com.google.ar.core), a device AR service that no registry here serves.
 * Pose: a rigid transform (translation, then rotation as a unit quaternion x, y, z, w), plain maths.
 */
package com.google.ar.core;

public class Pose {
    public static final Pose IDENTITY = new Pose(new float[] {0f, 0f, 0f}, new float[] {0f, 0f, 0f, 1f});

    private final float[] t;
    private final float[] q;

    public Pose(float[] translation, float[] rotation) {
        this.t = translation.clone();
        this.q = rotation.clone();
    }

    public static Pose makeTranslation(float[] translation) {
        return new Pose(translation, new float[] {0f, 0f, 0f, 1f});
    }

    public static Pose makeTranslation(float x, float y, float z) {
        return makeTranslation(new float[] {x, y, z});
    }

    public static Pose makeRotation(float[] quaternion) {
        return new Pose(new float[] {0f, 0f, 0f}, quaternion);
    }

    public float[] getTranslation() { return t.clone(); }
    public float[] getRotationQuaternion() { return q.clone(); }
    public float tx() { return t[0]; }
    public float ty() { return t[1]; }
    public float tz() { return t[2]; }

    /** This pose applied after other: the result maps a point p to this(other(p)). */
    public Pose compose(Pose other) {
        float[] rt = rotateVector(other.t);
        float[] translation = {t[0] + rt[0], t[1] + rt[1], t[2] + rt[2]};
        float ax = q[0], ay = q[1], az = q[2], aw = q[3];
        float bx = other.q[0], by = other.q[1], bz = other.q[2], bw = other.q[3];
        float[] rotation = {
                aw * bx + ax * bw + ay * bz - az * by,
                aw * by - ax * bz + ay * bw + az * bx,
                aw * bz + ax * by - ay * bx + az * bw,
                aw * bw - ax * bx - ay * by - az * bz};
        return new Pose(translation, rotation);
    }

    public float[] transformPoint(float[] point) {
        float[] r = rotateVector(point);
        return new float[] {r[0] + t[0], r[1] + t[1], r[2] + t[2]};
    }

    public float[] rotateVector(float[] v) {
        float x = q[0], y = q[1], z = q[2], w = q[3];
        // v + 2w (u x v) + 2 u x (u x v), with u the vector part of the quaternion
        float cx = y * v[2] - z * v[1];
        float cy = z * v[0] - x * v[2];
        float cz = x * v[1] - y * v[0];
        return new float[] {
                v[0] + 2f * (w * cx + y * cz - z * cy),
                v[1] + 2f * (w * cy + z * cx - x * cz),
                v[2] + 2f * (w * cz + x * cy - y * cx)};
    }
}
