/*
 * Exposes itself and its drawer through ZenbeDorHost. On each draw it paints every path held by
 * the drawer with the drawer's paint, after the children are drawn. While the drawer reports
 * animating, each draw makes sure an animation runnable is queued on the main looper.
 */
package io.codevo.wallet.common.view.zenbedor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import zenbedor.ZenbeDorDrawer;
import zenbedor.ZenbeDorHost;

/**
 * A card that draws the scratch paths on top of its children. Nothing is drawn until
 * zenbeDorDrawer is set.
 */
public class ZenbeDorCardView extends CardView implements ZenbeDorHost {
    /**
     * Read on every draw. Assigning it does not invalidate the view, so the new paths appear on
     * the next draw.
     */
    public ZenbeDorDrawer zenbeDorDrawer;

    public ZenbeDorCardView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void dispatchDraw(final Canvas canvas) {
        // The children are drawn first, so the paths land on top of them.
        super.dispatchDraw(canvas);
        final ZenbeDorDrawer drawer = this.zenbeDorDrawer;
        if (drawer != null) {
            for (Path path : (ArrayList<Path>) drawer.paths) {
                canvas.drawPath(path, drawer.paint);
            }
            if (drawer.animating) {
                // Recreate the runnable when its drawer reference is gone, then post it once on the main looper
                ZenbeDorDrawer.AnimationRunnable runnable = drawer.animationRunnable;
                Reference<?> drawerRef;
                // The runnable holds the drawer only through a WeakReference, so a queued runnable
                // does not keep the drawer alive. A new runnable starts at frame 0 and is not yet
                // posted.
                if (runnable == null || (drawerRef = runnable.drawerRef) == null || drawerRef.get() == null) {
                    ZenbeDorDrawer.AnimationRunnable newRunnable = new ZenbeDorDrawer.AnimationRunnable();
                    newRunnable.posted = false;
                    newRunnable.frame = 0;
                    newRunnable.drawerRef = new WeakReference<>(drawer);
                    drawer.animationRunnable = newRunnable;
                }
                if (drawer.handler == null) {
                    // Created on the first animated draw and reused afterwards.
                    drawer.handler = new Handler(Looper.getMainLooper());
                }
                ZenbeDorDrawer.AnimationRunnable current = drawer.animationRunnable;
                Handler handler = drawer.handler;
                // The posted flag keeps a draw from queuing the current runnable again while the
                // flag is true, however often the view redraws. Handler.post returns false if the
                // looper is exiting, which leaves the flag false, so the next draw tries again.
                if (!current.posted) {
                    current.posted = handler.post(current);
                }
            }
        }
    }

    @Override
    public ZenbeDorDrawer getZenbeDorDrawer() {
        return this.zenbeDorDrawer;
    }

    @Override
    public View getView() {
        return this;
    }
}
