/*
 * Converts colours between packed Android ints and CAM16 appearance values (hue, chroma, lightness
 * J) plus the CAM16-UCS coordinates J*, a* and b*. fromColor runs the forward model, fromJch
 * builds an instance straight from J, chroma and hue, and toColor inverts the model back to an
 * int. Both factories use ViewingConditions.DEFAULT, while toColor takes its conditions as an
 * argument, so toColor must be given the same conditions to invert the same model.
 */
package app.color;

import android.graphics.Color;

import colorspace.ColorConverter;

public final class JchColor {
    /**
     * Hue in degrees; fromColor keeps it in [0, 360), while fromJch stores whatever it is given.
     */
    public final float hue;
    public final float chroma;
    public final float j;
    /**
     * UCS lightness J* = 1.7·J / (1 + 0.007·J); for J = 50 that is 85 / 1.35 ≈ 62.96.
     */
    public final float jstar;
    public final float astar;
    public final float bstar;

    public JchColor(float hue, float chroma, float j, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    /**
     * Linearizes each sRGB channel and maps the result to XYZ and then to CAM16 cone space. It
     * applies the per-channel discount rgbD and compresses each response, then derives opponent
     * axes, hue, J and chroma from the compressed values. The int's alpha channel is ignored.
     */
    public static JchColor fromColor(int color) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        float redLinear = ColorMath.linearized(Color.red(color));
        float greenLinear = ColorMath.linearized(Color.green(color));
        float blueLinear = ColorMath.linearized(Color.blue(color));
        float[][] srgbToXyz = ColorMath.SRGB_TO_XYZ;
        float[] xRow = srgbToXyz[0];
        float x = xRow[0] * redLinear + xRow[1] * greenLinear + xRow[2] * blueLinear;
        float[] yRow = srgbToXyz[1];
        float y = yRow[0] * redLinear + yRow[1] * greenLinear + yRow[2] * blueLinear;
        float[] zRow = srgbToXyz[2];
        float z = zRow[0] * redLinear + zRow[1] * greenLinear + zRow[2] * blueLinear;
        float[][] xyzToCam = ColorMath.XYZ_TO_CAM16RGB;
        float[] redRow = xyzToCam[0];
        float redCone = redRow[0] * x + redRow[1] * y + redRow[2] * z;
        float[] greenRow = xyzToCam[1];
        float greenCone = greenRow[0] * x + greenRow[1] * y + greenRow[2] * z;
        float[] blueRow = xyzToCam[2];
        float blueCone = blueRow[0] * x + blueRow[1] * y + blueRow[2] * z;
        float[] rgbD = conditions.rgbD;
        float redD = rgbD[0] * redCone;
        float greenD = rgbD[1] * greenCone;
        float blueD = rgbD[2] * blueCone;
        float fl = conditions.fl;
        float redAF = (float) Math.pow(Math.abs(redD) * fl / 100.0, 0.42);
        float greenAF = (float) Math.pow(Math.abs(greenD) * fl / 100.0, 0.42);
        float blueAF = (float) Math.pow(Math.abs(blueD) * fl / 100.0, 0.42);
        // The power above works on the magnitude, so the sign of the discounted response is
        // reapplied here; the result approaches ±400 as the compressed value grows.
        float redA = Math.signum(redD) * 400.0F * redAF / (redAF + 27.13F);
        float greenA = Math.signum(greenD) * 400.0F * greenAF / (greenAF + 27.13F);
        float blueA = Math.signum(blueD) * 400.0F * blueAF / (blueAF + 27.13F);
        float redGreen = (float) (greenA * -12.0 + redA * 11.0 + blueA) / 11.0F;
        float yellowBlue = (float) (redA + greenA - blueA * 2.0) / 9.0F;
        float greenScaled = greenA * 20.0F;
        float u = (21.0F * blueA + (redA * 20.0F + greenScaled)) / 20.0F;
        float p2 = (redA * 40.0F + greenScaled + blueA) / 20.0F;
        // atan2 yields degrees in (-180, 180]; a result of -90 becomes 270 below, which keeps hue
        // in [0, 360).
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        float ac = p2 * conditions.nbb;
        float aw = conditions.aw;
        float c = conditions.c;
        // J rises with the achromatic response relative to the white's aw; ac equal to aw gives J
        // = 100.
        float j = (float) Math.pow(ac / aw, conditions.z * c) * 100.0F;
        Math.sqrt(j / 100.0F);
        float awPlusFour = aw + 4.0F;
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.nc * conditions.ncb * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        float m = conditions.flRoot * chroma;
        Math.sqrt(alpha * c / awPlusFour);
        // 43.85965 is 1 / 0.0228, so M* = ln(1 + 0.0228·M) / 0.0228, and M = 0 gives M* = 0.
        float mstar = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new JchColor(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Builds an instance without an int: colourfulness is flRoot times chroma, then the same J*,
     * a* and b* formulas as fromColor apply. No range checks are made on j, chroma or hue.
     */
    public static JchColor fromJch(float j, float chroma, float hue) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        float c = conditions.c;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlusFour = conditions.aw + 4.0F;
        float m = conditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * conditions.c / awPlusFour);
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new JchColor(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Recovers t from chroma and J and turns J back into the achromatic response. It then solves
     * for the opponent axes along the hue direction and undoes the compression and discount.
     * Finally it maps CAM16 space to XYZ for ColorConverter to pack.
     */
    public final int toColor(ViewingConditions conditions) {
        float chroma = this.chroma;
        float j = this.j;
        float alpha;
        // Zero chroma or zero J gives alpha 0, which also avoids dividing by sqrt(0) when J is 0.
        if (chroma != 0.0 && j != 0.0) {
            alpha = chroma / (float) Math.sqrt(j / 100.0);
        } else {
            alpha = 0.0F;
        }
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73), 1.1111111111111112);
        double hueRadians = this.hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Inverts J = 100·(ac/aw)^(c·z); for J = 100 the root is 1, so ac equals aw.
        float jRoot = (float) Math.pow(j / 100.0, 1.0 / conditions.c / conditions.z);
        float ac = conditions.aw * jRoot;
        float p1 = eHue * 3846.1538F * conditions.nc * conditions.ncb;
        float p2 = ac / conditions.nbb;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float redGreen = hueCos * gamma;
        float yellowBlue = gamma * hueSin;
        float p2Scaled = p2 * 460.0F;
        float redA = (288.0F * yellowBlue + (451.0F * redGreen + p2Scaled)) / 1403.0F;
        float greenA = (p2Scaled - 891.0F * redGreen - 261.0F * yellowBlue) / 1403.0F;
        float blueA = (p2Scaled - redGreen * 220.0F - yellowBlue * 6300.0F) / 1403.0F;
        // Inverts A = 400·x/(x + 27.13) to x = 27.13·|A|/(400 − |A|). The result is clamped at 0
        // because |A| above 400 would make it negative, then raised to 1/0.42 ≈ 2.381.
        float redBase = (float) Math.max(0.0, Math.abs(redA) * 27.13 / (400.0 - Math.abs(redA)));
        float redSign = Math.signum(redA);
        float flInverse = 100.0F / conditions.fl;
        float redCone = redSign * flInverse * (float) Math.pow(redBase, 2.380952380952381);
        float greenBase = (float) Math.max(0.0, Math.abs(greenA) * 27.13 / (400.0 - Math.abs(greenA)));
        float greenCone = Math.signum(greenA) * flInverse * (float) Math.pow(greenBase, 2.380952380952381);
        float blueBase = (float) Math.max(0.0, Math.abs(blueA) * 27.13 / (400.0 - Math.abs(blueA)));
        float blueCone = Math.signum(blueA) * flInverse * (float) Math.pow(blueBase, 2.380952380952381);
        float[] rgbD = conditions.rgbD;
        float redF = redCone / rgbD[0];
        float greenF = greenCone / rgbD[1];
        float blueF = blueCone / rgbD[2];
        float[][] camToXyz = ColorMath.CAM16RGB_TO_XYZ;
        float[] xRow = camToXyz[0];
        float x = xRow[0] * redF + xRow[1] * greenF + xRow[2] * blueF;
        float[] yRow = camToXyz[1];
        float y = yRow[0] * redF + yRow[1] * greenF + yRow[2] * blueF;
        float[] zRow = camToXyz[2];
        return ColorConverter.xyzToColor(x, y, zRow[0] * redF + zRow[1] * greenF + zRow[2] * blueF);
    }
}
