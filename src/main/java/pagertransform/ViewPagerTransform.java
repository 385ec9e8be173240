package pagertransform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Carousel page transformer of the card pagers: a page at offset p from the centre (-1 .. 1 for
 * the neighbours) is scaled down by scaleFactor * |p| and moved by translationX * p,
 * translationY * p and rotated by rotation * p, so the neighbours show smaller beside the current
 * page.
 */
public final class ViewPagerTransform implements ViewPager.PageTransformer {

    public float scaleFactor;
    public float translationX;
    public float translationY;
    public float rotation;

    @Override
    public void transformPage(View page, float position) {
        // A pager not laid out yet (0 wide) hands NaN for every page: such a page stands as the
        // current one until the layout hands the real offsets.
        if (Float.isNaN(position)) {
            position = 0f;
        }
        float offset = Math.min(Math.abs(position), 1f);
        float scale = 1f - scaleFactor * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setTranslationX(translationX * position);
        page.setTranslationY(translationY * position);
        page.setRotation(rotation * position);
    }
}
