package animation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Paint;

import easing.EaseType;
import easing.EasingInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * LoadingView's dots: each PulseAlphaDrawable fades its paint in and out over one progress cycle,
 * and the eased curves of the interpolator shape the cycle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PulseAlphaDrawableTest {

    @Test
    public void progressPulsesThePaintAlpha() {
        PulseAlphaDrawable dot = new PulseAlphaDrawable();
        dot.paint = new Paint();
        dot.radius = 8;

        dot.setProgress(0.25f);
        assertEquals(128, dot.paint.getAlpha());
        dot.setProgress(0.5f);
        assertEquals(255, dot.paint.getAlpha());
        dot.setProgress(0.75f);
        assertEquals(128, dot.paint.getAlpha());
        dot.stop();
        assertEquals(0, dot.paint.getAlpha());
        assertEquals(16, dot.getIntrinsicWidth());
    }

    @Test
    public void easedCurvesKeepTheirEndsAndMiddle() {
        float[] ends = {0f, 1f};
        for (EaseType type : new EaseType[] {EaseType.LINEAR, EaseType.EaseOutQuad, EaseType.EaseInOutCubic,
                EaseType.EaseOutQuint, EaseType.EaseOutBounce, EaseType.EaseInBounce}) {
            EasingInterpolator interpolator = new EasingInterpolator(type);
            for (float end : ends) {
                assertEquals(type.name(), end, interpolator.getInterpolation(end), 1e-4f);
            }
        }
        assertEquals(0.75f, new EasingInterpolator(EaseType.EaseOutQuad).getInterpolation(0.5f), 1e-6f);
        assertEquals(0.5f, new EasingInterpolator(EaseType.EaseInOutQuint).getInterpolation(0.5f), 1e-6f);
        assertEquals(0.0625f, new EasingInterpolator(EaseType.EaseInOutCubic).getInterpolation(0.25f), 1e-6f);
        assertEquals(0.765625f, new EasingInterpolator(EaseType.EaseOutBounce).getInterpolation(0.5f), 1e-6f);
    }
}
