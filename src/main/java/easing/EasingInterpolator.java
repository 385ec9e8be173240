/*
 * Turns an animator's elapsed fraction into an eased fraction, choosing one of the classic easing
 * curves by the EaseType given at construction. Power-based in curves and the sine, circular,
 * elastic and back curves are computed inline, while the out and in-out power curves and all
 * bounce curves call static helpers on AppContextHolder. In-out curves split at v=0.5, and the
 * elastic and back curves leave the [0,1] range between their endpoints. getInterpolation keeps no
 * state between calls.
 */
package easing;

import android.animation.TimeInterpolator;

import util.AppContextHolder;

public final class EasingInterpolator implements TimeInterpolator {

    /**
     * Chosen curve, fixed at construction; a null value makes the switch in getInterpolation throw
     * NullPointerException.
     */
    public final EaseType easing;

    public EasingInterpolator(EaseType easing) {
        this.easing = easing;
    }

    @Override
    public float getInterpolation(float v) {
        double scaledFraction;
        float input;
        switch(easing) {
            case EaseInQuad:
                // In curves raise the fraction to the power: 0.5 gives 0.25 here, 0.125 for cubic
                // and 0.0625 for quart.
                scaledFraction = Math.pow(v, 2);
                input = (float) scaledFraction;
                break;

            case EaseOutQuad:
                // Out and in-out power curves delegate to AppContextHolder with the exponent as a
                // double; the result replaces v and is returned as is.
                v = AppContextHolder.easeOutPower(v, 2.0);
                input = v;
                break;

            case EaseInOutQuad:
                v = AppContextHolder.easeInOutPower(v, 2.0);
                input = v;
                break;

            case EaseInCubic:
                scaledFraction = Math.pow(v, 3);
                input = (float) scaledFraction;
                break;

            case EaseOutCubic:
                v = AppContextHolder.easeOutPower(v, 3.0);
                input = v;
                break;

            case EaseInOutCubic:
                v = AppContextHolder.easeInOutPower(v, 3.0);
                input = v;
                break;

            case EaseInQuart:
                scaledFraction = Math.pow(v, 4);
                input = (float) scaledFraction;
                break;

            case EaseOutQuart:
                v = AppContextHolder.easeOutPower(v, 4.0);
                input = v;
                break;

            case EaseInOutQuart:
                v = AppContextHolder.easeInOutPower(v, 4.0);
                input = v;
                break;

            case EaseInQuint:
                scaledFraction = Math.pow(v, 5);
                input = (float) scaledFraction;
                break;

            case EaseOutQuint:
                v = AppContextHolder.easeOutPower(v, 5.0);
                input = v;
                break;

            case EaseInOutQuint:
                v = AppContextHolder.easeInOutPower(v, 5.0);
                input = v;
                break;

            case EaseInSine:

                // 1 - cos(v·π/2): 0 at v=0, 1 at v=1 and about 0.29 at v=0.5.
                double radians = v * Math.PI / 2;
                double cos = Math.cos(radians);
                double sine = 1 - cos;

                input = (float) sine;
                break;

            case EaseOutSine:

                radians = v * Math.PI / 2;
                cos = Math.sin(radians);

                input = (float) cos;
                break;

            case EaseInOutSine:
                // -0.5·(cos(v·π) - 1): v=0.5 gives -0.5·(0 - 1) = 0.5, the midpoint.
                radians = v * Math.PI;
                cos = Math.cos(radians);

                double cosSubD = cos - 1;
                double tV = -0.5;
                cos = tV * cosSubD;

                input = (float) cos;
                break;

            case EaseInCirc:
                // Expects v in [0,1]; beyond that 1 - v² is negative and Math.sqrt returns NaN.
                double sqrt = Math.sqrt(1 - (v * v));
                sqrt = 1 - sqrt;
                input = (float) sqrt;
                break;

            case EaseOutCirc:
                float v2 = v - 1;
                sqrt = Math.sqrt(1 - (v2 * v2));
                input = (float) sqrt;
                break;

            case EaseInOutCirc:
                // Doubling splits the curve at v=0.5: the first half eases in, the second shifts v
                // by -2 and eases out. v=0.5 becomes 1, takes the else branch with v=-1 and gives
                // 0.5·(1+0) = 0.5.
                v *= 2;

                if (v < 1)
                    input = (float) (-.5f * (Math.sqrt(1 - (v * v)) - 1));
                else {

                    v -= 2;
                    sqrt = Math.sqrt(1 - (v * v));
                    sqrt  = (1 + sqrt);
                    input = (float) sqrt;
                    input = .5f *input;
                }

                break;

            case EaseInBounce:

                // In bounce mirrors the out bounce as 1 - bounceOut(1 - v).
                sqrt = AppContextHolder.bounceOut(1 - v);
                input = 1 - (float) sqrt;
                break;

            case EaseOutBounce:
                sqrt = AppContextHolder.bounceOut(v);
                input = (float) sqrt;
                break;

            case EaseInOutBounce:
                // Each half squeezes the mirrored or the plain bounce into [0,0.5] or [0.5,1].
                if (v < 0.5f) {

                    sqrt = AppContextHolder.bounceOut(1 - v * 2);
                    sqrt = 1 - sqrt;
                    sqrt = .5f * sqrt;
                    input = (float) sqrt;
                } else {
                    sqrt = .5f + .5f * AppContextHolder.bounceOut(v * 2 - 1);
                    input = (float) sqrt;
                }
                break;

            case EaseInElastic:

                // The guard returns the endpoints exactly; at v=0 the formula would leave 2^-10
                // times a sine term rather than 0.
                if (v == 0 || v == 1) {
                    input = v;
                    break;
                }

                // period 0.3, phase shift = period / (2 * PI) * asin(1)
                double tau = Math.PI * 2;
                // Equals 0.3/4 = 0.075, a quarter period, since asin(1) is π/2.
                double piAddin = Math.asin(1) * 0.0477464829275686;
                // The pre-decrement makes v run from -1 to 0, and that shifted v also feeds
                // innerResult below.
                double scaledFracResult = Math.pow(2, 10 * --v) * 1;
                double innerResult = (v - piAddin) * tau / 0.3;

                input = (float) (-(scaledFracResult * Math.sin(innerResult)));

                break;

            case EaseOutElastic:

                if (v == 0 || v == 1) {
                    input = v;
                    break;
                }

                tau = Math.PI * 2;

                piAddin = Math.asin(1) * 0.0477464829275686;
                scaledFracResult = Math.pow(2, -10 * v) * 1;

                innerResult = (v - piAddin) * tau / 0.3;

                double value = scaledFracResult * Math.sin(innerResult);
                value += 1;

                input = (float) value;
                break;

            case EaseInOutElastic:

                // period 0.45, phase shift = period / (2 * PI) * asin(1)
                tau = Math.PI * 2;
                // Equals 0.45/4 = 0.1125 since asin(1) is π/2; v is then doubled so each half
                // spans one unit.
                piAddin = Math.asin(1) * 0.0716197243913529;
                v *= 2;

                if (v < 1) {
                    v -= 1;
                    scaledFracResult = Math.pow(2, 10 * v) * 1;
                    innerResult = (v - piAddin) * tau / 0.45;
                    value = Math.sin(innerResult) * scaledFracResult * -0.5;
                } else {
                    v -= 1;
                    scaledFracResult = Math.pow(2, -10 * v) * 1;
                    innerResult = (v - piAddin) * tau / 0.45;
                    value = Math.sin(innerResult) * scaledFracResult * 0.5;
                    value += 1;
                }

                input = (float) value;
                break;

            case EaseInBack:
                // Dips below 0 before rising: v=0.5 gives 0.25·(1.35 - 1.7) = -0.0875, and v=1
                // gives exactly 1.
                input = (float) (v * v * (2.7 * v - 1.7));
                break;

            case EaseOutBack:
                v -= 1;
                value = v * v;
                value = value * (2.7 * v + 1.7);
                value += 1;
                input = (float) value;
                break;

            case EaseInOutBack:
                // s is about 2.59; the first half returns directly, e.g. v=0.25 becomes 0.5 and
                // gives 0.5·0.25·(3.59·0.5 - 2.59), about -0.10.
                float s = (float) (1.7f * 1.525);
                v *= 2;

                if (v < 1) {
                    return .5f * (v * v * (((s + 1)) * v - s));
                } else {
                    v -= 2;
                    input = .5f * (v * v * ((s + 1) * v + s) + 2);
                }

                break;

            default:
                // Unmatched types return v unchanged, a linear curve.
                input = v;
                break;
        }
        return input;
    }
}
