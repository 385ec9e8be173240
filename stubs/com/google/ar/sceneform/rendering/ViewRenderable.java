/*
 * Stand-in for Sceneform (com.google.ar.sceneform), the AR renderer, which no registry here serves.
 * Only the members the AR location screen calls; nothing is drawn.
 */
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.View;

import com.google.ar.sceneform.collision.Box;

import java.util.concurrent.CompletableFuture;

/** A renderable showing an Android view; its collision box has the sizer's size. */
public class ViewRenderable extends Renderable {
    private final View view;
    private final ViewSizer sizer;

    ViewRenderable(View view, ViewSizer sizer) {
        this.view = view;
        this.sizer = sizer;
        if (sizer != null && view != null) {
            setCollisionShape(new Box(sizer.getSize(view)));
        }
    }

    public View getView() { return view; }

    public ViewSizer getSizer() { return sizer; }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private Context context;
        private View view;
        private ViewSizer sizer = new DpToMetersViewSizer(250);

        public Builder setView(Context context, View view) {
            this.context = context;
            this.view = view;
            return this;
        }

        public Builder setSizer(ViewSizer sizer) {
            this.sizer = sizer;
            return this;
        }

        public CompletableFuture<ViewRenderable> build() {
            return CompletableFuture.completedFuture(new ViewRenderable(view, sizer));
        }
    }
}
