/*
 * Stand-in for Sceneform (com.google.ar.sceneform), the AR renderer, which no registry here serves.
 * Quaternion: a rotation (x, y, z, w), plain maths.
 */
package com.google.ar.sceneform.math;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w = 1f;

    public Quaternion() { }

    public Quaternion(float x, float y, float z, float w) { set(x, y, z, w); }

    public void set(float x, float y, float z, float w) { this.x = x; this.y = y; this.z = z; this.w = w; }

    /** Scales to length 1 and returns false when the length is 0. */
    public boolean normalize() {
        float len = (float) Math.sqrt(x * x + y * y + z * z + w * w);
        if (len == 0f) {
            return false;
        }
        set(x / len, y / len, z / len, w / len);
        return true;
    }

    public Quaternion normalized() {
        Quaternion q = new Quaternion(x, y, z, w);
        q.normalize();
        return q;
    }

    /** The turn by angleDegrees about axis. */
    public static Quaternion axisAngle(float angleDegrees, Vector3 axis) {
        Vector3 n = axis.normalized();
        double half = Math.toRadians(angleDegrees) / 2;
        float s = (float) Math.sin(half);
        return new Quaternion(n.x * s, n.y * s, n.z * s, (float) Math.cos(half));
    }

    /** a then b applied as one rotation: the product a * b. */
    public static Quaternion multiply(Quaternion a, Quaternion b) {
        return new Quaternion(
                a.w * b.x + a.x * b.w + a.y * b.z - a.z * b.y,
                a.w * b.y - a.x * b.z + a.y * b.w + a.z * b.x,
                a.w * b.z + a.x * b.y - a.y * b.x + a.z * b.w,
                a.w * b.w - a.x * b.x - a.y * b.y - a.z * b.z);
    }

    public static Vector3 rotateVector(Quaternion q, Vector3 v) {
        float cx = q.y * v.z - q.z * v.y;
        float cy = q.z * v.x - q.x * v.z;
        float cz = q.x * v.y - q.y * v.x;
        return new Vector3(
                v.x + 2f * (q.w * cx + q.y * cz - q.z * cy),
                v.y + 2f * (q.w * cy + q.z * cx - q.x * cz),
                v.z + 2f * (q.w * cz + q.x * cy - q.y * cx));
    }

    /** The rotation that turns the forward axis (0, 0, -1) to forward, keeping up as near as it can. */
    public static Quaternion lookRotation(Vector3 forward, Vector3 up) {
        Vector3 back = forward.normalized().scaled(-1f);
        Vector3 right = Vector3.cross(up, back).normalized();
        Vector3 newUp = Vector3.cross(back, right);
        float m00 = right.x, m01 = newUp.x, m02 = back.x;
        float m10 = right.y, m11 = newUp.y, m12 = back.y;
        float m20 = right.z, m21 = newUp.z, m22 = back.z;
        float trace = m00 + m11 + m22;
        Quaternion q;
        if (trace > 0f) {
            float s = (float) Math.sqrt(trace + 1f) * 2f;
            q = new Quaternion((m21 - m12) / s, (m02 - m20) / s, (m10 - m01) / s, 0.25f * s);
        } else if (m00 > m11 && m00 > m22) {
            float s = (float) Math.sqrt(1f + m00 - m11 - m22) * 2f;
            q = new Quaternion(0.25f * s, (m01 + m10) / s, (m02 + m20) / s, (m21 - m12) / s);
        } else if (m11 > m22) {
            float s = (float) Math.sqrt(1f + m11 - m00 - m22) * 2f;
            q = new Quaternion((m01 + m10) / s, 0.25f * s, (m12 + m21) / s, (m02 - m20) / s);
        } else {
            float s = (float) Math.sqrt(1f + m22 - m00 - m11) * 2f;
            q = new Quaternion((m02 + m20) / s, (m12 + m21) / s, 0.25f * s, (m10 - m01) / s);
        }
        q.normalize();
        return q;
    }
}
