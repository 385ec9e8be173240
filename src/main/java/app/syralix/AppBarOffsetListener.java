/*
 * Implements the app bar offset callback with an empty body, so offset changes produce no action.
 */
package app.syralix;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    }

}
