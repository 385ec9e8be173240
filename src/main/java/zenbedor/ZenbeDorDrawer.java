/*
 * Touch logic for a scratch-off overlay: while drawingEnabled, each gesture is recorded as a Path
 * in paths and the view is invalidated. ScratchCheckRunnable draws the view into a bitmap and
 * measures the share of fully transparent pixels. It calls reveal once that share passes
 * revealThreshold with autoComplete set, or reaches 1. reveal fades the campaign view's foreground
 * image and notifies its scratch listener a single time. Both runnables hold the drawer weakly.
 */
package zenbedor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import app.binding.amount.PaymentUtils;
import callback.ScratchOffCallback;
import app.ui.common.RefreshCallback;

import io.codevo.wallet.home.view.zenbedor.ZenbeDorCampaignView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ZenbeDorDrawer implements View.OnTouchListener {
    /**
     * Handler on which ScratchCheckRunnable re-posts itself every 500 ms; it must be non-null
     * whenever a check decides to run again.
     */
    public Handler checkHandler;
    public ScratchCheckRunnable checkRunnable;

    /**
     * Its target must be a ZenbeDorCampaignView for reveal; with a null host, reveal only sets
     * finished.
     */
    public ScratchOffCallback host;
    public View view;

    public Paint paint;
    public Path currentPath;
    /**
     * One Path per ACTION_DOWN, never cleared here; the transparency check runs only while this
     * list is non-empty.
     */
    public ArrayList paths;

    /**
     * Fraction between 0 and 1 that the transparent share must strictly exceed.
     */
    public double revealThreshold;
    public boolean autoComplete;
    /**
     * Latch set the first time the threshold is crossed and never reset here.
     */
    public boolean thresholdReached;
    public boolean finished;
    /**
     * When false, onTouch returns false and the touch passes on to other handlers.
     */
    public boolean drawingEnabled;
    /** While set, the scratch view (ZenbeDorCardView) redraws itself every frame through animationRunnable. */
    public boolean animating;
    public AnimationRunnable animationRunnable;
    public Handler handler;

    /**
     * Runs only once, because the finished flag turns later calls from the threshold and
     * full-clear checks into no-ops. host.target is cast to ZenbeDorCampaignView, so any other
     * target throws ClassCastException.
     */
    public final void reveal() {
        if (finished) {
            return;
        }

        // Set before the callbacks, so a nested or later call returns at once.
        finished = true;
        ScratchOffCallback host = this.host;
        if (host != null) {
            ZenbeDorCampaignView campaignView = (ZenbeDorCampaignView) host.target;
            // Fades the foreground out over 400 ms to show what lies beneath.
            campaignView.binding.foregroundImage.animate().alpha(0.0F).setDuration(400L).start();
            RefreshCallback listener = campaignView.scratchListener;
            if (listener != null) {
                listener.onRefresh();
            }
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (drawingEnabled) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    Path path = new Path();
                    path.moveTo(event.getX(), event.getY());
                    // MOVE, UP and CANCEL all extend the path started by the most recent DOWN.
                    paths.add(path);
                    currentPath = path;
                    break;
                case MotionEvent.ACTION_MOVE:
                    currentPath.lineTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_UP:
                    currentPath.lineTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_CANCEL:
                    currentPath.lineTo(event.getX(), event.getY());
                    break;
                default:
                    break;
            }

            this.view.invalidate();
            // Consuming ACTION_DOWN is what makes the view deliver the later MOVE and UP events of
            // the gesture.
            return true;
        }

        return false;
    }

    public static final class ScratchCheckRunnable implements Runnable {
        public WeakReference<ZenbeDorDrawer> drawerRef;
        /**
         * Whether postDelayed accepted the last re-post; false once the chain stops.
         */
        public boolean scheduled;
        /**
         * Consecutive runs in the current chain, reset to 0 when the chain stops.
         */
        public int stableCount;

        @Override
        public final void run() {
            boolean shouldRun = false;
            boolean viewReady = false;

            ZenbeDorDrawer drawer = drawerRef.get();

            // Poll again only while the view is attached, at most three runs in a row
            if (drawer != null && drawer.view != null) {
                View currentView = drawer.view;

                currentView.getVisibility();
                // viewReady is true when the view is detached, which stops the chain.
                viewReady = !currentView.isAttachedToWindow();

                // Trace while attached: runs one and two raise the count to 1 and 2 and re-post,
                // and run three reaches 3, resets to 0 and stops.
                int stability = ++stableCount;
                if (viewReady) {
                    stableCount = 0;
                    shouldRun = false;
                } else if (stability < 3) {
                    shouldRun = true;
                } else {
                    stableCount = 0;
                    shouldRun = false;
                }
            }

            // Measure how much of the overlay has been scratched away
            if (drawer != null && !drawer.finished && PaymentUtils.isNotEmpty(drawer.paths)) {
                // Precondition: the view needs a nonzero width and height, or createBitmap throws.
                Bitmap bitmap = Bitmap.createBitmap(drawer.view.getWidth(), drawer.view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                drawer.view.layout(0, 0, drawer.view.getWidth(), drawer.view.getHeight());
                drawer.view.draw(canvas);

                if (bitmap != null) {
                    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

                    long transparentPixels = 0;
                    for (int pixel : pixels) {
                        // Only pixels exactly equal to Color.TRANSPARENT count, so partly
                        // transparent ones do not.
                        if (pixel == Color.TRANSPARENT) {
                            transparentPixels++;
                        }
                    }

                    String transparentPixelsText = String.valueOf(transparentPixels);

                    double width = bitmap.getWidth();
                    double height = bitmap.getHeight();
                    String widthText = String.valueOf(width);
                    String heightText = String.valueOf(height);

                    // Example: a 300 by 200 view with 33000 transparent pixels gives 33000 / 60000
                    // = 0.55, which passes a threshold of 0.5.
                    double transparentRatio = ((double) transparentPixels) / (width * height);
                    // Caps the ratio at 1 so the full-clear test below holds.
                    transparentRatio = Math.min(1.0d, transparentRatio);

                    String ratioText = String.valueOf(transparentRatio);

                    if (transparentRatio > drawer.revealThreshold) {
                        if (!drawer.thresholdReached) {
                            if (!drawer.thresholdReached) {
                                drawer.thresholdReached = true;
                            }
                            // Without autoComplete, crossing the threshold only sets the flag.
                            if (drawer.autoComplete) {
                                drawer.reveal();
                            }
                        }
                    }

                    // A fully cleared overlay reveals whatever autoComplete says.
                    if (transparentRatio >= 1.0d) {
                        drawer.reveal();
                    }
                    // Frees the pixel memory of this check's bitmap at once.
                    bitmap.recycle();
                }
            }

            if (shouldRun) {
                // drawer is non-null here, because shouldRun only becomes true inside the drawer
                // check.
                scheduled = drawer.checkHandler.postDelayed(this, 500L);
            } else {
                scheduled = false;
            }
        }
    }

    /**
     * Posted by the scratch view on each animated draw: redraws the view once more. The drawer is
     * held weakly, so a pending post does not keep it alive.
     */
    public static final class AnimationRunnable implements Runnable {
        public WeakReference<ZenbeDorDrawer> drawerRef;
        public boolean posted;
        public int frame;

        @Override
        public final void run() {
            // Cleared first so the view can post this runnable again during the redraw.
            posted = false;
            ZenbeDorDrawer drawer = drawerRef == null ? null : drawerRef.get();
            if (drawer == null || drawer.view == null) {
                return;
            }
            // Counts the redraws this runnable has triggered.
            frame++;
            drawer.view.invalidate();
        }
    }
}
