package app.syralix;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Receives app bar offset changes and ignores every one of them.
 */
public final class AppBarOffsetListener implements AppBarLayout.c_2 {

    @Override
    public final void a(AppBarLayout appBarLayout, int verticalOffset) {
    }

}
