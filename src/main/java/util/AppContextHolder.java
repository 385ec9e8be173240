package util;

/** Power and bounce curves that EasingInterpolator builds its ease-out and ease-in-out cases on. */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    /** Ease-out of power n: 1 - (1 - v)^n. */
    public static float easeOutPower(float v, double n) {
        return (float) (1 - Math.pow(1 - v, n));
    }

    /** Ease-in-out of power n: the ease-in curve over the first half, the ease-out curve over the second. */
    public static float easeInOutPower(float v, double n) {
        double t = v * 2;
        if (t < 1) {
            return (float) (0.5 * Math.pow(t, n));
        }
        return (float) (1 - 0.5 * Math.pow(2 - t, n));
    }

    /** Bounce-out: four parabolic arcs of falling height that end at 1. */
    public static double bounceOut(double v) {
        if (v < 1 / 2.75) {
            return 7.5625 * v * v;
        } else if (v < 2 / 2.75) {
            v -= 1.5 / 2.75;
            return 7.5625 * v * v + 0.75;
        } else if (v < 2.5 / 2.75) {
            v -= 2.25 / 2.75;
            return 7.5625 * v * v + 0.9375;
        }
        v -= 2.625 / 2.75;
        return 7.5625 * v * v + 0.984375;
    }
}
