/*
 * A long press opens a new FenceMapFragment through the owner's navigateTo and returns false,
 * reporting the long press as not consumed.
 */
package app.campaign;

import android.view.View;

import wallet.fence.FenceMapFragment;

public final class MapLongClickListener implements View.OnLongClickListener {

    public final GeofenceFragment owner;

    public MapLongClickListener(GeofenceFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        FenceMapFragment fragment = new FenceMapFragment();
        this.owner.navigateTo(fragment, 2);
        return false;
    }
}
