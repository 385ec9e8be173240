/*
 * Animates a crop overlay and its image together from stored start states to stored end states.
 * The caller fills the start and end arrays and rects before starting, because this class only
 * reads them. On each frame, applyTransformation blends every crop-window edge, bound point and
 * matrix value, then pushes the results into the overlay and the image view. When the animation
 * ends, it detaches itself from the image view.
 */
package app.crop;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import app.secure.AppUtils;

import com.theartofdev.edmodo.cropper.CropOverlayView;

public final class CropImageAnimation extends Animation implements Animation.AnimationListener {
    public final ImageView mImageView;
    public final CropOverlayView mCropOverlayView;
    /**
     * Four x,y points, so 8 floats, describing the image bounds in the overlay at the start. The
     * end array below has the same layout.
     */
    public final float[] mStartBoundPoints = new float[8];
    public final float[] mEndBoundPoints = new float[8];
    public final RectF mStartCropWindowRect = new RectF();
    public final RectF mEndCropWindowRect = new RectF();
    /**
     * The 9 values of an android Matrix, in the order used by setValues.
     */
    public final float[] mStartImageMatrix = new float[9];
    public final float[] mEndImageMatrix = new float[9];
    /**
     * Scratch buffers that are overwritten on every frame instead of being allocated per frame.
     */
    public final RectF mAnimRect = new RectF();
    public final float[] mAnimPoints = new float[8];
    public final float[] mAnimMatrix = new float[9];

    /**
     * @param imageView The image view whose matrix is animated
     * @param cropOverlayView The overlay to show cropping rectangle
     */
    public CropImageAnimation(ImageView imageView, CropOverlayView cropOverlayView) {

        mImageView = imageView;
        mCropOverlayView = cropOverlayView;
        // Lasts 300 ms. Fill-after keeps the last frame's transformation once the animation stops.
        setDuration(300);
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimationListener(this);
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {

        // Adjust the position and zoom of the crop-window (fixed view) according to the animation
        {
            // interpolatedTime has already passed through the accelerate-decelerate interpolator,
            // so the edges ease in and out rather than moving linearly.
            RectF rect = mAnimRect;
            float left = AppUtils.interpolate(mEndCropWindowRect.left, mStartCropWindowRect.left, interpolatedTime, mStartCropWindowRect.left);
            rect.left = left;
            float top = AppUtils.interpolate(mEndCropWindowRect.top, mStartCropWindowRect.top, interpolatedTime, mStartCropWindowRect.top);
            rect.top = top;
            float right = AppUtils.interpolate(mEndCropWindowRect.right, mStartCropWindowRect.right, interpolatedTime, mStartCropWindowRect.right);
            rect.right = right;
            float bottom = AppUtils.interpolate(mEndCropWindowRect.bottom, mStartCropWindowRect.bottom, interpolatedTime, mStartCropWindowRect.bottom);
            rect.bottom = bottom;

            CropOverlayView cropOverlayView = mCropOverlayView;
            cropOverlayView.setCropWindowRect(rect);

            // Each of the 8 coordinates is blended separately from its own start and end entries.
            for (int i = 0; i < mAnimPoints.length; i++) {
                float[] animPoints = mAnimPoints;
                float endBound = mEndBoundPoints[i];
                float startBound = mStartBoundPoints[i];
                animPoints[i] = AppUtils.interpolate(endBound, startBound, interpolatedTime, startBound);
            }

            cropOverlayView.h(
                    mImageView.getWidth(),
                    mImageView.getHeight(),
                    mAnimPoints);
        }

        // Adjust the position and zoom of the crop-image according to the animation.
        {
            // Every matrix entry is blended element-wise, so scale and translation change together
            // frame by frame.
            for (int i = 0; i < mAnimMatrix.length; i++) {
                float[] animMatrix = mAnimMatrix;
                float endMatrix = mEndImageMatrix[i];
                float startMatrix = mStartImageMatrix[i];
                animMatrix[i] = AppUtils.interpolate(endMatrix, startMatrix, interpolatedTime, startMatrix);
            }

            ImageView imageView = mImageView;
            // Values are written into the view's matrix and then set back, so the view applies the
            // new matrix. Both views are invalidated so they redraw this frame.
            Matrix imageMatrix = imageView.getImageMatrix();
            imageMatrix.setValues(mAnimMatrix);
            imageView.setImageMatrix(imageMatrix);
            imageView.invalidate();

            mCropOverlayView.invalidate();
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Detaches this animation from the image view after it finishes.
        mImageView.clearAnimation();
    }
}
