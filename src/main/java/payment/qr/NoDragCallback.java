package payment.qr;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Answers false from canDrag() in every case, whatever the app bar state.
 */
public final class NoDragCallback extends AppBarLayout.Behavior.DragCallback {
    @Override // com.google.android.material.appbar.AppBarLayout.Behavior.DragCallback
    public boolean canDrag(AppBarLayout appBarLayout) {
        return false;
    }
}
