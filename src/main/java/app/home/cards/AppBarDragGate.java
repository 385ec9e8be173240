package app.home.cards;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarDragGate extends AppBarLayout.Behavior.DragCallback {

    public final CardSelectionFragment owner;

    public AppBarDragGate(CardSelectionFragment owner) {
        this.owner = owner;
    }

    // Dragging is allowed only while the app bar is scrolled away from its resting offset.
    @Override
    public final boolean canDrag(AppBarLayout appBarLayout) {
        // True only while the last offset seen by AppBarOffsetListener was nonzero.
        return this.owner.processing;
    }
}
