/*
 * Handles completion of an asynchronous render step for one point of interest. On success, it
 * makes an AR mark whose renderable is the result of renderableFuture. It then builds a card view
 * bound to the location and renders that view into a second renderable, which is handed on with
 * the mark. Last, it schedules the mark to be added to the scene on the fragment's main handler. A
 * failure of the awaited step, or any exception while building, is logged under the fragment's tag
 * and not rethrown.
 */
package io.codevo.wallet.arlocation.fragments;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.ar.sceneform.rendering.ViewRenderable;

import app.home.ui.HomeCardView;
import app.masterpass.callback.CallbackAdapter;
import app.platform3.FutureUtils;
import io.codevo.wallet.arlocation.models.ARMark;
import io.codevo.wallet.model.home.PointOfInterestLite;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

/**
 * The arguments are cast to Void and Throwable, so it expects the result-or-error pair of a
 * CompletableFuture completion callback.
 */
public final class MarkRenderCallback implements BiFunction {

    public final ARLocationFragment fragment;
    public final PointOfInterestLite location;
    public final CompletableFuture renderableFuture;
    public MarkRenderCallback(ARLocationFragment fragment, PointOfInterestLite location, CompletableFuture renderableFuture) {
        this.fragment = fragment;
        this.location = location;
        this.renderableFuture = renderableFuture;
    }
    @Override
    public final Object apply(Object o, Object o2) {
        ARLocationFragment fragment = this.fragment;
        PointOfInterestLite location = this.location;
        CompletableFuture renderableFuture = this.renderableFuture;
        Void unused = (Void) o;
        Throwable th = (Throwable) o2;
        if (th != null) {
            Log.e("ARLocationFragment", "renderLocationNodes error: " + th.getLocalizedMessage());
        } else {
            try {
                ARMark mark = new ARMark(location);
                // get() blocks until renderableFuture completes. It throws if the future failed,
                // which sends control to the catch below before any task is posted.
                mark.setMarkRenderable((ViewRenderable) renderableFuture.get());
                HomeCardView cardView = new HomeCardView(fragment.getContext());
                cardView.setData(location);

                cardView.setListener(new CallbackAdapter(fragment));

                // Build a view renderable backed by the card view
                ViewRenderable.Builder builder = ViewRenderable.builder();
                Context context = fragment.getContext();
                builder.setView(context, cardView);

                // The card renderable is built asynchronously and reaches
                // SummaryRenderableConsumer together with the mark once ready.
                FutureUtils.thenAcceptRender(builder.build(), new SummaryRenderableConsumer(1, mark));

                Handler handler = fragment.mainHandler;
                AddMarkerTask addMarkerTask = new AddMarkerTask(fragment, mark);
                // Adding the mark is deferred by 200 ms on the main handler, not done inside this
                // callback.
                handler.postDelayed(addMarkerTask, 200);
            } catch (Exception e) {
                Log.e("ARLocationFragment", "renderLocationNodes error: " + e.getLocalizedMessage(), e);
            }
        }
        // The result is always null, so a stage built from this completes with null.
        return null;
    }
}
