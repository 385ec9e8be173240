/*
 * Drag callback that refuses every drag request, so an app bar behavior using it cannot be dragged
 * by touch.
 */
package app.syralix;

import com.google.android.material.appbar.AppBarLayout;

public final class NonDraggableAppBarBehavior extends AppBarLayout.Behavior.DragCallback {

    @Override
    public final boolean canDrag(AppBarLayout appBarLayout) {
        return false;
    }

}
