/*
 * Pulses the paint's alpha up and then down as progress goes from 0 to 1. A progress of 0.25 or
 * 0.75 gives 128, and 0.5 gives 255.
 */
package animation;

public final class PulseAlphaDrawable extends ProgressTarget {
    @Override // animation.ProgressTarget
    public final void onProgressChanged(float progress) {
        float alphaFraction;
        if (progress > 0.5f) {
            alphaFraction = 2.0f - (progress * 2.0f);
        } else {
            alphaFraction = 2.0f * progress;
        }
        this.paint.setAlpha(Math.round(alphaFraction * 255.0f));
    }
}
